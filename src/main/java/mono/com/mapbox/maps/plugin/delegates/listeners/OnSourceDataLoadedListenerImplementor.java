/*
 * Delivers source-data-loaded events to managed .NET code. The static block registers the class
 * and n_onSourceDataLoaded with the Mono runtime, and each plain instance activates its managed
 * peer. onSourceDataLoaded relays the SourceDataLoadedEventData to that peer through the native
 * call.
 */
package mono.com.mapbox.maps.plugin.delegates.listeners;

public class OnSourceDataLoadedListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.delegates.listeners.OnSourceDataLoadedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onSourceDataLoaded:(Lcom/mapbox/maps/extension/observable/eventdata/SourceDataLoadedEventData;)V:GetOnSourceDataLoaded_Lcom_mapbox_maps_extension_observable_eventdata_SourceDataLoadedEventData_Handler:Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnSourceDataLoadedListenerInvoker, MapboxBase.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnSourceDataLoadedListenerImplementor, MapboxBase.Maui", OnSourceDataLoadedListenerImplementor.class, __md_methods);
	}


	public OnSourceDataLoadedListenerImplementor ()
	{
		super ();
		// getClass is compared by identity, so a subclass instance fails the test and is not
		// activated as this managed type. The empty string is the constructor signature that
		// matches the empty argument array.
		if (getClass () == OnSourceDataLoadedListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnSourceDataLoadedListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
	}


	public void onSourceDataLoaded (com.mapbox.maps.extension.observable.eventdata.SourceDataLoadedEventData data)
	{
		// The argument reaches the native side exactly as received, null included.
		n_onSourceDataLoaded (data);
	}

	private native void n_onSourceDataLoaded (com.mapbox.maps.extension.observable.eventdata.SourceDataLoadedEventData p0);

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
