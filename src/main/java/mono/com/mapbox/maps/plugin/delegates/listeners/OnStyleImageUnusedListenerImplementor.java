/*
 * Implements the Mapbox unused-style-image listener by delegating to .NET. The class is registered
 * with the Mono runtime when it loads, each new direct instance gets a managed counterpart, and
 * every onStyleImageUnused call crosses into managed code through a native method.
 */
package mono.com.mapbox.maps.plugin.delegates.listeners;

public class OnStyleImageUnusedListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.delegates.listeners.OnStyleImageUnusedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onStyleImageUnused:(Lcom/mapbox/maps/extension/observable/eventdata/StyleImageUnusedEventData;)V:GetOnStyleImageUnused_Lcom_mapbox_maps_extension_observable_eventdata_StyleImageUnusedEventData_Handler:Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnStyleImageUnusedListenerInvoker, MapboxBase.Maui\n" +
			"";
		// Binds the native method listed in __md_methods to the named managed type.
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnStyleImageUnusedListenerImplementor, MapboxBase.Maui", OnStyleImageUnusedListenerImplementor.class, __md_methods);
	}


	public OnStyleImageUnusedListenerImplementor ()
	{
		super ();
		// Runs only for direct instances, not for subclasses.
		if (getClass () == OnStyleImageUnusedListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnStyleImageUnusedListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
		}
	}


	public void onStyleImageUnused (com.mapbox.maps.extension.observable.eventdata.StyleImageUnusedEventData data)
	{
		n_onStyleImageUnused (data);
	}

	private native void n_onStyleImageUnused (com.mapbox.maps.extension.observable.eventdata.StyleImageUnusedEventData data);

	/**
	 * A lazily allocated holder of strong references; monodroidClearReferences empties it but
	 * never resets it to null.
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
