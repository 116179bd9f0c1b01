/*
 * Bridges the attribution-click callback into managed .NET code. A static initializer registers
 * the class with the Mono runtime, the constructor activates a matching managed peer, and each
 * onAttributionClick call is forwarded to a native method that the runtime binds to that peer.
 */
package mono.com.mapbox.maps.plugin.attribution;

public class OnAttributionClickListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.attribution.OnAttributionClickListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onAttributionClick:()V:GetOnAttributionClickHandler:Com.Mapbox.Maps.Plugin.Attribution.IOnAttributionClickListenerInvoker, MapboxBase.Maui\n" +
			"";
		// Registration has to happen before any native method is called, and the static
		// initializer guarantees this by running when the class loads. The entry in __md_methods
		// tells the runtime which managed invoker handles n_onAttributionClick.
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Attribution.IOnAttributionClickListenerImplementor, MapboxBase.Maui", OnAttributionClickListenerImplementor.class, __md_methods);
	}


	public OnAttributionClickListenerImplementor ()
	{
		super ();
		if (getClass () == OnAttributionClickListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Attribution.IOnAttributionClickListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
	}


	public void onAttributionClick ()
	{
		n_onAttributionClick ();
	}

	private native void n_onAttributionClick ();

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
