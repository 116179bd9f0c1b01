/*
 * Delivers circle annotation events from Java to a managed listener implementation under the .NET
 * for Android runtime. There are five events: click, long click, selection, deselection and the
 * end of a drag. Each carries the annotation and a string. Loading the class registers the table
 * that ties the five private native methods to managed handlers. Constructing an instance binds
 * its managed peer, and each callback forwards straight to its native method with the same two
 * arguments. The reference list is the holding area the runtime uses to keep objects reachable
 * from this peer.
 */
package mono.com.solnevel.toolkit.mapbox.annotations;

public class MapViewCircleAnnotationListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.solnevel.toolkit.mapbox.annotations.MapViewCircleAnnotationListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The entries are split on newlines, and each entry's fields are split on colons. The JNI
		// signature must match its native declaration: an annotation and a String in, returning
		// void. If it does not, that callback cannot be bound.
		__md_methods = 
			"n_onCircleAnnotationClicked:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitCircleAnnotation;Ljava/lang/String;)V:GetOnCircleAnnotationClicked_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitCircleAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewCircleAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onCircleAnnotationDeselected:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitCircleAnnotation;Ljava/lang/String;)V:GetOnCircleAnnotationDeselected_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitCircleAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewCircleAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onCircleAnnotationDragFinished:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitCircleAnnotation;Ljava/lang/String;)V:GetOnCircleAnnotationDragFinished_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitCircleAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewCircleAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onCircleAnnotationLongClicked:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitCircleAnnotation;Ljava/lang/String;)V:GetOnCircleAnnotationLongClicked_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitCircleAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewCircleAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onCircleAnnotationSelected:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitCircleAnnotation;Ljava/lang/String;)V:GetOnCircleAnnotationSelected_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitCircleAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewCircleAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"";
		// Registration happens in the static initializer, so it finishes before the constructor or
		// any callback can run on this class.
		mono.android.Runtime.register ("Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewCircleAnnotationListenerImplementor, Solnevel.Toolkit.Mapbox.Maui.Android", MapViewCircleAnnotationListenerImplementor.class, __md_methods);
	}
	public MapViewCircleAnnotationListenerImplementor ()
	{
		super ();
		// The exact-class check keeps activation to plain instances of this class. A subclass is
		// expected to activate its own peer with its own constructor signature.
		if (getClass () == MapViewCircleAnnotationListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewCircleAnnotationListenerImplementor, Solnevel.Toolkit.Mapbox.Maui.Android", "", this, new java.lang.Object[] {  });
	}
	public void onCircleAnnotationClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitCircleAnnotation p0, java.lang.String p1)
	{
		// Both arguments, including a null annotation or string, go to the managed handler without
		// inspection. Any exception thrown on the managed side surfaces from this call.
		n_onCircleAnnotationClicked (p0, p1);
	}
	private native void n_onCircleAnnotationClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitCircleAnnotation p0, java.lang.String p1);
	public void onCircleAnnotationDeselected (com.solnevel.toolkit.mapbox.annotations.ToolkitCircleAnnotation p0, java.lang.String p1)
	{
		n_onCircleAnnotationDeselected (p0, p1);
	}
	private native void n_onCircleAnnotationDeselected (com.solnevel.toolkit.mapbox.annotations.ToolkitCircleAnnotation p0, java.lang.String p1);
	public void onCircleAnnotationDragFinished (com.solnevel.toolkit.mapbox.annotations.ToolkitCircleAnnotation p0, java.lang.String p1)
	{
		n_onCircleAnnotationDragFinished (p0, p1);
	}
	private native void n_onCircleAnnotationDragFinished (com.solnevel.toolkit.mapbox.annotations.ToolkitCircleAnnotation p0, java.lang.String p1);
	public void onCircleAnnotationLongClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitCircleAnnotation p0, java.lang.String p1)
	{
		n_onCircleAnnotationLongClicked (p0, p1);
	}
	private native void n_onCircleAnnotationLongClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitCircleAnnotation p0, java.lang.String p1);
	public void onCircleAnnotationSelected (com.solnevel.toolkit.mapbox.annotations.ToolkitCircleAnnotation p0, java.lang.String p1)
	{
		n_onCircleAnnotationSelected (p0, p1);
	}
	private native void n_onCircleAnnotationSelected (com.solnevel.toolkit.mapbox.annotations.ToolkitCircleAnnotation p0, java.lang.String p1);
	/**
	 * Created lazily and shared only by the two reference methods below.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Each call appends, so adding the same object twice keeps two entries. Every entry stays
		// strongly reachable until the next clear.
		refList.add (obj);
	}
	public void monodroidClearReferences ()
	{
		// Without this null guard, clearing a peer that never received a reference would throw
		// NullPointerException.
		if (refList != null)
			refList.clear ();
	}
}
