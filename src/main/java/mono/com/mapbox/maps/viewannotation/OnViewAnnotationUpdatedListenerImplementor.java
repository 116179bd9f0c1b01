/*
 * Forwards view-annotation updates to managed code through two callbacks. Position updates carry
 * the View, a ScreenCoordinate and two ints, and visibility updates carry the View and a boolean.
 * Both public methods pass their arguments, unchanged and in order, to matching native methods.
 * The static block lists those methods in __md_methods and registers them with
 * mono.android.Runtime before any instance exists.
 */
package mono.com.mapbox.maps.viewannotation;

public class OnViewAnnotationUpdatedListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.viewannotation.OnViewAnnotationUpdatedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Two entries, one per native method, each ending in a newline, and the trailing empty
		// string adds nothing. Each handler name spells out the parameter types of its method.
		__md_methods = 
			"n_onViewAnnotationPositionUpdated:(Landroid/view/View;Lcom/mapbox/maps/ScreenCoordinate;II)V:GetOnViewAnnotationPositionUpdated_Landroid_view_View_Lcom_mapbox_maps_ScreenCoordinate_IIHandler:Com.Mapbox.Maps.Viewannotation.IOnViewAnnotationUpdatedListenerInvoker, MapboxAndroid.Maui\n" +
			"n_onViewAnnotationVisibilityUpdated:(Landroid/view/View;Z)V:GetOnViewAnnotationVisibilityUpdated_Landroid_view_View_ZHandler:Com.Mapbox.Maps.Viewannotation.IOnViewAnnotationUpdatedListenerInvoker, MapboxAndroid.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Viewannotation.IOnViewAnnotationUpdatedListenerImplementor, MapboxAndroid.Maui", OnViewAnnotationUpdatedListenerImplementor.class, __md_methods);
	}


	public OnViewAnnotationUpdatedListenerImplementor ()
	{
		super ();
		if (getClass () == OnViewAnnotationUpdatedListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Viewannotation.IOnViewAnnotationUpdatedListenerImplementor, MapboxAndroid.Maui", "", this, new java.lang.Object[] {  });
	}


	public void onViewAnnotationPositionUpdated (android.view.View p0, com.mapbox.maps.ScreenCoordinate p1, int p2, int p3)
	{
		n_onViewAnnotationPositionUpdated (p0, p1, p2, p3);
	}

	private native void n_onViewAnnotationPositionUpdated (android.view.View p0, com.mapbox.maps.ScreenCoordinate p1, int p2, int p3);


	public void onViewAnnotationVisibilityUpdated (android.view.View p0, boolean p1)
	{
		n_onViewAnnotationVisibilityUpdated (p0, p1);
	}

	private native void n_onViewAnnotationVisibilityUpdated (android.view.View p0, boolean p1);

	/**
	 * Stays null until the first monodroidAddReference, so an instance that never receives a
	 * reference allocates no list.
	 */
	private java.util.ArrayList refList;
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
