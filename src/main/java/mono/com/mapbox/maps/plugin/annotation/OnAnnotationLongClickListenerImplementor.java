/*
 * Bridges annotation long-click events to managed code in the same way as the click listener. The
 * static initializer registers one native method returning a boolean, and each Java long-click
 * call blocks until the managed handler answers, then returns that answer.
 */
package mono.com.mapbox.maps.plugin.annotation;


public class OnAnnotationLongClickListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.annotation.OnAnnotationLongClickListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onAnnotationLongClick:(Lcom/mapbox/maps/plugin/annotation/Annotation;)Z:GetOnAnnotationLongClick_Lcom_mapbox_maps_plugin_annotation_Annotation_Handler:Com.Mapbox.Maps.Plugin.Annotation.IOnAnnotationLongClickListenerInvoker, MapboxBase.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Annotation.IOnAnnotationLongClickListenerImplementor, MapboxBase.Maui", OnAnnotationLongClickListenerImplementor.class, __md_methods);
	}


	public OnAnnotationLongClickListenerImplementor ()
	{
		super ();
		if (getClass () == OnAnnotationLongClickListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Annotation.IOnAnnotationLongClickListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * Returns exactly the managed result; there is no fallback value here, so the boolean depends
	 * wholly on the managed implementation.
	 */
	public boolean onAnnotationLongClick (com.mapbox.maps.plugin.annotation.Annotation annotation)
	{
		return n_onAnnotationLongClick (annotation);
	}

	private native boolean n_onAnnotationLongClick (com.mapbox.maps.plugin.annotation.Annotation annotation);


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

	/**
	 * Stays null until a reference is first added, which is why both methods above test it before
	 * use.
	 */
	private java.util.ArrayList refList;
}
