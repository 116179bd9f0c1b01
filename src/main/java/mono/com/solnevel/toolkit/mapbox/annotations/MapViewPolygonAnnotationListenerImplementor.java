/*
 * Forwards polygon annotation events from the Java listener interface into managed code under the
 * Mono runtime. Each public callback hands its annotation and string straight to a private native
 * method of the same name prefixed with n_. The static block binds those native methods when the
 * class loads, so they are ready before any instance exists. The constructor creates the matching
 * managed peer. The refList methods let the runtime keep Java objects reachable through this
 * instance and later let them go.
 */
package mono.com.solnevel.toolkit.mapbox.annotations;

public class MapViewPolygonAnnotationListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.solnevel.toolkit.mapbox.annotations.MapViewPolygonAnnotationListener
{
/** @hide */
	public static final String __md_methods;
	// Registers the native callback bindings with the Mono runtime
	static {
		__md_methods = 
			"n_onPolygonAnnotationClicked:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPolygonAnnotation;Ljava/lang/String;)V:GetOnPolygonAnnotationClicked_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPolygonAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPolygonAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onPolygonAnnotationDeselected:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPolygonAnnotation;Ljava/lang/String;)V:GetOnPolygonAnnotationDeselected_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPolygonAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPolygonAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onPolygonAnnotationDragFinished:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPolygonAnnotation;Ljava/lang/String;)V:GetOnPolygonAnnotationDragFinished_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPolygonAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPolygonAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onPolygonAnnotationLongClicked:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPolygonAnnotation;Ljava/lang/String;)V:GetOnPolygonAnnotationLongClicked_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPolygonAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPolygonAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onPolygonAnnotationSelected:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPolygonAnnotation;Ljava/lang/String;)V:GetOnPolygonAnnotationSelected_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPolygonAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPolygonAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"";
		// Ties the managed type name to this Java class using the table above; a static
		// initializer runs once per class load, so this happens exactly once.
		mono.android.Runtime.register ("Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPolygonAnnotationListenerImplementor, Solnevel.Toolkit.Mapbox.Maui.Android", MapViewPolygonAnnotationListenerImplementor.class, __md_methods);
	}


	/**
	 * Takes no arguments, which is why Activate gets an empty signature string and an empty
	 * argument array.
	 */
	public MapViewPolygonAnnotationListenerImplementor ()
	{
		super ();
		// Creates the managed peer only for this exact type, not for subclasses
		if (this.getClass () == MapViewPolygonAnnotationListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPolygonAnnotationListenerImplementor, Solnevel.Toolkit.Mapbox.Maui.Android", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Adds no checks of its own, so a null annotation or string reaches the managed handler
	 * unchanged.
	 */
	public void onPolygonAnnotationClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitPolygonAnnotation annotation, java.lang.String s)
	{
		n_onPolygonAnnotationClicked (annotation, s);
	}

	/**
	 * The body lives in managed code; its name and parameter types must stay in step with the
	 * matching entry in __md_methods.
	 */
	private native void n_onPolygonAnnotationClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitPolygonAnnotation annotation, java.lang.String s);


	/**
	 * Same pass-through pattern as the click callback, routed to the deselect handler.
	 */
	public void onPolygonAnnotationDeselected (com.solnevel.toolkit.mapbox.annotations.ToolkitPolygonAnnotation annotation, java.lang.String s)
	{
		n_onPolygonAnnotationDeselected (annotation, s);
	}

	private native void n_onPolygonAnnotationDeselected (com.solnevel.toolkit.mapbox.annotations.ToolkitPolygonAnnotation annotation, java.lang.String s);


	/**
	 * Forwards the drag-finished event; nothing is buffered, so the call returns only after the
	 * managed handler does.
	 */
	public void onPolygonAnnotationDragFinished (com.solnevel.toolkit.mapbox.annotations.ToolkitPolygonAnnotation annotation, java.lang.String s)
	{
		n_onPolygonAnnotationDragFinished (annotation, s);
	}

	private native void n_onPolygonAnnotationDragFinished (com.solnevel.toolkit.mapbox.annotations.ToolkitPolygonAnnotation annotation, java.lang.String s);


	/**
	 * Forwards the long-click event in the same way.
	 */
	public void onPolygonAnnotationLongClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitPolygonAnnotation annotation, java.lang.String s)
	{
		n_onPolygonAnnotationLongClicked (annotation, s);
	}

	private native void n_onPolygonAnnotationLongClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitPolygonAnnotation annotation, java.lang.String s);


	/**
	 * Forwards the select event; it is the last of the five entries registered above.
	 */
	public void onPolygonAnnotationSelected (com.solnevel.toolkit.mapbox.annotations.ToolkitPolygonAnnotation annotation, java.lang.String s)
	{
		n_onPolygonAnnotationSelected (annotation, s);
	}

	private native void n_onPolygonAnnotationSelected (com.solnevel.toolkit.mapbox.annotations.ToolkitPolygonAnnotation annotation, java.lang.String s);

	/**
	 * Created lazily on the first add, so an instance that never receives a reference carries no
	 * list.
	 */
	private java.util.ArrayList refList;
	/**
	 * Keeps every added object strongly reachable from Java until cleared; adding the same object
	 * twice stores two entries.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Does nothing when no reference was ever added; otherwise empties the list but keeps it for
	 * reuse.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
