/*
 * Lets managed .NET code receive compass clicks. Loading the class registers it with the Mono
 * runtime, construction activates a managed peer, and onCompassClick hands control to the native
 * n_onCompassClick bound to that peer.
 */
package mono.com.mapbox.maps.plugin.compass;

public class OnCompassClickListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.compass.OnCompassClickListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCompassClick:()V:GetOnCompassClickHandler:Com.Mapbox.Maps.Plugin.Compass.IOnCompassClickListenerInvoker, MapboxBase.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Compass.IOnCompassClickListenerImplementor, MapboxBase.Maui", OnCompassClickListenerImplementor.class, __md_methods);
	}


	public OnCompassClickListenerImplementor ()
	{
		super ();
		// The exact-class check stops a subclass from being activated as this base managed type.
		// Only a plain instance of this class triggers activation here, with an empty signature
		// and no arguments.
		if (getClass () == OnCompassClickListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Compass.IOnCompassClickListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
	}


	public void onCompassClick ()
	{
		n_onCompassClick ();
	}

	private native void n_onCompassClick ();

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
