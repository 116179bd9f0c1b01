/*
 * Forwards the map's fling callback from Java to a managed .NET handler. The static block
 * registers the native method before any instance exists. The constructor binds each new object to
 * its managed peer, and onFling then hands control straight across.
 */
package mono.com.mapbox.maps.plugin.gestures;

public class OnFlingListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.gestures.OnFlingListener
{
	/**
	 * Each line names a native method, its JNI signature, and the managed handler getter and type
	 * that back it.
	 */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onFling:()V:GetOnFlingHandler:Com.Mapbox.Maps.Plugin.Gestures.IOnFlingListenerInvoker, MapboxBase.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Gestures.IOnFlingListenerImplementor, MapboxBase.Maui", OnFlingListenerImplementor.class, __md_methods);
	}


	public OnFlingListenerImplementor ()
	{
		if (getClass () == OnFlingListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Gestures.IOnFlingListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
	}


	public void onFling ()
	{
		n_onFling ();
	}

	private native void n_onFling ();

	private java.util.ArrayList refList;
	/**
	 * Holds a strong reference so the object stays reachable as long as this listener is.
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
