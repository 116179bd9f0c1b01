/*
 * Carries render-frame-finished notifications into managed .NET code. The class registers its
 * native-method table with the Mono runtime when loaded, and activates a managed peer when built
 * as exactly this class. Each onRenderFrameFinished call, with its RenderFrameFinishedEventData,
 * is routed through the native n_onRenderFrameFinished to that peer.
 */
package mono.com.mapbox.maps.plugin.delegates.listeners;

public class OnRenderFrameFinishedListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.delegates.listeners.OnRenderFrameFinishedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onRenderFrameFinished:(Lcom/mapbox/maps/extension/observable/eventdata/RenderFrameFinishedEventData;)V:GetOnRenderFrameFinished_Lcom_mapbox_maps_extension_observable_eventdata_RenderFrameFinishedEventData_Handler:Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnRenderFrameFinishedListenerInvoker, MapboxBase.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnRenderFrameFinishedListenerImplementor, MapboxBase.Maui", OnRenderFrameFinishedListenerImplementor.class, __md_methods);
	}


	public OnRenderFrameFinishedListenerImplementor ()
	{
		super ();
		if (getClass () == OnRenderFrameFinishedListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnRenderFrameFinishedListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The wrapper adds no queuing, thread switch or synchronization before the native call, so the
	 * managed handler runs on the same thread that invoked this method.
	 */
	public void onRenderFrameFinished (com.mapbox.maps.extension.observable.eventdata.RenderFrameFinishedEventData data)
	{
		n_onRenderFrameFinished (data);
	}

	private native void n_onRenderFrameFinished (com.mapbox.maps.extension.observable.eventdata.RenderFrameFinishedEventData p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Clearing drops the held references but leaves the list allocated. Calling it before any add
	 * does nothing, because refList is still null.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
