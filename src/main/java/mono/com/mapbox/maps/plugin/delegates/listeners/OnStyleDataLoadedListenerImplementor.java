/*
 * Passes style-data-loaded events from the Mapbox listener interface to a managed .NET
 * implementation. Registration runs once at class load, before any instance exists, and links
 * n_onStyleDataLoaded to its managed handler.
 */
package mono.com.mapbox.maps.plugin.delegates.listeners;

public class OnStyleDataLoadedListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.delegates.listeners.OnStyleDataLoadedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onStyleDataLoaded:(Lcom/mapbox/maps/extension/observable/eventdata/StyleDataLoadedEventData;)V:GetOnStyleDataLoaded_Lcom_mapbox_maps_extension_observable_eventdata_StyleDataLoadedEventData_Handler:Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnStyleDataLoadedListenerInvoker, MapboxBase.Maui\n" +
			"";
		// Ties the Java class to the managed type named in the first argument, using the method
		// table above.
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnStyleDataLoadedListenerImplementor, MapboxBase.Maui", OnStyleDataLoadedListenerImplementor.class, __md_methods);
	}


	public OnStyleDataLoadedListenerImplementor ()
	{
		super ();
		if (getClass () == OnStyleDataLoadedListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnStyleDataLoadedListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
		}
	}


	public void onStyleDataLoaded (com.mapbox.maps.extension.observable.eventdata.StyleDataLoadedEventData data)
	{
		// The event data, null included, goes to managed code unchanged.
		n_onStyleDataLoaded (data);
	}

	private native void n_onStyleDataLoaded (com.mapbox.maps.extension.observable.eventdata.StyleDataLoadedEventData data);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Does nothing while refList is still null; otherwise it empties the list but keeps it for
	 * later adds.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
