/*
 * Relays renderer setup errors to managed code. Once the static block has registered the class
 * with mono.android.Runtime, each onError call hands its RendererError, unchanged, to the native
 * n_onError.
 */
package mono.com.mapbox.maps.renderer;

public class RendererSetupErrorListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.renderer.RendererSetupErrorListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onError:(Lcom/mapbox/maps/renderer/RendererError;)V:GetOnError_Lcom_mapbox_maps_renderer_RendererError_Handler:Com.Mapbox.Maps.Renderer.IRendererSetupErrorListenerInvoker, MapboxAndroid.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Renderer.IRendererSetupErrorListenerImplementor, MapboxAndroid.Maui", RendererSetupErrorListenerImplementor.class, __md_methods);
	}


	public RendererSetupErrorListenerImplementor ()
	{
		super ();
		// Only an instance of exactly this class activates its managed peer here, so a subclass
		// instance skips this call.
		if (getClass () == RendererSetupErrorListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Renderer.IRendererSetupErrorListenerImplementor, MapboxAndroid.Maui", "", this, new java.lang.Object[] {  });
	}


	public void onError (com.mapbox.maps.renderer.RendererError p0)
	{
		n_onError (p0);
	}

	private native void n_onError (com.mapbox.maps.renderer.RendererError p0);

	private java.util.ArrayList refList;
	/**
	 * Holds a strong Java reference to each added object until the list is cleared. The list is
	 * created on the first call, and monodroidClearReferences empties it without discarding it.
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
