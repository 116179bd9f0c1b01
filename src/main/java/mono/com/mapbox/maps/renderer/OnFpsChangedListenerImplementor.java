/*
 * Bridges the renderer's frame-rate callback into the managed runtime. The static block registers
 * this class and its native method table with mono.android.Runtime, the constructor activates a
 * managed peer, and onFpsChanged passes its double unchanged to the native n_onFpsChanged.
 */
package mono.com.mapbox.maps.renderer;

public class OnFpsChangedListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.renderer.OnFpsChangedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// One newline-terminated entry per native method, giving its name, its JNI signature (here
		// one double and a void result), its handler getter and its invoker type.
		__md_methods = 
			"n_onFpsChanged:(D)V:GetOnFpsChanged_DHandler:Com.Mapbox.Maps.Renderer.IOnFpsChangedListenerInvoker, MapboxAndroid.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Renderer.IOnFpsChangedListenerImplementor, MapboxAndroid.Maui", OnFpsChangedListenerImplementor.class, __md_methods);
	}


	public OnFpsChangedListenerImplementor ()
	{
		super ();
		if (getClass () == OnFpsChangedListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Renderer.IOnFpsChangedListenerImplementor, MapboxAndroid.Maui", "", this, new java.lang.Object[] {  });
	}


	public void onFpsChanged (double p0)
	{
		n_onFpsChanged (p0);
	}

	private native void n_onFpsChanged (double p0);

	private java.util.ArrayList refList;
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
