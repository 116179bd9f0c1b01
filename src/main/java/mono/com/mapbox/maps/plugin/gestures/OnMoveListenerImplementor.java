/*
 * Relays the three stages of a move gesture (begin, each update, end) from Java to managed
 * handlers. All three native entry points are registered together in the static block against one
 * invoker type. Each public method hands its detector across without changing it, so the order of
 * calls is whatever the gesture code uses.
 */
package mono.com.mapbox.maps.plugin.gestures;

public class OnMoveListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.gestures.OnMoveListener
{
	public static final String __md_methods;
	static {
		// One line per callback, in the form native name, JNI signature, handler getter, then
		// managed type and assembly; a new callback needs both a line here and a native method
		// below.
		__md_methods = 
			"n_onMove:(Lcom/mapbox/android/gestures/MoveGestureDetector;)Z:GetOnMove_Lcom_mapbox_android_gestures_MoveGestureDetector_Handler:Com.Mapbox.Maps.Plugin.Gestures.IOnMoveListenerInvoker, MapboxBase.Maui\n" +
			"n_onMoveBegin:(Lcom/mapbox/android/gestures/MoveGestureDetector;)V:GetOnMoveBegin_Lcom_mapbox_android_gestures_MoveGestureDetector_Handler:Com.Mapbox.Maps.Plugin.Gestures.IOnMoveListenerInvoker, MapboxBase.Maui\n" +
			"n_onMoveEnd:(Lcom/mapbox/android/gestures/MoveGestureDetector;)V:GetOnMoveEnd_Lcom_mapbox_android_gestures_MoveGestureDetector_Handler:Com.Mapbox.Maps.Plugin.Gestures.IOnMoveListenerInvoker, MapboxBase.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Gestures.IOnMoveListenerImplementor, MapboxBase.Maui", OnMoveListenerImplementor.class, __md_methods);
	}


	public OnMoveListenerImplementor ()
	{
		// For a subclass this check fails, and activation is left to the subclass's own
		// constructor.
		if (getClass () == OnMoveListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Gestures.IOnMoveListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
	}


	public boolean onMove (com.mapbox.android.gestures.MoveGestureDetector detector)
	{
		// onMove is the only one of the three that returns a value, and it is the managed
		// handler's boolean, unchanged.
		return n_onMove (detector);
	}

	private native boolean n_onMove (com.mapbox.android.gestures.MoveGestureDetector detector);


	public void onMoveBegin (com.mapbox.android.gestures.MoveGestureDetector detector)
	{
		n_onMoveBegin (detector);
	}

	private native void n_onMoveBegin (com.mapbox.android.gestures.MoveGestureDetector detector);


	public void onMoveEnd (com.mapbox.android.gestures.MoveGestureDetector detector)
	{
		n_onMoveEnd (detector);
	}

	private native void n_onMoveEnd (com.mapbox.android.gestures.MoveGestureDetector detector);

	private java.util.ArrayList refList;
	/**
	 * Keeps Java objects that the managed side depends on reachable from this peer.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Called to release the references held above; a later add reuses the same list.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
