/*
 * Carries the three drag callbacks of a Mapbox annotation listener across to managed code. Each
 * public method hands its annotation to a matching private native method, and the static
 * initializer binds all three natives in one registration string. The wrapper keeps no drag state,
 * so the start, move and finish ordering is whatever the Java caller produces.
 */
package mono.com.mapbox.maps.plugin.annotation;


public class OnAnnotationDragListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.annotation.OnAnnotationDragListener
{
	public static final String __md_methods;
	static {
		// Contains three entries, one per callback, each taking an Annotation and returning void.
		// The names and signatures here must match the native declarations below, or registration
		// cannot bind them.
		__md_methods = 
			"n_onAnnotationDrag:(Lcom/mapbox/maps/plugin/annotation/Annotation;)V:GetOnAnnotationDrag_Lcom_mapbox_maps_plugin_annotation_Annotation_Handler:Com.Mapbox.Maps.Plugin.Annotation.IOnAnnotationDragListenerInvoker, MapboxBase.Maui\n" +
			"n_onAnnotationDragFinished:(Lcom/mapbox/maps/plugin/annotation/Annotation;)V:GetOnAnnotationDragFinished_Lcom_mapbox_maps_plugin_annotation_Annotation_Handler:Com.Mapbox.Maps.Plugin.Annotation.IOnAnnotationDragListenerInvoker, MapboxBase.Maui\n" +
			"n_onAnnotationDragStarted:(Lcom/mapbox/maps/plugin/annotation/Annotation;)V:GetOnAnnotationDragStarted_Lcom_mapbox_maps_plugin_annotation_Annotation_Handler:Com.Mapbox.Maps.Plugin.Annotation.IOnAnnotationDragListenerInvoker, MapboxBase.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Annotation.IOnAnnotationDragListenerImplementor, MapboxBase.Maui", OnAnnotationDragListenerImplementor.class, __md_methods);
	}


	public OnAnnotationDragListenerImplementor ()
	{
		super ();
		if (getClass () == OnAnnotationDragListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Annotation.IOnAnnotationDragListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * Forwarded on each drag step with no throttling here, so the managed handler runs once per
	 * Java callback.
	 */
	public void onAnnotationDrag (com.mapbox.maps.plugin.annotation.Annotation annotation)
	{
		n_onAnnotationDrag (annotation);
	}

	private native void n_onAnnotationDrag (com.mapbox.maps.plugin.annotation.Annotation annotation);


	public void onAnnotationDragFinished (com.mapbox.maps.plugin.annotation.Annotation annotation)
	{
		n_onAnnotationDragFinished (annotation);
	}

	private native void n_onAnnotationDragFinished (com.mapbox.maps.plugin.annotation.Annotation annotation);


	public void onAnnotationDragStarted (com.mapbox.maps.plugin.annotation.Annotation annotation)
	{
		n_onAnnotationDragStarted (annotation);
	}

	private native void n_onAnnotationDragStarted (com.mapbox.maps.plugin.annotation.Annotation annotation);


	/**
	 * Allocates the list lazily; every call appends, even for an object already held.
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

	private java.util.ArrayList refList;
}
