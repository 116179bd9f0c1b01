/*
 * Delivers the boolean result of a puck-at-point check to managed code. The static block registers
 * n_onResult, the constructor activates the managed peer, and onResult forwards its argument.
 */
package mono.com.mapbox.maps.plugin.locationcomponent;

public class PuckLocatedAtPointListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.locationcomponent.PuckLocatedAtPointListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// (Z)V is one boolean argument with a void return, and the name after the second colon
		// selects the managed handler.
		__md_methods = 
			"n_onResult:(Z)V:GetOnResult_ZHandler:Com.Mapbox.Maps.Plugin.Locationcomponent.IPuckLocatedAtPointListenerInvoker, MapboxBase.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Locationcomponent.IPuckLocatedAtPointListenerImplementor, MapboxBase.Maui", PuckLocatedAtPointListenerImplementor.class, __md_methods);
	}


	public PuckLocatedAtPointListenerImplementor ()
	{
		super ();
		if (getClass () == PuckLocatedAtPointListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Locationcomponent.IPuckLocatedAtPointListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * Both true and false reach n_onResult unchanged, and the native method has no Java body.
	 */
	public void onResult (boolean p0)
	{
		n_onResult (p0);
	}

	private native void n_onResult (boolean p0);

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
