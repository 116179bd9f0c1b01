/*
 * Delivers map-idle notifications to managed .NET code. Class loading registers the n_onMapIdle
 * binding with the Mono runtime, and construction creates the paired managed peer. onMapIdle then
 * relays each MapIdleEventData to that peer through the native call.
 */
package mono.com.mapbox.maps.plugin.delegates.listeners;

public class OnMapIdleListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.delegates.listeners.OnMapIdleListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onMapIdle:(Lcom/mapbox/maps/extension/observable/eventdata/MapIdleEventData;)V:GetOnMapIdle_Lcom_mapbox_maps_extension_observable_eventdata_MapIdleEventData_Handler:Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnMapIdleListenerInvoker, MapboxBase.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnMapIdleListenerImplementor, MapboxBase.Maui", OnMapIdleListenerImplementor.class, __md_methods);
	}


	public OnMapIdleListenerImplementor ()
	{
		super ();
		if (getClass () == OnMapIdleListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnMapIdleListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
	}


	public void onMapIdle (com.mapbox.maps.extension.observable.eventdata.MapIdleEventData data)
	{
		n_onMapIdle (data);
	}

	private native void n_onMapIdle (com.mapbox.maps.extension.observable.eventdata.MapIdleEventData p0);

	/**
	 * Holds strong Java references that the runtime attaches to this peer. It stays null until the
	 * first monodroidAddReference, and monodroidClearReferences empties it without discarding the
	 * list.
	 */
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
