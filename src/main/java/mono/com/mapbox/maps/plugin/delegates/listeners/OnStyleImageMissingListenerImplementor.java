/*
 * Relays Mapbox missing-style-image events to managed .NET code through a Java peer object.
 * Construction activates the matching managed instance, and onStyleImageMissing forwards each
 * event through the native n_onStyleImageMissing.
 */
package mono.com.mapbox.maps.plugin.delegates.listeners;

public class OnStyleImageMissingListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.delegates.listeners.OnStyleImageMissingListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// A single newline-terminated entry made of the native name, JNI signature, handler getter
		// and invoker type.
		__md_methods = 
			"n_onStyleImageMissing:(Lcom/mapbox/maps/extension/observable/eventdata/StyleImageMissingEventData;)V:GetOnStyleImageMissing_Lcom_mapbox_maps_extension_observable_eventdata_StyleImageMissingEventData_Handler:Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnStyleImageMissingListenerInvoker, MapboxBase.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnStyleImageMissingListenerImplementor, MapboxBase.Maui", OnStyleImageMissingListenerImplementor.class, __md_methods);
	}


	public OnStyleImageMissingListenerImplementor ()
	{
		super ();
		// The exact-class check limits activation to direct instances, which pass no constructor
		// arguments.
		if (getClass () == OnStyleImageMissingListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnStyleImageMissingListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
		}
	}


	public void onStyleImageMissing (com.mapbox.maps.extension.observable.eventdata.StyleImageMissingEventData data)
	{
		n_onStyleImageMissing (data);
	}

	private native void n_onStyleImageMissing (com.mapbox.maps.extension.observable.eventdata.StyleImageMissingEventData data);

	/**
	 * Strong references held for the runtime's garbage-collector bridge; entries stay until
	 * monodroidClearReferences runs.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Adding the same object twice stores it twice.
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
