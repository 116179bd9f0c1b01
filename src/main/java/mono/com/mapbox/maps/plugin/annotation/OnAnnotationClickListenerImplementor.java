/*
 * Bridges Mapbox annotation click events to managed code. onAnnotationClick forwards the clicked
 * annotation to a native method registered in the static initializer and returns the managed
 * handler's boolean answer unchanged.
 */
package mono.com.mapbox.maps.plugin.annotation;


public class OnAnnotationClickListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.annotation.OnAnnotationClickListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onAnnotationClick:(Lcom/mapbox/maps/plugin/annotation/Annotation;)Z:GetOnAnnotationClick_Lcom_mapbox_maps_plugin_annotation_Annotation_Handler:Com.Mapbox.Maps.Plugin.Annotation.IOnAnnotationClickListenerInvoker, MapboxBase.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Annotation.IOnAnnotationClickListenerImplementor, MapboxBase.Maui", OnAnnotationClickListenerImplementor.class, __md_methods);
	}


	public OnAnnotationClickListenerImplementor ()
	{
		super ();
		if (getClass () == OnAnnotationClickListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Annotation.IOnAnnotationClickListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * The result comes solely from the managed side, as the JNI signature ending in Z marks a
	 * boolean return. This wrapper adds no default, so whatever the managed handler returns is
	 * what the click dispatcher receives.
	 */
	public boolean onAnnotationClick (com.mapbox.maps.plugin.annotation.Annotation annotation)
	{
		return n_onAnnotationClick (annotation);
	}

	private native boolean n_onAnnotationClick (com.mapbox.maps.plugin.annotation.Annotation annotation);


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

	private java.util.ArrayList refList;
}
