/*
 * Passes each map view event from Java into a managed implementation of the listener interface
 * hosted by the .NET for Android runtime. Class initialization registers a table that binds each
 * private native method to a managed handler. The constructor attaches a managed peer to the new
 * Java object. Each public callback then hands its arguments, unchanged, to its native
 * counterpart. The reference list lets the runtime keep other objects reachable through this peer
 * for as long as the managed side needs them.
 */
package mono.com.solnevel.toolkit.mapbox;

public class MapViewListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.solnevel.toolkit.mapbox.MapViewListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry holds four fields in order: the native method name, its
		// JNI signature, the managed handler getter, and the managed type with its assembly. If a
		// name or signature here does not match a native declaration below, that call stays
		// unresolved.
		__md_methods = 
			"n_onCameraStateChanged:(Lcom/solnevel/toolkit/mapbox/ToolkitCameraState;)V:GetOnCameraStateChanged_Lcom_solnevel_toolkit_mapbox_ToolkitCameraState_Handler:Com.Solnevel.Toolkit.Mapbox.IMapViewListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onDataCleared:(ZLjava/lang/String;)V:GetOnDataCleared_ZLjava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.IMapViewListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onLocationUpdated:(Ljava/util/List;)V:GetOnLocationUpdated_Ljava_util_List_Handler:Com.Solnevel.Toolkit.Mapbox.IMapViewListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onMapLoadError:(Lcom/solnevel/toolkit/mapbox/ToolkitMapLoadingErrorEventData;)V:GetOnMapLoadError_Lcom_solnevel_toolkit_mapbox_ToolkitMapLoadingErrorEventData_Handler:Com.Solnevel.Toolkit.Mapbox.IMapViewListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onMapLoaded:(Lcom/solnevel/toolkit/mapbox/ToolkitMapLoadedEventData;)V:GetOnMapLoaded_Lcom_solnevel_toolkit_mapbox_ToolkitMapLoadedEventData_Handler:Com.Solnevel.Toolkit.Mapbox.IMapViewListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onSnapshotReady:(Landroid/graphics/Bitmap;)V:GetOnSnapshotReady_Landroid_graphics_Bitmap_Handler:Com.Solnevel.Toolkit.Mapbox.IMapViewListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onStyleLoaded:(Lcom/solnevel/toolkit/mapbox/styles/MapStyle;)V:GetOnStyleLoaded_Lcom_solnevel_toolkit_mapbox_styles_MapStyle_Handler:Com.Solnevel.Toolkit.Mapbox.IMapViewListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"";
		// This runs once, during class initialization, so the bindings exist before any instance
		// can call a native method. Without it, every n_ call would throw UnsatisfiedLinkError.
		mono.android.Runtime.register ("Com.Solnevel.Toolkit.Mapbox.IMapViewListenerImplementor, Solnevel.Toolkit.Mapbox.Maui.Android", MapViewListenerImplementor.class, __md_methods);
	}
	public MapViewListenerImplementor ()
	{
		super ();
		// Only an instance of exactly this class activates a managed peer, through the
		// empty-signature path that means a no-argument constructor. A Java subclass is left to
		// activate its own peer, so one object is not bound twice.
		if (getClass () == MapViewListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Solnevel.Toolkit.Mapbox.IMapViewListenerImplementor, Solnevel.Toolkit.Mapbox.Maui.Android", "", this, new java.lang.Object[] {  });
	}
	public void onCameraStateChanged (com.solnevel.toolkit.mapbox.ToolkitCameraState p0)
	{
		// No checks or conversions happen here, so a null state reaches the managed handler as
		// null.
		n_onCameraStateChanged (p0);
	}
	private native void n_onCameraStateChanged (com.solnevel.toolkit.mapbox.ToolkitCameraState p0);
	public void onDataCleared (boolean p0, java.lang.String p1)
	{
		n_onDataCleared (p0, p1);
	}
	private native void n_onDataCleared (boolean p0, java.lang.String p1);
	public void onLocationUpdated (java.util.List p0)
	{
		n_onLocationUpdated (p0);
	}
	private native void n_onLocationUpdated (java.util.List p0);
	public void onMapLoadError (com.solnevel.toolkit.mapbox.ToolkitMapLoadingErrorEventData p0)
	{
		n_onMapLoadError (p0);
	}
	private native void n_onMapLoadError (com.solnevel.toolkit.mapbox.ToolkitMapLoadingErrorEventData p0);
	public void onMapLoaded (com.solnevel.toolkit.mapbox.ToolkitMapLoadedEventData p0)
	{
		n_onMapLoaded (p0);
	}
	private native void n_onMapLoaded (com.solnevel.toolkit.mapbox.ToolkitMapLoadedEventData p0);
	public void onSnapshotReady (android.graphics.Bitmap p0)
	{
		n_onSnapshotReady (p0);
	}
	private native void n_onSnapshotReady (android.graphics.Bitmap p0);
	public void onStyleLoaded (com.solnevel.toolkit.mapbox.styles.MapStyle p0)
	{
		n_onStyleLoaded (p0);
	}
	private native void n_onStyleLoaded (com.solnevel.toolkit.mapbox.styles.MapStyle p0);
	/**
	 * The list stays null until the first reference is added, so a peer that never takes one
	 * allocates no list.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Adding the object holds a strong Java reference to it, keeping it reachable until the
		// list is cleared. Duplicates and null are stored as separate entries.
		refList.add (obj);
	}
	public void monodroidClearReferences ()
	{
		// Clearing drops the held references but keeps the list allocated for later additions.
		// Calling this before any addition does nothing.
		if (refList != null)
			refList.clear ();
	}
}
