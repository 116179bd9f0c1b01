/*
 * Passes map-loaded events to managed .NET code. Registration with the Mono runtime happens once
 * when the class loads, and each new instance activates its managed peer. onMapLoaded forwards the
 * MapLoadedEventData through the native n_onMapLoaded.
 */
package mono.com.mapbox.maps.plugin.delegates.listeners;

public class OnMapLoadedListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onMapLoaded:(Lcom/mapbox/maps/extension/observable/eventdata/MapLoadedEventData;)V:GetOnMapLoaded_Lcom_mapbox_maps_extension_observable_eventdata_MapLoadedEventData_Handler:Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnMapLoadedListenerInvoker, MapboxBase.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnMapLoadedListenerImplementor, MapboxBase.Maui", OnMapLoadedListenerImplementor.class, __md_methods);
	}


	public OnMapLoadedListenerImplementor ()
	{
		super ();
		// Activation is skipped when a subclass is constructed, so only instances of exactly this
		// class are paired here with the managed implementor type, using no constructor arguments.
		if (getClass () == OnMapLoadedListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnMapLoadedListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
	}


	public void onMapLoaded (com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData data)
	{
		n_onMapLoaded (data);
	}

	/**
	 * This method has no Java body; its implementation comes from the binding made by the static
	 * registration above.
	 */
	private native void n_onMapLoaded (com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData p0);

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
