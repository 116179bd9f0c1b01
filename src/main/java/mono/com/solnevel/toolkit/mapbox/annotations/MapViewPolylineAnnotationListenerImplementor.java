/*
 * Carries polyline annotation events from Java into managed code running under the Mono runtime.
 * The public callbacks are thin wrappers, and each calls a private native counterpart whose
 * binding the static block registers on class load. The constructor activates the managed peer for
 * this exact type. The refList pair lets the runtime pin Java objects to this instance and release
 * them again. The class mirrors the polygon listener but uses ToolkitPolylineAnnotation in every
 * signature.
 */
package mono.com.solnevel.toolkit.mapbox.annotations;

public class MapViewPolylineAnnotationListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.solnevel.toolkit.mapbox.annotations.MapViewPolylineAnnotationListener
{
/** @hide */
	public static final String __md_methods;
	// Registers the native callback bindings with the Mono runtime
	static {
		__md_methods = 
			"n_onPolylineAnnotationClicked:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPolylineAnnotation;Ljava/lang/String;)V:GetOnPolylineAnnotationClicked_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPolylineAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPolylineAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onPolylineAnnotationDeselected:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPolylineAnnotation;Ljava/lang/String;)V:GetOnPolylineAnnotationDeselected_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPolylineAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPolylineAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onPolylineAnnotationDragFinished:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPolylineAnnotation;Ljava/lang/String;)V:GetOnPolylineAnnotationDragFinished_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPolylineAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPolylineAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onPolylineAnnotationLongClicked:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPolylineAnnotation;Ljava/lang/String;)V:GetOnPolylineAnnotationLongClicked_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPolylineAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPolylineAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onPolylineAnnotationSelected:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPolylineAnnotation;Ljava/lang/String;)V:GetOnPolylineAnnotationSelected_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPolylineAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPolylineAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"";
		// Binds the managed implementor type to this Java class with the method table; it must run
		// before any n_ method is called, which class initialization ensures.
		mono.android.Runtime.register ("Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPolylineAnnotationListenerImplementor, Solnevel.Toolkit.Mapbox.Maui.Android", MapViewPolylineAnnotationListenerImplementor.class, __md_methods);
	}


	/**
	 * With no constructor arguments, Activate receives an empty signature and an empty object
	 * array.
	 */
	public MapViewPolylineAnnotationListenerImplementor ()
	{
		super ();
		// Creates the managed peer only for this exact type, not for subclasses
		if (this.getClass () == MapViewPolylineAnnotationListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPolylineAnnotationListenerImplementor, Solnevel.Toolkit.Mapbox.Maui.Android", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Passes both arguments through untouched; a null string or annotation is not rejected here.
	 */
	public void onPolylineAnnotationClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitPolylineAnnotation annotation, java.lang.String s)
	{
		n_onPolylineAnnotationClicked (annotation, s);
	}

	/**
	 * Implemented in managed code; renaming it or changing its parameters requires changing its
	 * entry in __md_methods as well.
	 */
	private native void n_onPolylineAnnotationClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitPolylineAnnotation annotation, java.lang.String s);


	/**
	 * Forwards the deselect event to its native counterpart.
	 */
	public void onPolylineAnnotationDeselected (com.solnevel.toolkit.mapbox.annotations.ToolkitPolylineAnnotation annotation, java.lang.String s)
	{
		n_onPolylineAnnotationDeselected (annotation, s);
	}

	private native void n_onPolylineAnnotationDeselected (com.solnevel.toolkit.mapbox.annotations.ToolkitPolylineAnnotation annotation, java.lang.String s);


	/**
	 * Forwards the drag-finished event; the call blocks until the managed handler returns.
	 */
	public void onPolylineAnnotationDragFinished (com.solnevel.toolkit.mapbox.annotations.ToolkitPolylineAnnotation annotation, java.lang.String s)
	{
		n_onPolylineAnnotationDragFinished (annotation, s);
	}

	private native void n_onPolylineAnnotationDragFinished (com.solnevel.toolkit.mapbox.annotations.ToolkitPolylineAnnotation annotation, java.lang.String s);


	/**
	 * Forwards the long-click event.
	 */
	public void onPolylineAnnotationLongClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitPolylineAnnotation annotation, java.lang.String s)
	{
		n_onPolylineAnnotationLongClicked (annotation, s);
	}

	private native void n_onPolylineAnnotationLongClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitPolylineAnnotation annotation, java.lang.String s);


	/**
	 * Forwards the select event, the last entry in the registration table.
	 */
	public void onPolylineAnnotationSelected (com.solnevel.toolkit.mapbox.annotations.ToolkitPolylineAnnotation annotation, java.lang.String s)
	{
		n_onPolylineAnnotationSelected (annotation, s);
	}

	private native void n_onPolylineAnnotationSelected (com.solnevel.toolkit.mapbox.annotations.ToolkitPolylineAnnotation annotation, java.lang.String s);

	/**
	 * Stays null until the first reference is added, so unused instances allocate no list.
	 */
	private java.util.ArrayList refList;
	/**
	 * Appends without checking for duplicates; each added object stays reachable from Java until
	 * the list is cleared.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Safe to call when nothing was ever added; it clears existing entries and keeps the list
	 * object for later adds.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
