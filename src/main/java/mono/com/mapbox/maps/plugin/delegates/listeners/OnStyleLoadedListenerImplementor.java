/*
 * Carries Mapbox style-loaded notifications into .NET. The static block registers the native
 * callback, the constructor activates a managed peer for direct instances, and onStyleLoaded
 * delegates through n_onStyleLoaded.
 */
package mono.com.mapbox.maps.plugin.delegates.listeners;

public class OnStyleLoadedListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.delegates.listeners.OnStyleLoadedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// A single entry in the form name:signature:handler getter:invoker type.
		__md_methods = 
			"n_onStyleLoaded:(Lcom/mapbox/maps/extension/observable/eventdata/StyleLoadedEventData;)V:GetOnStyleLoaded_Lcom_mapbox_maps_extension_observable_eventdata_StyleLoadedEventData_Handler:Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnStyleLoadedListenerInvoker, MapboxBase.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnStyleLoadedListenerImplementor, MapboxBase.Maui", OnStyleLoadedListenerImplementor.class, __md_methods);
	}


	public OnStyleLoadedListenerImplementor ()
	{
		super ();
		// A subclass instance skips this activation.
		if (getClass () == OnStyleLoadedListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnStyleLoadedListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
		}
	}


	public void onStyleLoaded (com.mapbox.maps.extension.observable.eventdata.StyleLoadedEventData data)
	{
		// There is no Java-side handling; the event, even when null, goes straight to the native
		// method.
		n_onStyleLoaded (data);
	}

	private native void n_onStyleLoaded (com.mapbox.maps.extension.observable.eventdata.StyleLoadedEventData data);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list exists only after the first reference is added.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// The null check is needed because clearing may come before any add.
		if (refList != null)
			refList.clear ();
	}
}
