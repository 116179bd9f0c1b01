// Stand-in for the Laerdal McuMgr wrapper's file uploader (outside code that talks to a Bluetooth
// device). It keeps what it is made with; its callbacks are the ones the .NET peer overrides.
package no.laerdal.mcumgr_laerdal_wrapper;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

public class AndroidFileUploader {
	protected final Context context;
	protected final BluetoothDevice device;

	public AndroidFileUploader ()
	{
		this (null, null);
	}

	public AndroidFileUploader (Context context, BluetoothDevice device)
	{
		this.context = context;
		this.device = device;
	}

	public void fatalErrorOccurredAdvertisement (String resource, String errorMessage, int errorCode)
	{
	}

	public void logMessageAdvertisement (String message, String category, String level, String resource)
	{
	}

	public void cancellingAdvertisement (String reason)
	{
	}

	public void cancelledAdvertisement (String reason)
	{
	}

	public void fileUploadedAdvertisement (String resource)
	{
	}

	public void busyStateChangedAdvertisement (boolean busyNotIdle)
	{
	}

	public void stateChangedAdvertisement (String resource, EAndroidFileUploaderState oldState, EAndroidFileUploaderState newState)
	{
	}

	public void fileUploadProgressPercentageAndDataThroughputChangedAdvertisement (int progressPercentage, float averageThroughput)
	{
	}
}
