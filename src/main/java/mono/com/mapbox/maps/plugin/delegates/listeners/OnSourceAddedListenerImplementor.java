/*
 * Forwards source-added events from the map to managed .NET code. Loading the class registers the
 * native binding with the Mono runtime, and constructing it activates the managed peer.
 * onSourceAdded passes each SourceAddedEventData through the native n_onSourceAdded.
 */
package mono.com.mapbox.maps.plugin.delegates.listeners;

public class OnSourceAddedListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.delegates.listeners.OnSourceAddedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onSourceAdded:(Lcom/mapbox/maps/extension/observable/eventdata/SourceAddedEventData;)V:GetOnSourceAdded_Lcom_mapbox_maps_extension_observable_eventdata_SourceAddedEventData_Handler:Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnSourceAddedListenerInvoker, MapboxBase.Maui\n" +
			"";
		// The first argument names the managed implementor type and its assembly. It is the same
		// type name that the constructor activates, so registration and activation refer to one
		// managed class.
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnSourceAddedListenerImplementor, MapboxBase.Maui", OnSourceAddedListenerImplementor.class, __md_methods);
	}


	public OnSourceAddedListenerImplementor ()
	{
		super ();
		if (getClass () == OnSourceAddedListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnSourceAddedListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
	}


	public void onSourceAdded (com.mapbox.maps.extension.observable.eventdata.SourceAddedEventData data)
	{
		n_onSourceAdded (data);
	}

	private native void n_onSourceAdded (com.mapbox.maps.extension.observable.eventdata.SourceAddedEventData p0);

	private java.util.ArrayList refList;
	/**
	 * Called through IGCUserPeer by the runtime's garbage-collection bridge to keep obj reachable
	 * from this Java object.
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
