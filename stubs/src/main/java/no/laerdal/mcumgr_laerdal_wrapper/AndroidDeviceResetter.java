// Stand-in for the Laerdal McuMgr wrapper's device resetter (outside code that talks to a Bluetooth
// device). It keeps what it is made with; its callbacks are the ones the .NET peer overrides.
package no.laerdal.mcumgr_laerdal_wrapper;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

public class AndroidDeviceResetter {
	protected final Context context;
	protected final BluetoothDevice device;

	public AndroidDeviceResetter (Context context, BluetoothDevice device)
	{
		this.context = context;
		this.device = device;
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
