/*
 * Forwards Mapbox source-removed events to .NET code. The static block registers the class and its
 * native method with the Mono runtime, the constructor binds a managed peer, and onSourceRemoved
 * hands each event across.
 */
package mono.com.mapbox.maps.plugin.delegates.listeners;

public class OnSourceRemovedListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.delegates.listeners.OnSourceRemovedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// One line per native method, giving its name, JNI signature, managed handler getter and
		// invoker type.
		__md_methods = 
			"n_onSourceRemoved:(Lcom/mapbox/maps/extension/observable/eventdata/SourceRemovedEventData;)V:GetOnSourceRemoved_Lcom_mapbox_maps_extension_observable_eventdata_SourceRemovedEventData_Handler:Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnSourceRemovedListenerInvoker, MapboxBase.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnSourceRemovedListenerImplementor, MapboxBase.Maui", OnSourceRemovedListenerImplementor.class, __md_methods);
	}


	public OnSourceRemovedListenerImplementor ()
	{
		super ();
		// Only an exact instance activates the managed type here; subclass constructors skip this
		// step.
		if (getClass () == OnSourceRemovedListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnSourceRemovedListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
		}
	}


	public void onSourceRemoved (com.mapbox.maps.extension.observable.eventdata.SourceRemovedEventData data)
	{
		n_onSourceRemoved (data);
	}

	private native void n_onSourceRemoved (com.mapbox.maps.extension.observable.eventdata.SourceRemovedEventData data);

	private java.util.ArrayList refList;
	/**
	 * Keeps strong references so added objects stay reachable while this peer is; the list is made
	 * on the first add, and duplicates are kept.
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
