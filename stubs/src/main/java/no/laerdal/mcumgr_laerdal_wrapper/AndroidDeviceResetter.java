// Stand-in for the Laerdal McuMgr wrapper's device resetter (outside code that talks to a Bluetooth
// device). Its callbacks are the ones the .NET peer overrides.
package no.laerdal.mcumgr_laerdal_wrapper;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

public class AndroidDeviceResetter {
	public AndroidDeviceResetter (Context context, BluetoothDevice device)
	{
	}

	public void fatalErrorOccurredAdvertisement (String errorMessage, int errorCode)
	{
	}

	public void stateChangedAdvertisement (EAndroidDeviceResetterState oldState, EAndroidDeviceResetterState newState)
	{
	}

	public void logMessageAdvertisement (String message, String category, String level)
	{
	}
}
