/*
 * Passes the shove gesture's begin, update and end callbacks from Java into managed code. The
 * static block registers the three native methods against one invoker type. The constructor
 * activates each new instance's managed peer, and every callback forwards its detector unchanged
 * with no return value.
 */
package mono.com.mapbox.maps.plugin.gestures;

public class OnShoveListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.gestures.OnShoveListener
{
	public static final String __md_methods;
	static {
		// Each entry pairs a native method with the managed handler getter that supplies its
		// implementation.
		__md_methods = 
			"n_onShove:(Lcom/mapbox/android/gestures/ShoveGestureDetector;)V:GetOnShove_Lcom_mapbox_android_gestures_ShoveGestureDetector_Handler:Com.Mapbox.Maps.Plugin.Gestures.IOnShoveListenerInvoker, MapboxBase.Maui\n" +
			"n_onShoveBegin:(Lcom/mapbox/android/gestures/ShoveGestureDetector;)V:GetOnShoveBegin_Lcom_mapbox_android_gestures_ShoveGestureDetector_Handler:Com.Mapbox.Maps.Plugin.Gestures.IOnShoveListenerInvoker, MapboxBase.Maui\n" +
			"n_onShoveEnd:(Lcom/mapbox/android/gestures/ShoveGestureDetector;)V:GetOnShoveEnd_Lcom_mapbox_android_gestures_ShoveGestureDetector_Handler:Com.Mapbox.Maps.Plugin.Gestures.IOnShoveListenerInvoker, MapboxBase.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Gestures.IOnShoveListenerImplementor, MapboxBase.Maui", OnShoveListenerImplementor.class, __md_methods);
	}


	public OnShoveListenerImplementor ()
	{
		// Runs activation only when the object is exactly this class; subclasses are activated by
		// their own constructor.
		if (getClass () == OnShoveListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Gestures.IOnShoveListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
	}


	public void onShove (com.mapbox.android.gestures.ShoveGestureDetector detector)
	{
		// Each update forwards the detector as is, so the handler reads the shove state from it.
		n_onShove (detector);
	}

	private native void n_onShove (com.mapbox.android.gestures.ShoveGestureDetector detector);


	public void onShoveBegin (com.mapbox.android.gestures.ShoveGestureDetector detector)
	{
		n_onShoveBegin (detector);
	}

	private native void n_onShoveBegin (com.mapbox.android.gestures.ShoveGestureDetector detector);


	public void onShoveEnd (com.mapbox.android.gestures.ShoveGestureDetector detector)
	{
		n_onShoveEnd (detector);
	}

	private native void n_onShoveEnd (com.mapbox.android.gestures.ShoveGestureDetector detector);

	private java.util.ArrayList refList;
	/**
	 * Keeps Java objects reachable for as long as this listener lives, so they are not collected
	 * while still in use.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Does nothing if refList was never created.
		if (refList != null)
			refList.clear ();
	}
}
