/*
 * Bridges a file-uploading component to managed code under Mono. The class subclasses the upload
 * base class and forwards each of its eight public callbacks unchanged to a private native method
 * bound through the static registration. These callbacks cover errors, log messages, cancellation,
 * completion, busy and state changes, and progress. Two constructors mirror the base ones, and
 * each links the new Java object to a managed instance only when the object is of this exact
 * class. The reference list methods let the runtime keep other objects alive for as long as this
 * peer holds them.
 */
package syrotro;

public class FileUploader_AndroidFileUploaderProxy
	extends no.laerdal.mcumgr_laerdal_wrapper.AndroidFileUploader
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the native callback handlers of this peer with the Mono runtime
	static {
		// Entries take the form name:signature:handler getter, one per line, and list the same
		// methods declared native below. A signature must match its native declaration exactly, so
		// changing a parameter type means editing both places. For example, (IF)V is an int then a
		// float, returning void.
		__md_methods = 
			"n_fatalErrorOccurredAdvertisement:(Ljava/lang/String;Ljava/lang/String;I)V:GetFatalErrorOccurredAdvertisement_Ljava_lang_String_Ljava_lang_String_IHandler\n" +
			"n_logMessageAdvertisement:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:GetLogMessageAdvertisement_Ljava_lang_String_Ljava_lang_String_Ljava_lang_String_Ljava_lang_String_Handler\n" +
			"n_cancellingAdvertisement:(Ljava/lang/String;)V:GetCancellingAdvertisement_Ljava_lang_String_Handler\n" +
			"n_cancelledAdvertisement:(Ljava/lang/String;)V:GetCancelledAdvertisement_Ljava_lang_String_Handler\n" +
			"n_fileUploadedAdvertisement:(Ljava/lang/String;)V:GetFileUploadedAdvertisement_Ljava_lang_String_Handler\n" +
			"n_busyStateChangedAdvertisement:(Z)V:GetBusyStateChangedAdvertisement_ZHandler\n" +
			"n_stateChangedAdvertisement:(Ljava/lang/String;Lno/laerdal/mcumgr_laerdal_wrapper/EAndroidFileUploaderState;Lno/laerdal/mcumgr_laerdal_wrapper/EAndroidFileUploaderState;)V:GetStateChangedAdvertisement_Ljava_lang_String_Lno_laerdal_mcumgr_laerdal_wrapper_EAndroidFileUploaderState_Lno_laerdal_mcumgr_laerdal_wrapper_EAndroidFileUploaderState_Handler\n" +
			"n_fileUploadProgressPercentageAndDataThroughputChangedAdvertisement:(IF)V:GetFileUploadProgressPercentageAndDataThroughputChangedAdvertisement_IFHandler\n" +
			"";
		mono.android.Runtime.register ("Laerdal.McuMgr.FileUploader.FileUploader+AndroidFileUploaderProxy, Laerdal.McuMgr", FileUploader_AndroidFileUploaderProxy.class, __md_methods);
	}


	public FileUploader_AndroidFileUploaderProxy ()
	{
		super ();
		if (getClass () == FileUploader_AndroidFileUploaderProxy.class) {
			// With no arguments, the managed constructor signature is the empty string and the
			// argument array is empty.
			mono.android.TypeManager.Activate ("Laerdal.McuMgr.FileUploader.FileUploader+AndroidFileUploaderProxy, Laerdal.McuMgr", "", this, new java.lang.Object[] {  });
		}
	}


	public FileUploader_AndroidFileUploaderProxy (android.content.Context p0, android.bluetooth.BluetoothDevice p1)
	{
		super (p0, p1);
		if (getClass () == FileUploader_AndroidFileUploaderProxy.class) {
			// The second argument lists the managed parameter types separated by a colon, in the
			// same order as the Java arguments in the array.
			mono.android.TypeManager.Activate ("Laerdal.McuMgr.FileUploader.FileUploader+AndroidFileUploaderProxy, Laerdal.McuMgr", "Android.Content.Context, Mono.Android:Android.Bluetooth.BluetoothDevice, Mono.Android", this, new java.lang.Object[] { p0, p1 });
		}
	}


	public void fatalErrorOccurredAdvertisement (java.lang.String p0, java.lang.String p1, int p2)
	{
		n_fatalErrorOccurredAdvertisement (p0, p1, p2);
	}

	private native void n_fatalErrorOccurredAdvertisement (java.lang.String p0, java.lang.String p1, int p2);


	public void logMessageAdvertisement (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3)
	{
		n_logMessageAdvertisement (p0, p1, p2, p3);
	}

	private native void n_logMessageAdvertisement (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3);


	public void cancellingAdvertisement (java.lang.String p0)
	{
		n_cancellingAdvertisement (p0);
	}

	private native void n_cancellingAdvertisement (java.lang.String p0);


	public void cancelledAdvertisement (java.lang.String p0)
	{
		n_cancelledAdvertisement (p0);
	}

	private native void n_cancelledAdvertisement (java.lang.String p0);


	public void fileUploadedAdvertisement (java.lang.String p0)
	{
		n_fileUploadedAdvertisement (p0);
	}

	private native void n_fileUploadedAdvertisement (java.lang.String p0);


	public void busyStateChangedAdvertisement (boolean p0)
	{
		n_busyStateChangedAdvertisement (p0);
	}

	private native void n_busyStateChangedAdvertisement (boolean p0);


	public void stateChangedAdvertisement (java.lang.String p0, no.laerdal.mcumgr_laerdal_wrapper.EAndroidFileUploaderState p1, no.laerdal.mcumgr_laerdal_wrapper.EAndroidFileUploaderState p2)
	{
		n_stateChangedAdvertisement (p0, p1, p2);
	}

	private native void n_stateChangedAdvertisement (java.lang.String p0, no.laerdal.mcumgr_laerdal_wrapper.EAndroidFileUploaderState p1, no.laerdal.mcumgr_laerdal_wrapper.EAndroidFileUploaderState p2);


	public void fileUploadProgressPercentageAndDataThroughputChangedAdvertisement (int p0, float p1)
	{
		n_fileUploadProgressPercentageAndDataThroughputChangedAdvertisement (p0, p1);
	}

	private native void n_fileUploadProgressPercentageAndDataThroughputChangedAdvertisement (int p0, float p1);

	private java.util.ArrayList refList;
	/**
	 * Duplicates are kept, since nothing is looked up before adding.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing empties the list but keeps it allocated, and does nothing when no reference was
		// ever added.
		if (refList != null)
			refList.clear ();
	}
}
