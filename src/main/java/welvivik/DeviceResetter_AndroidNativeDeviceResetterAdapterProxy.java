/*
 * Bridges a device-resetting component to managed code under Mono. The class subclasses the reset
 * base class, and its three public callbacks for fatal errors, state changes and log messages each
 * forward their arguments unchanged to a private native method bound by the static registration.
 * The constructor runs the base constructor before activating the managed counterpart, and the
 * reference methods hold objects on the runtime's behalf.
 */
package welvivik;

public class DeviceResetter_AndroidNativeDeviceResetterAdapterProxy
	extends no.laerdal.mcumgr_laerdal_wrapper.AndroidDeviceResetter
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	// Registers the native callback handlers of this peer with the Mono runtime
	static {
		// Each entry's JNI signature must match the declared native method; for example,
		// (Ljava/lang/String;I)V is a String then an int, returning void, as in the fatal-error
		// method.
		__md_methods = 
			"n_fatalErrorOccurredAdvertisement:(Ljava/lang/String;I)V:GetFatalErrorOccurredAdvertisement_Ljava_lang_String_IHandler\n" +
			"n_stateChangedAdvertisement:(Lno/laerdal/mcumgr_laerdal_wrapper/EAndroidDeviceResetterState;Lno/laerdal/mcumgr_laerdal_wrapper/EAndroidDeviceResetterState;)V:GetStateChangedAdvertisement_Lno_laerdal_mcumgr_laerdal_wrapper_EAndroidDeviceResetterState_Lno_laerdal_mcumgr_laerdal_wrapper_EAndroidDeviceResetterState_Handler\n" +
			"n_logMessageAdvertisement:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:GetLogMessageAdvertisement_Ljava_lang_String_Ljava_lang_String_Ljava_lang_String_Handler\n" +
			"";
		mono.android.Runtime.register ("Laerdal.McuMgr.DeviceResetter.DeviceResetter+AndroidNativeDeviceResetterAdapterProxy, Laerdal.McuMgr", DeviceResetter_AndroidNativeDeviceResetterAdapterProxy.class, __md_methods);
	}


	public DeviceResetter_AndroidNativeDeviceResetterAdapterProxy (android.content.Context p0, android.bluetooth.BluetoothDevice p1)
	{
		super (p0, p1);
		// Activation runs after super, so the base part is fully built before the managed side
		// sees the object, and instances of subclasses skip this call.
		if (getClass () == DeviceResetter_AndroidNativeDeviceResetterAdapterProxy.class) {
			mono.android.TypeManager.Activate ("Laerdal.McuMgr.DeviceResetter.DeviceResetter+AndroidNativeDeviceResetterAdapterProxy, Laerdal.McuMgr", "Android.Content.Context, Mono.Android:Android.Bluetooth.BluetoothDevice, Mono.Android", this, new java.lang.Object[] { p0, p1 });
		}
	}


	public void fatalErrorOccurredAdvertisement (java.lang.String p0, int p1)
	{
		n_fatalErrorOccurredAdvertisement (p0, p1);
	}

	private native void n_fatalErrorOccurredAdvertisement (java.lang.String p0, int p1);


	public void stateChangedAdvertisement (no.laerdal.mcumgr_laerdal_wrapper.EAndroidDeviceResetterState p0, no.laerdal.mcumgr_laerdal_wrapper.EAndroidDeviceResetterState p1)
	{
		n_stateChangedAdvertisement (p0, p1);
	}

	private native void n_stateChangedAdvertisement (no.laerdal.mcumgr_laerdal_wrapper.EAndroidDeviceResetterState p0, no.laerdal.mcumgr_laerdal_wrapper.EAndroidDeviceResetterState p1);


	public void logMessageAdvertisement (java.lang.String p0, java.lang.String p1, java.lang.String p2)
	{
		n_logMessageAdvertisement (p0, p1, p2);
	}

	private native void n_logMessageAdvertisement (java.lang.String p0, java.lang.String p1, java.lang.String p2);

	private java.util.ArrayList refList;
	/**
	 * Because the list is created only on the first add, a null list is the normal empty state,
	 * which the clear method checks for.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
