/*
 * Forwards every map gesture callback of MapViewGestureListener to managed code. The static block
 * runs once, when the class is initialized, and registers the class with mono.android.Runtime
 * together with __md_methods. That table names each native method, its JNI signature and the
 * managed handler that serves it. After construction, each public method calls its private native
 * twin with the same arguments. The two click callbacks return the native method's boolean
 * unchanged, and the other thirteen return void.
 */
package mono.com.solnevel.toolkit.mapbox;

public class MapViewGestureListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.solnevel.toolkit.mapbox.MapViewGestureListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Fifteen newline-terminated entries, one per native method declared below, each naming
		// the invoker type and assembly that supply its handler getter. The signature field ends
		// in Z for the two boolean click methods and in V for the rest, matching their Java
		// declarations.
		__md_methods = 
			"n_onFling:()V:GetOnFlingHandler:Com.Solnevel.Toolkit.Mapbox.IMapViewGestureListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onMapClicked:(Lcom/solnevel/toolkit/mapbox/LocationCoordinate2D;Lcom/solnevel/toolkit/mapbox/ToolkitScreenCoordinate;)Z:GetOnMapClicked_Lcom_solnevel_toolkit_mapbox_LocationCoordinate2D_Lcom_solnevel_toolkit_mapbox_ToolkitScreenCoordinate_Handler:Com.Solnevel.Toolkit.Mapbox.IMapViewGestureListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onMapLongClicked:(Lcom/solnevel/toolkit/mapbox/LocationCoordinate2D;Lcom/solnevel/toolkit/mapbox/ToolkitScreenCoordinate;)Z:GetOnMapLongClicked_Lcom_solnevel_toolkit_mapbox_LocationCoordinate2D_Lcom_solnevel_toolkit_mapbox_ToolkitScreenCoordinate_Handler:Com.Solnevel.Toolkit.Mapbox.IMapViewGestureListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onMoving:()V:GetOnMovingHandler:Com.Solnevel.Toolkit.Mapbox.IMapViewGestureListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onMovingEnd:()V:GetOnMovingEndHandler:Com.Solnevel.Toolkit.Mapbox.IMapViewGestureListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onMovingStarted:()V:GetOnMovingStartedHandler:Com.Solnevel.Toolkit.Mapbox.IMapViewGestureListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onRotating:()V:GetOnRotatingHandler:Com.Solnevel.Toolkit.Mapbox.IMapViewGestureListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onRotatingEnd:()V:GetOnRotatingEndHandler:Com.Solnevel.Toolkit.Mapbox.IMapViewGestureListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onRotatingStarted:()V:GetOnRotatingStartedHandler:Com.Solnevel.Toolkit.Mapbox.IMapViewGestureListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onScaling:()V:GetOnScalingHandler:Com.Solnevel.Toolkit.Mapbox.IMapViewGestureListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onScalingEnd:()V:GetOnScalingEndHandler:Com.Solnevel.Toolkit.Mapbox.IMapViewGestureListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onScalingStarted:()V:GetOnScalingStartedHandler:Com.Solnevel.Toolkit.Mapbox.IMapViewGestureListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onShoving:()V:GetOnShovingHandler:Com.Solnevel.Toolkit.Mapbox.IMapViewGestureListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onShovingEnd:()V:GetOnShovingEndHandler:Com.Solnevel.Toolkit.Mapbox.IMapViewGestureListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onShovingStarted:()V:GetOnShovingStartedHandler:Com.Solnevel.Toolkit.Mapbox.IMapViewGestureListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"";
		// Registration runs inside the static initializer, so it completes before the constructor
		// or any callback of this class can run.
		mono.android.Runtime.register ("Com.Solnevel.Toolkit.Mapbox.IMapViewGestureListenerImplementor, Solnevel.Toolkit.Mapbox.Maui.Android", MapViewGestureListenerImplementor.class, __md_methods);
	}


	public MapViewGestureListenerImplementor ()
	{
		super ();
		// Guarding on the exact class means a subclass instance skips this activation, which uses
		// the base type name and an empty constructor signature.
		if (getClass () == MapViewGestureListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Solnevel.Toolkit.Mapbox.IMapViewGestureListenerImplementor, Solnevel.Toolkit.Mapbox.Maui.Android", "", this, new java.lang.Object[] {  });
	}


	public void onFling ()
	{
		n_onFling ();
	}

	private native void n_onFling ();


	/**
	 * Receives the clicked geographic coordinate and screen coordinate, and returns whatever
	 * boolean n_onMapClicked yields.
	 */
	public boolean onMapClicked (com.solnevel.toolkit.mapbox.LocationCoordinate2D p0, com.solnevel.toolkit.mapbox.ToolkitScreenCoordinate p1)
	{
		return n_onMapClicked (p0, p1);
	}

	private native boolean n_onMapClicked (com.solnevel.toolkit.mapbox.LocationCoordinate2D p0, com.solnevel.toolkit.mapbox.ToolkitScreenCoordinate p1);


	/**
	 * Has the same shape as onMapClicked but serves long presses, and its result is likewise the
	 * native method's boolean, unmodified.
	 */
	public boolean onMapLongClicked (com.solnevel.toolkit.mapbox.LocationCoordinate2D p0, com.solnevel.toolkit.mapbox.ToolkitScreenCoordinate p1)
	{
		return n_onMapLongClicked (p0, p1);
	}

	private native boolean n_onMapLongClicked (com.solnevel.toolkit.mapbox.LocationCoordinate2D p0, com.solnevel.toolkit.mapbox.ToolkitScreenCoordinate p1);


	public void onMoving ()
	{
		n_onMoving ();
	}

	private native void n_onMoving ();


	public void onMovingEnd ()
	{
		n_onMovingEnd ();
	}

	private native void n_onMovingEnd ();


	/**
	 * Moving, rotating, scaling and shoving each have a Started, an ongoing and an End callback
	 * with no arguments. This class forwards each call as it arrives and keeps no record of which
	 * phase is active.
	 */
	public void onMovingStarted ()
	{
		n_onMovingStarted ();
	}

	private native void n_onMovingStarted ();


	public void onRotating ()
	{
		n_onRotating ();
	}

	private native void n_onRotating ();


	public void onRotatingEnd ()
	{
		n_onRotatingEnd ();
	}

	private native void n_onRotatingEnd ();


	public void onRotatingStarted ()
	{
		n_onRotatingStarted ();
	}

	private native void n_onRotatingStarted ();


	public void onScaling ()
	{
		n_onScaling ();
	}

	private native void n_onScaling ();


	public void onScalingEnd ()
	{
		n_onScalingEnd ();
	}

	private native void n_onScalingEnd ();


	public void onScalingStarted ()
	{
		n_onScalingStarted ();
	}

	private native void n_onScalingStarted ();


	public void onShoving ()
	{
		n_onShoving ();
	}

	private native void n_onShoving ();


	public void onShovingEnd ()
	{
		n_onShovingEnd ();
	}

	private native void n_onShovingEnd ();


	public void onShovingStarted ()
	{
		n_onShovingStarted ();
	}

	private native void n_onShovingStarted ();

	private java.util.ArrayList refList;
	/**
	 * Creates the list on first use, then appends obj, duplicates included, holding a strong
	 * reference to it until monodroidClearReferences empties the list.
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
