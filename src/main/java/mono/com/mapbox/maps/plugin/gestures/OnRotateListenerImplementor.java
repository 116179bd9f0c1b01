/*
 * Relays the rotate gesture's begin, update and end callbacks from Java into managed handlers. The
 * static block registers all three native methods with the runtime at class load. The constructor
 * ties each instance to its managed peer, and the public methods pass the detector across
 * untouched. Unlike the move listener, every method here returns void.
 */
package mono.com.mapbox.maps.plugin.gestures;

public class OnRotateListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.gestures.OnRotateListener
{
	public static final String __md_methods;
	static {
		// Three entries, one for each native method below; the JNI signature in each must match
		// its Java declaration or registration cannot bind it.
		__md_methods = 
			"n_onRotate:(Lcom/mapbox/android/gestures/RotateGestureDetector;)V:GetOnRotate_Lcom_mapbox_android_gestures_RotateGestureDetector_Handler:Com.Mapbox.Maps.Plugin.Gestures.IOnRotateListenerInvoker, MapboxBase.Maui\n" +
			"n_onRotateBegin:(Lcom/mapbox/android/gestures/RotateGestureDetector;)V:GetOnRotateBegin_Lcom_mapbox_android_gestures_RotateGestureDetector_Handler:Com.Mapbox.Maps.Plugin.Gestures.IOnRotateListenerInvoker, MapboxBase.Maui\n" +
			"n_onRotateEnd:(Lcom/mapbox/android/gestures/RotateGestureDetector;)V:GetOnRotateEnd_Lcom_mapbox_android_gestures_RotateGestureDetector_Handler:Com.Mapbox.Maps.Plugin.Gestures.IOnRotateListenerInvoker, MapboxBase.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Gestures.IOnRotateListenerImplementor, MapboxBase.Maui", OnRotateListenerImplementor.class, __md_methods);
	}


	public OnRotateListenerImplementor ()
	{
		// An empty argument array matches the no-argument managed constructor.
		if (getClass () == OnRotateListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Gestures.IOnRotateListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
	}


	public void onRotate (com.mapbox.android.gestures.RotateGestureDetector detector)
	{
		// The detector is passed as given, so the handler reads the rotation state from it
		// directly.
		n_onRotate (detector);
	}

	private native void n_onRotate (com.mapbox.android.gestures.RotateGestureDetector detector);


	public void onRotateBegin (com.mapbox.android.gestures.RotateGestureDetector detector)
	{
		n_onRotateBegin (detector);
	}

	private native void n_onRotateBegin (com.mapbox.android.gestures.RotateGestureDetector detector);


	public void onRotateEnd (com.mapbox.android.gestures.RotateGestureDetector detector)
	{
		n_onRotateEnd (detector);
	}

	private native void n_onRotateEnd (com.mapbox.android.gestures.RotateGestureDetector detector);

	private java.util.ArrayList refList;
	/**
	 * Holds a strong reference for as long as this listener lives; refList stays null until the
	 * first call.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * A null check covers the case where nothing was ever added.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
