// Stand-in for the Laerdal McuMgr wrapper's file uploader (outside code that talks to a Bluetooth
// device). Its callbacks are the ones the .NET peer overrides.
package no.laerdal.mcumgr_laerdal_wrapper;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

public class AndroidFileUploader {
	public AndroidFileUploader ()
	{
	}

	public AndroidFileUploader (Context context, BluetoothDevice device)
	{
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
