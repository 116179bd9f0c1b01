/*
 * Hands render-frame-started events to managed .NET code. Static initialization binds
 * n_onRenderFrameStarted to its managed invoker through the Mono runtime, and the constructor
 * activates the paired managed object. onRenderFrameStarted then forwards each
 * RenderFrameStartedEventData to that object unchanged.
 */
package mono.com.mapbox.maps.plugin.delegates.listeners;

public class OnRenderFrameStartedListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.delegates.listeners.OnRenderFrameStartedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The runtime reads the native method name, JNI signature, handler getter and invoker type
		// from this single newline-terminated line. The trailing empty string only closes the
		// concatenation.
		__md_methods = 
			"n_onRenderFrameStarted:(Lcom/mapbox/maps/extension/observable/eventdata/RenderFrameStartedEventData;)V:GetOnRenderFrameStarted_Lcom_mapbox_maps_extension_observable_eventdata_RenderFrameStartedEventData_Handler:Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnRenderFrameStartedListenerInvoker, MapboxBase.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnRenderFrameStartedListenerImplementor, MapboxBase.Maui", OnRenderFrameStartedListenerImplementor.class, __md_methods);
	}


	public OnRenderFrameStartedListenerImplementor ()
	{
		super ();
		if (getClass () == OnRenderFrameStartedListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnRenderFrameStartedListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
	}


	public void onRenderFrameStarted (com.mapbox.maps.extension.observable.eventdata.RenderFrameStartedEventData data)
	{
		n_onRenderFrameStarted (data);
	}

	private native void n_onRenderFrameStarted (com.mapbox.maps.extension.observable.eventdata.RenderFrameStartedEventData p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Because the list is created lazily, a peer that never receives a reference allocates no
		// list.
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
