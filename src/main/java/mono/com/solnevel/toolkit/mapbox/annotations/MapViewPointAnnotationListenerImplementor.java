/*
 * Relays point annotation events from Java to a managed listener implementation running under the
 * .NET for Android runtime. The events are click, long click, selection, deselection and the end
 * of a drag, each with the annotation and a string. The static initializer binds the five private
 * native methods to managed handlers before any instance exists. The constructor then attaches a
 * managed peer, and every callback is a one-line pass-through to its native method. The reference
 * list gives the runtime a place to pin objects that must stay reachable while this peer is alive.
 */
package mono.com.solnevel.toolkit.mapbox.annotations;

public class MapViewPointAnnotationListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.solnevel.toolkit.mapbox.annotations.MapViewPointAnnotationListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry's colon-separated fields are, in order, the native name, JNI signature,
		// handler getter, and managed type with assembly. Renaming or changing a native method
		// below means changing its entry here in the same way.
		__md_methods = 
			"n_onPointAnnotationClicked:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPointAnnotation;Ljava/lang/String;)V:GetOnPointAnnotationClicked_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPointAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPointAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onPointAnnotationDeselected:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPointAnnotation;Ljava/lang/String;)V:GetOnPointAnnotationDeselected_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPointAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPointAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onPointAnnotationDragFinished:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPointAnnotation;Ljava/lang/String;)V:GetOnPointAnnotationDragFinished_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPointAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPointAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onPointAnnotationLongClicked:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPointAnnotation;Ljava/lang/String;)V:GetOnPointAnnotationLongClicked_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPointAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPointAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onPointAnnotationSelected:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPointAnnotation;Ljava/lang/String;)V:GetOnPointAnnotationSelected_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPointAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPointAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"";
		// Because this is a static block, a failure here fails class initialization. In that case
		// no instance of the class can be created.
		mono.android.Runtime.register ("Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPointAnnotationListenerImplementor, Solnevel.Toolkit.Mapbox.Maui.Android", MapViewPointAnnotationListenerImplementor.class, __md_methods);
	}
	public MapViewPointAnnotationListenerImplementor ()
	{
		super ();
		// Activation runs only for this exact class, using an empty signature and an empty
		// argument array to match a no-argument constructor. Subclasses handle their own
		// activation.
		if (getClass () == MapViewPointAnnotationListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPointAnnotationListenerImplementor, Solnevel.Toolkit.Mapbox.Maui.Android", "", this, new java.lang.Object[] {  });
	}
	public void onPointAnnotationClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitPointAnnotation p0, java.lang.String p1)
	{
		// The callback adds no logic of its own, so any filtering or threading must happen in the
		// managed handler.
		n_onPointAnnotationClicked (p0, p1);
	}
	private native void n_onPointAnnotationClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitPointAnnotation p0, java.lang.String p1);
	public void onPointAnnotationDeselected (com.solnevel.toolkit.mapbox.annotations.ToolkitPointAnnotation p0, java.lang.String p1)
	{
		n_onPointAnnotationDeselected (p0, p1);
	}
	private native void n_onPointAnnotationDeselected (com.solnevel.toolkit.mapbox.annotations.ToolkitPointAnnotation p0, java.lang.String p1);
	public void onPointAnnotationDragFinished (com.solnevel.toolkit.mapbox.annotations.ToolkitPointAnnotation p0, java.lang.String p1)
	{
		n_onPointAnnotationDragFinished (p0, p1);
	}
	private native void n_onPointAnnotationDragFinished (com.solnevel.toolkit.mapbox.annotations.ToolkitPointAnnotation p0, java.lang.String p1);
	public void onPointAnnotationLongClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitPointAnnotation p0, java.lang.String p1)
	{
		n_onPointAnnotationLongClicked (p0, p1);
	}
	private native void n_onPointAnnotationLongClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitPointAnnotation p0, java.lang.String p1);
	public void onPointAnnotationSelected (com.solnevel.toolkit.mapbox.annotations.ToolkitPointAnnotation p0, java.lang.String p1)
	{
		n_onPointAnnotationSelected (p0, p1);
	}
	private native void n_onPointAnnotationSelected (com.solnevel.toolkit.mapbox.annotations.ToolkitPointAnnotation p0, java.lang.String p1);
	/**
	 * Remains null until monodroidAddReference first runs.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// The object is kept in the list, so it stays strongly referenced from Java. Adding the
		// same object repeatedly grows the list by one entry per call.
		refList.add (obj);
	}
	public void monodroidClearReferences ()
	{
		// Only the entries are removed; the list itself is reused if references are added later.
		if (refList != null)
			refList.clear ();
	}
}
