/*
 * Sends the three phases of a scale gesture from Java to managed handlers. The native methods are
 * registered in the static block before any instance exists. Each constructed object is activated
 * against its managed peer, and the begin, update and end calls pass the standard scale detector
 * across unchanged. None of them return a value.
 */
package mono.com.mapbox.maps.plugin.gestures;

public class OnScaleListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.gestures.OnScaleListener
{
	public static final String __md_methods;
	static {
		// The entries map each native method to the handler getter on the managed invoker type
		// named after the final colon.
		__md_methods = 
			"n_onScale:(Lcom/mapbox/android/gestures/StandardScaleGestureDetector;)V:GetOnScale_Lcom_mapbox_android_gestures_StandardScaleGestureDetector_Handler:Com.Mapbox.Maps.Plugin.Gestures.IOnScaleListenerInvoker, MapboxBase.Maui\n" +
			"n_onScaleBegin:(Lcom/mapbox/android/gestures/StandardScaleGestureDetector;)V:GetOnScaleBegin_Lcom_mapbox_android_gestures_StandardScaleGestureDetector_Handler:Com.Mapbox.Maps.Plugin.Gestures.IOnScaleListenerInvoker, MapboxBase.Maui\n" +
			"n_onScaleEnd:(Lcom/mapbox/android/gestures/StandardScaleGestureDetector;)V:GetOnScaleEnd_Lcom_mapbox_android_gestures_StandardScaleGestureDetector_Handler:Com.Mapbox.Maps.Plugin.Gestures.IOnScaleListenerInvoker, MapboxBase.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Gestures.IOnScaleListenerImplementor, MapboxBase.Maui", OnScaleListenerImplementor.class, __md_methods);
	}


	public OnScaleListenerImplementor ()
	{
		// The exact-class check stops a subclass from being activated as this base managed type.
		if (getClass () == OnScaleListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Gestures.IOnScaleListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
	}


	public void onScale (com.mapbox.android.gestures.StandardScaleGestureDetector detector)
	{
		// Each update during the gesture comes through here with the same detector the gesture
		// code passed in.
		n_onScale (detector);
	}

	private native void n_onScale (com.mapbox.android.gestures.StandardScaleGestureDetector detector);


	public void onScaleBegin (com.mapbox.android.gestures.StandardScaleGestureDetector detector)
	{
		n_onScaleBegin (detector);
	}

	private native void n_onScaleBegin (com.mapbox.android.gestures.StandardScaleGestureDetector detector);


	public void onScaleEnd (com.mapbox.android.gestures.StandardScaleGestureDetector detector)
	{
		n_onScaleEnd (detector);
	}

	private native void n_onScaleEnd (com.mapbox.android.gestures.StandardScaleGestureDetector detector);

	private java.util.ArrayList refList;
	/**
	 * Stores a strong reference, so the object cannot be collected while this listener is
	 * reachable.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing empties the list but keeps it allocated for later adds.
		if (refList != null)
			refList.clear ();
	}
}
