/*
 * Relays map-loading errors into managed .NET code. A static initializer registers the class and
 * its single native method with the Mono runtime, and the constructor activates the managed peer
 * for exactly this class. onMapLoadError passes each MapLoadingErrorEventData straight to the
 * native n_onMapLoadError, so all handling of the error lives on the managed side.
 */
package mono.com.mapbox.maps.plugin.delegates.listeners;

public class OnMapLoadErrorListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.delegates.listeners.OnMapLoadErrorListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onMapLoadError:(Lcom/mapbox/maps/extension/observable/eventdata/MapLoadingErrorEventData;)V:GetOnMapLoadError_Lcom_mapbox_maps_extension_observable_eventdata_MapLoadingErrorEventData_Handler:Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnMapLoadErrorListenerInvoker, MapboxBase.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnMapLoadErrorListenerImplementor, MapboxBase.Maui", OnMapLoadErrorListenerImplementor.class, __md_methods);
	}


	public OnMapLoadErrorListenerImplementor ()
	{
		super ();
		if (getClass () == OnMapLoadErrorListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnMapLoadErrorListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
	}


	public void onMapLoadError (com.mapbox.maps.extension.observable.eventdata.MapLoadingErrorEventData data)
	{
		n_onMapLoadError (data);
	}

	private native void n_onMapLoadError (com.mapbox.maps.extension.observable.eventdata.MapLoadingErrorEventData p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// ArrayList accepts duplicates and null, so adding the same object twice keeps two entries
		// until the next clear.
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
