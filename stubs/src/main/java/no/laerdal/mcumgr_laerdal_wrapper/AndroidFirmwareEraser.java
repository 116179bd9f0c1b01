// Stand-in for the Laerdal McuMgr wrapper's firmware eraser (outside code that talks to a Bluetooth
// device). Its callbacks are the ones the .NET peer overrides.
package no.laerdal.mcumgr_laerdal_wrapper;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

public class AndroidFirmwareEraser {
	public AndroidFirmwareEraser (Context context, BluetoothDevice device)
	{
	}

	public void stateChangedAdvertisement (EAndroidFirmwareEraserState oldState, EAndroidFirmwareEraserState newState)
	{
	}

	public void busyStateChangedAdvertisement (boolean busyNotIdle)
	{
	}

	public void fatalErrorOccurredAdvertisement (String errorMessage, int errorCode)
	{
	}

	public void logMessageAdvertisement (String message, String category, String level)
	{
	}
}
