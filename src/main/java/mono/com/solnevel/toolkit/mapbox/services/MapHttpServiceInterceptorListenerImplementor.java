/*
 * Lets managed .NET code intercept the map HTTP service's traffic by implementing its Java
 * interceptor listener on the Mono runtime. Each request or response object passes to a native
 * method handled in managed code, and that code's result is handed back to the Java caller.
 * Registration at class load and activation at construction must both happen before either
 * callback can run.
 */
package mono.com.solnevel.toolkit.mapbox.services;

public class MapHttpServiceInterceptorListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.solnevel.toolkit.mapbox.services.MapHttpServiceInterceptorListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Two entries, one per interceptor callback, each naming the managed invoker type and
		// assembly that hold its handler.
		__md_methods = 
			"n_onRequest:(Lcom/solnevel/toolkit/mapbox/services/ToolkitHttpRequest;)Lcom/solnevel/toolkit/mapbox/services/ToolkitHttpRequest;:GetOnRequest_Lcom_solnevel_toolkit_mapbox_services_ToolkitHttpRequest_Handler:Com.Solnevel.Toolkit.Mapbox.Services.IMapHttpServiceInterceptorListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onResponse:(Lcom/solnevel/toolkit/mapbox/services/ToolkitHttpResponse;)Lcom/solnevel/toolkit/mapbox/services/ToolkitHttpResponse;:GetOnResponse_Lcom_solnevel_toolkit_mapbox_services_ToolkitHttpResponse_Handler:Com.Solnevel.Toolkit.Mapbox.Services.IMapHttpServiceInterceptorListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"";
		mono.android.Runtime.register ("Com.Solnevel.Toolkit.Mapbox.Services.IMapHttpServiceInterceptorListenerImplementor, Solnevel.Toolkit.Mapbox.Maui.Android", MapHttpServiceInterceptorListenerImplementor.class, __md_methods);
	}


	public MapHttpServiceInterceptorListenerImplementor ()
	{
		super ();
		// Activation binds this Java object to a new managed instance of the implementor type, and
		// the class check excludes subclasses.
		if (getClass () == MapHttpServiceInterceptorListenerImplementor.class) mono.android.TypeManager.Activate ("Com.Solnevel.Toolkit.Mapbox.Services.IMapHttpServiceInterceptorListenerImplementor, Solnevel.Toolkit.Mapbox.Maui.Android", "", this, new java.lang.Object[] {  });
	}

	public com.solnevel.toolkit.mapbox.services.ToolkitHttpRequest onRequest (com.solnevel.toolkit.mapbox.services.ToolkitHttpRequest p0)
	{
		// Hands back the managed result as is, which may be the same request object or a different
		// one.
		return n_onRequest (p0);
	}

	private native com.solnevel.toolkit.mapbox.services.ToolkitHttpRequest n_onRequest (com.solnevel.toolkit.mapbox.services.ToolkitHttpRequest p0);


	public com.solnevel.toolkit.mapbox.services.ToolkitHttpResponse onResponse (com.solnevel.toolkit.mapbox.services.ToolkitHttpResponse p0)
	{
		// As with onRequest, the returned response is the managed handler's result and not
		// necessarily the argument.
		return n_onResponse (p0);
	}

	private native com.solnevel.toolkit.mapbox.services.ToolkitHttpResponse n_onResponse (com.solnevel.toolkit.mapbox.services.ToolkitHttpResponse p0);

	private java.util.ArrayList refList;
	/**
	 * Keeps objects added by the runtime strongly reachable from this peer until
	 * monodroidClearReferences empties the list.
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
