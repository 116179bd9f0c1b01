/*
 * Relays annotation selection changes to managed code. onSelectAnnotation and onDeselectAnnotation
 * each forward their annotation to a separate native method bound by the static registration.
 * Neither method tracks which annotation is selected, so pairing selects with deselects is left to
 * the Java caller and the managed handlers.
 */
package mono.com.mapbox.maps.plugin.annotation;


public class OnAnnotationInteractionListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.annotation.OnAnnotationInteractionListener
{
	public static final String __md_methods;
	static {
		// Deselect is listed before select, which has no effect on dispatch because JNI matches
		// each entry by name and signature.
		__md_methods = 
			"n_onDeselectAnnotation:(Lcom/mapbox/maps/plugin/annotation/Annotation;)V:GetOnDeselectAnnotation_Lcom_mapbox_maps_plugin_annotation_Annotation_Handler:Com.Mapbox.Maps.Plugin.Annotation.IOnAnnotationInteractionListenerInvoker, MapboxBase.Maui\n" +
			"n_onSelectAnnotation:(Lcom/mapbox/maps/plugin/annotation/Annotation;)V:GetOnSelectAnnotation_Lcom_mapbox_maps_plugin_annotation_Annotation_Handler:Com.Mapbox.Maps.Plugin.Annotation.IOnAnnotationInteractionListenerInvoker, MapboxBase.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Annotation.IOnAnnotationInteractionListenerImplementor, MapboxBase.Maui", OnAnnotationInteractionListenerImplementor.class, __md_methods);
	}


	public OnAnnotationInteractionListenerImplementor ()
	{
		super ();
		// Skipped for subclasses, whose own constructors activate their matching managed types.
		if (getClass () == OnAnnotationInteractionListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Annotation.IOnAnnotationInteractionListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
		}
	}


	public void onDeselectAnnotation (com.mapbox.maps.plugin.annotation.Annotation annotation)
	{
		n_onDeselectAnnotation (annotation);
	}

	private native void n_onDeselectAnnotation (com.mapbox.maps.plugin.annotation.Annotation annotation);


	public void onSelectAnnotation (com.mapbox.maps.plugin.annotation.Annotation annotation)
	{
		n_onSelectAnnotation (annotation);
	}

	private native void n_onSelectAnnotation (com.mapbox.maps.plugin.annotation.Annotation annotation);


	/**
	 * Creates the list lazily; every call appends, even for an object already held.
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
