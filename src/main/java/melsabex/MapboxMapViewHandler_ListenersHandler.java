/*
 * Bridges map-view events from Java into a managed .NET object, acting as the Java peer of a
 * nested managed handler type. A static initializer registers this class and a table of native
 * method bindings with the Mono runtime before any instance exists, and the constructor then
 * activates the matching managed object. Every public listener method here forwards its arguments
 * unchanged to a private native counterpart. Any value that counterpart returns is handed straight
 * back to the Java caller. A lazily created list holds extra object references for the runtime
 * until they are cleared.
 */
package melsabex;

/**
 * Implements seven listener interfaces plus the runtime's peer interface. The seven cover
 * gestures, map-view state, the four annotation shapes and HTTP interception. A single instance
 * can therefore be passed to each of those registration points, and every callback lands on this
 * one peer.
 */
public class MapboxMapViewHandler_ListenersHandler
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.solnevel.toolkit.mapbox.MapViewGestureListener,
		com.solnevel.toolkit.mapbox.MapViewListener,
		com.solnevel.toolkit.mapbox.annotations.MapViewPointAnnotationListener,
		com.solnevel.toolkit.mapbox.annotations.MapViewCircleAnnotationListener,
		com.solnevel.toolkit.mapbox.annotations.MapViewPolygonAnnotationListener,
		com.solnevel.toolkit.mapbox.annotations.MapViewPolylineAnnotationListener,
		com.solnevel.toolkit.mapbox.services.MapHttpServiceInterceptorListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Holds one newline-terminated entry for each native method below, 44 in all. Colons split
		// each entry into four fields: the native method name, its JNI type descriptor, the name
		// of a handler getter, and an invoker type followed after a comma by its assembly. The
		// descriptor must match the Java declaration exactly. For example, (ZLjava/lang/String;)V
		// for n_onDataCleared reads as a boolean and a String returning void. Changing a native
		// signature without updating its entry leaves that method unbound.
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
			"n_onCameraStateChanged:(Lcom/solnevel/toolkit/mapbox/ToolkitCameraState;)V:GetOnCameraStateChanged_Lcom_solnevel_toolkit_mapbox_ToolkitCameraState_Handler:Com.Solnevel.Toolkit.Mapbox.IMapViewListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onDataCleared:(ZLjava/lang/String;)V:GetOnDataCleared_ZLjava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.IMapViewListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onLocationUpdated:(Ljava/util/List;)V:GetOnLocationUpdated_Ljava_util_List_Handler:Com.Solnevel.Toolkit.Mapbox.IMapViewListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onMapLoadError:(Lcom/solnevel/toolkit/mapbox/ToolkitMapLoadingErrorEventData;)V:GetOnMapLoadError_Lcom_solnevel_toolkit_mapbox_ToolkitMapLoadingErrorEventData_Handler:Com.Solnevel.Toolkit.Mapbox.IMapViewListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onMapLoaded:(Lcom/solnevel/toolkit/mapbox/ToolkitMapLoadedEventData;)V:GetOnMapLoaded_Lcom_solnevel_toolkit_mapbox_ToolkitMapLoadedEventData_Handler:Com.Solnevel.Toolkit.Mapbox.IMapViewListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onSnapshotReady:(Landroid/graphics/Bitmap;)V:GetOnSnapshotReady_Landroid_graphics_Bitmap_Handler:Com.Solnevel.Toolkit.Mapbox.IMapViewListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onStyleLoaded:(Lcom/solnevel/toolkit/mapbox/styles/MapStyle;)V:GetOnStyleLoaded_Lcom_solnevel_toolkit_mapbox_styles_MapStyle_Handler:Com.Solnevel.Toolkit.Mapbox.IMapViewListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onPointAnnotationClicked:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPointAnnotation;Ljava/lang/String;)V:GetOnPointAnnotationClicked_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPointAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPointAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onPointAnnotationDeselected:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPointAnnotation;Ljava/lang/String;)V:GetOnPointAnnotationDeselected_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPointAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPointAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onPointAnnotationDragFinished:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPointAnnotation;Ljava/lang/String;)V:GetOnPointAnnotationDragFinished_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPointAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPointAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onPointAnnotationLongClicked:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPointAnnotation;Ljava/lang/String;)V:GetOnPointAnnotationLongClicked_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPointAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPointAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onPointAnnotationSelected:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPointAnnotation;Ljava/lang/String;)V:GetOnPointAnnotationSelected_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPointAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPointAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onCircleAnnotationClicked:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitCircleAnnotation;Ljava/lang/String;)V:GetOnCircleAnnotationClicked_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitCircleAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewCircleAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onCircleAnnotationDeselected:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitCircleAnnotation;Ljava/lang/String;)V:GetOnCircleAnnotationDeselected_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitCircleAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewCircleAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onCircleAnnotationDragFinished:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitCircleAnnotation;Ljava/lang/String;)V:GetOnCircleAnnotationDragFinished_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitCircleAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewCircleAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onCircleAnnotationLongClicked:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitCircleAnnotation;Ljava/lang/String;)V:GetOnCircleAnnotationLongClicked_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitCircleAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewCircleAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onCircleAnnotationSelected:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitCircleAnnotation;Ljava/lang/String;)V:GetOnCircleAnnotationSelected_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitCircleAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewCircleAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onPolygonAnnotationClicked:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPolygonAnnotation;Ljava/lang/String;)V:GetOnPolygonAnnotationClicked_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPolygonAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPolygonAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onPolygonAnnotationDeselected:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPolygonAnnotation;Ljava/lang/String;)V:GetOnPolygonAnnotationDeselected_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPolygonAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPolygonAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onPolygonAnnotationDragFinished:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPolygonAnnotation;Ljava/lang/String;)V:GetOnPolygonAnnotationDragFinished_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPolygonAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPolygonAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onPolygonAnnotationLongClicked:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPolygonAnnotation;Ljava/lang/String;)V:GetOnPolygonAnnotationLongClicked_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPolygonAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPolygonAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onPolygonAnnotationSelected:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPolygonAnnotation;Ljava/lang/String;)V:GetOnPolygonAnnotationSelected_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPolygonAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPolygonAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onPolylineAnnotationClicked:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPolylineAnnotation;Ljava/lang/String;)V:GetOnPolylineAnnotationClicked_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPolylineAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPolylineAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onPolylineAnnotationDeselected:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPolylineAnnotation;Ljava/lang/String;)V:GetOnPolylineAnnotationDeselected_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPolylineAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPolylineAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onPolylineAnnotationDragFinished:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPolylineAnnotation;Ljava/lang/String;)V:GetOnPolylineAnnotationDragFinished_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPolylineAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPolylineAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onPolylineAnnotationLongClicked:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPolylineAnnotation;Ljava/lang/String;)V:GetOnPolylineAnnotationLongClicked_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPolylineAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPolylineAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onPolylineAnnotationSelected:(Lcom/solnevel/toolkit/mapbox/annotations/ToolkitPolylineAnnotation;Ljava/lang/String;)V:GetOnPolylineAnnotationSelected_Lcom_solnevel_toolkit_mapbox_annotations_ToolkitPolylineAnnotation_Ljava_lang_String_Handler:Com.Solnevel.Toolkit.Mapbox.Annotations.IMapViewPolylineAnnotationListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onRequest:(Lcom/solnevel/toolkit/mapbox/services/ToolkitHttpRequest;)Lcom/solnevel/toolkit/mapbox/services/ToolkitHttpRequest;:GetOnRequest_Lcom_solnevel_toolkit_mapbox_services_ToolkitHttpRequest_Handler:Com.Solnevel.Toolkit.Mapbox.Services.IMapHttpServiceInterceptorListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"n_onResponse:(Lcom/solnevel/toolkit/mapbox/services/ToolkitHttpResponse;)Lcom/solnevel/toolkit/mapbox/services/ToolkitHttpResponse;:GetOnResponse_Lcom_solnevel_toolkit_mapbox_services_ToolkitHttpResponse_Handler:Com.Solnevel.Toolkit.Mapbox.Services.IMapHttpServiceInterceptorListenerInvoker, Solnevel.Toolkit.Mapbox.Maui.Android\n" +
			"";
		// Runs once, when the JVM initializes the class, so the bindings exist before any
		// constructor or callback can run. The first argument names the managed type as
		// Outer+Nested, with its assembly after the comma. It names the same type as the string
		// passed to TypeManager.Activate in the constructor, and the two must be kept in step.
		mono.android.Runtime.register ("Solnevel.Toolkit.Maps.UI.MapboxMapViewHandler+ListenersHandler, Solnevel.Toolkit.Maps", MapboxMapViewHandler_ListenersHandler.class, __md_methods);
	}


	/**
	 * Public no-argument constructor, so Java code can create the listener directly. Creating it
	 * this way also brings its managed counterpart into being.
	 */
	public MapboxMapViewHandler_ListenersHandler ()
	{
		// The Object constructor runs first, so the Java object is fully constructed before the
		// runtime is asked to attach a managed object to it.
		super ();
		// The exact-class test limits activation to direct instances. For a subclass instance the
		// test fails and this activation is skipped, leaving that work to the subclass. The empty
		// Object array means the managed type is created with no constructor arguments.
		if (getClass () == MapboxMapViewHandler_ListenersHandler.class)
			mono.android.TypeManager.Activate ("Solnevel.Toolkit.Maps.UI.MapboxMapViewHandler+ListenersHandler, Solnevel.Toolkit.Maps", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Forwards a fling with no data. The interface needs a Java method, and the native method
	 * bound by the table carries the call into managed code.
	 */
	public void onFling ()
	{
		n_onFling ();
	}

	/**
	 * Declared private native with no Java body. If its table entry is absent or mistyped, calling
	 * it throws UnsatisfiedLinkError.
	 */
	private native void n_onFling ();


	/**
	 * Passes the geographic coordinate and then the screen coordinate of the click. It returns
	 * whatever boolean the managed handler yields, with no default or change applied here.
	 */
	public boolean onMapClicked (com.solnevel.toolkit.mapbox.LocationCoordinate2D p0, com.solnevel.toolkit.mapbox.ToolkitScreenCoordinate p1)
	{
		return n_onMapClicked (p0, p1);
	}

	/**
	 * Its descriptor in the table ends in Z, the JNI code for boolean, matching this primitive
	 * return type.
	 */
	private native boolean n_onMapClicked (com.solnevel.toolkit.mapbox.LocationCoordinate2D p0, com.solnevel.toolkit.mapbox.ToolkitScreenCoordinate p1);


	/**
	 * Same shape as onMapClicked, but for a long press: both coordinates are forwarded in order
	 * and the managed boolean is returned as is.
	 */
	public boolean onMapLongClicked (com.solnevel.toolkit.mapbox.LocationCoordinate2D p0, com.solnevel.toolkit.mapbox.ToolkitScreenCoordinate p1)
	{
		return n_onMapLongClicked (p0, p1);
	}

	private native boolean n_onMapLongClicked (com.solnevel.toolkit.mapbox.LocationCoordinate2D p0, com.solnevel.toolkit.mapbox.ToolkitScreenCoordinate p1);


	/**
	 * Movement, rotation, scaling and shove each use three argument-less callbacks: Started,
	 * ongoing and End. This wrapper adds no ordering check, so the managed side sees whatever
	 * sequence the caller produces.
	 */
	public void onMoving ()
	{
		n_onMoving ();
	}

	private native void n_onMoving ();


	/**
	 * Closes a movement sequence. Nothing here verifies that a matching onMovingStarted came
	 * first.
	 */
	public void onMovingEnd ()
	{
		n_onMovingEnd ();
	}

	private native void n_onMovingEnd ();


	/**
	 * Opens a movement sequence. No state is recorded in Java, so repeated starts are each
	 * forwarded.
	 */
	public void onMovingStarted ()
	{
		n_onMovingStarted ();
	}

	private native void n_onMovingStarted ();


	/**
	 * Ongoing rotation step. It carries no angle or other data across the bridge.
	 */
	public void onRotating ()
	{
		n_onRotating ();
	}

	private native void n_onRotating ();


	/**
	 * Closes a rotation sequence and is forwarded without any check on prior calls.
	 */
	public void onRotatingEnd ()
	{
		n_onRotatingEnd ();
	}

	private native void n_onRotatingEnd ();


	/**
	 * Opens a rotation sequence. As with the others, the Java side keeps no flag for it.
	 */
	public void onRotatingStarted ()
	{
		n_onRotatingStarted ();
	}

	private native void n_onRotatingStarted ();


	/**
	 * Ongoing scaling step with no zoom value passed.
	 */
	public void onScaling ()
	{
		n_onScaling ();
	}

	private native void n_onScaling ();


	/**
	 * Closes a scaling sequence and is forwarded unconditionally.
	 */
	public void onScalingEnd ()
	{
		n_onScalingEnd ();
	}

	private native void n_onScalingEnd ();


	/**
	 * Opens a scaling sequence.
	 */
	public void onScalingStarted ()
	{
		n_onScalingStarted ();
	}

	private native void n_onScalingStarted ();


	/**
	 * Ongoing shove step, forwarded with no arguments like the other gesture steps.
	 */
	public void onShoving ()
	{
		n_onShoving ();
	}

	private native void n_onShoving ();


	/**
	 * Closes a shove sequence.
	 */
	public void onShovingEnd ()
	{
		n_onShovingEnd ();
	}

	private native void n_onShovingEnd ();


	/**
	 * Opens a shove sequence. It is the last of the gesture callbacks listed in the table's first
	 * group.
	 */
	public void onShovingStarted ()
	{
		n_onShovingStarted ();
	}

	private native void n_onShovingStarted ();


	/**
	 * Hands the same camera state object reference on to managed code, without reading it in Java.
	 */
	public void onCameraStateChanged (com.solnevel.toolkit.mapbox.ToolkitCameraState p0)
	{
		n_onCameraStateChanged (p0);
	}

	private native void n_onCameraStateChanged (com.solnevel.toolkit.mapbox.ToolkitCameraState p0);


	/**
	 * The boolean and the String are forwarded in the order received. A null String passes through
	 * unchanged.
	 */
	public void onDataCleared (boolean p0, java.lang.String p1)
	{
		n_onDataCleared (p0, p1);
	}

	private native void n_onDataCleared (boolean p0, java.lang.String p1);


	/**
	 * Takes a raw List, so no element type is checked in Java. The managed handler receives
	 * whatever elements the caller placed in it, including an empty list.
	 */
	public void onLocationUpdated (java.util.List p0)
	{
		n_onLocationUpdated (p0);
	}

	private native void n_onLocationUpdated (java.util.List p0);


	/**
	 * Forwards the load-error event object without inspecting it. Any handling of the error
	 * happens only in managed code.
	 */
	public void onMapLoadError (com.solnevel.toolkit.mapbox.ToolkitMapLoadingErrorEventData p0)
	{
		n_onMapLoadError (p0);
	}

	private native void n_onMapLoadError (com.solnevel.toolkit.mapbox.ToolkitMapLoadingErrorEventData p0);


	/**
	 * Forwards the load-completed event object as received.
	 */
	public void onMapLoaded (com.solnevel.toolkit.mapbox.ToolkitMapLoadedEventData p0)
	{
		n_onMapLoaded (p0);
	}

	private native void n_onMapLoaded (com.solnevel.toolkit.mapbox.ToolkitMapLoadedEventData p0);


	/**
	 * Passes the Bitmap reference to managed code. Nothing here recycles it or keeps a reference
	 * to it.
	 */
	public void onSnapshotReady (android.graphics.Bitmap p0)
	{
		n_onSnapshotReady (p0);
	}

	private native void n_onSnapshotReady (android.graphics.Bitmap p0);


	/**
	 * Forwards the loaded style object, typed with the style class from the styles subpackage, as
	 * its descriptor in the table also names.
	 */
	public void onStyleLoaded (com.solnevel.toolkit.mapbox.styles.MapStyle p0)
	{
		n_onStyleLoaded (p0);
	}

	private native void n_onStyleLoaded (com.solnevel.toolkit.mapbox.styles.MapStyle p0);


	/**
	 * Point annotation callbacks, like those for circles, polygons and polylines below, pass the
	 * annotation object and a String side by side. This wrapper neither reads nor checks either
	 * one, so a null in either position reaches the managed handler unchanged.
	 */
	public void onPointAnnotationClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitPointAnnotation p0, java.lang.String p1)
	{
		n_onPointAnnotationClicked (p0, p1);
	}

	private native void n_onPointAnnotationClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitPointAnnotation p0, java.lang.String p1);


	/**
	 * Deselection of a point annotation, with both arguments forwarded in order.
	 */
	public void onPointAnnotationDeselected (com.solnevel.toolkit.mapbox.annotations.ToolkitPointAnnotation p0, java.lang.String p1)
	{
		n_onPointAnnotationDeselected (p0, p1);
	}

	private native void n_onPointAnnotationDeselected (com.solnevel.toolkit.mapbox.annotations.ToolkitPointAnnotation p0, java.lang.String p1);


	/**
	 * End of a point annotation drag. Only the finish is reported; this listener has no start or
	 * move callback.
	 */
	public void onPointAnnotationDragFinished (com.solnevel.toolkit.mapbox.annotations.ToolkitPointAnnotation p0, java.lang.String p1)
	{
		n_onPointAnnotationDragFinished (p0, p1);
	}

	private native void n_onPointAnnotationDragFinished (com.solnevel.toolkit.mapbox.annotations.ToolkitPointAnnotation p0, java.lang.String p1);


	/**
	 * Long press on a point annotation.
	 */
	public void onPointAnnotationLongClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitPointAnnotation p0, java.lang.String p1)
	{
		n_onPointAnnotationLongClicked (p0, p1);
	}

	private native void n_onPointAnnotationLongClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitPointAnnotation p0, java.lang.String p1);


	/**
	 * Selection of a point annotation. It is the last of the five point entries.
	 */
	public void onPointAnnotationSelected (com.solnevel.toolkit.mapbox.annotations.ToolkitPointAnnotation p0, java.lang.String p1)
	{
		n_onPointAnnotationSelected (p0, p1);
	}

	private native void n_onPointAnnotationSelected (com.solnevel.toolkit.mapbox.annotations.ToolkitPointAnnotation p0, java.lang.String p1);


	/**
	 * Circle annotation callbacks mirror the point ones exactly, differing only in the annotation
	 * type in the signature and in the table entry.
	 */
	public void onCircleAnnotationClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitCircleAnnotation p0, java.lang.String p1)
	{
		n_onCircleAnnotationClicked (p0, p1);
	}

	private native void n_onCircleAnnotationClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitCircleAnnotation p0, java.lang.String p1);


	/**
	 * Deselection of a circle annotation.
	 */
	public void onCircleAnnotationDeselected (com.solnevel.toolkit.mapbox.annotations.ToolkitCircleAnnotation p0, java.lang.String p1)
	{
		n_onCircleAnnotationDeselected (p0, p1);
	}

	private native void n_onCircleAnnotationDeselected (com.solnevel.toolkit.mapbox.annotations.ToolkitCircleAnnotation p0, java.lang.String p1);


	/**
	 * Finished drag of a circle annotation.
	 */
	public void onCircleAnnotationDragFinished (com.solnevel.toolkit.mapbox.annotations.ToolkitCircleAnnotation p0, java.lang.String p1)
	{
		n_onCircleAnnotationDragFinished (p0, p1);
	}

	private native void n_onCircleAnnotationDragFinished (com.solnevel.toolkit.mapbox.annotations.ToolkitCircleAnnotation p0, java.lang.String p1);


	/**
	 * Long press on a circle annotation.
	 */
	public void onCircleAnnotationLongClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitCircleAnnotation p0, java.lang.String p1)
	{
		n_onCircleAnnotationLongClicked (p0, p1);
	}

	private native void n_onCircleAnnotationLongClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitCircleAnnotation p0, java.lang.String p1);


	/**
	 * Selection of a circle annotation.
	 */
	public void onCircleAnnotationSelected (com.solnevel.toolkit.mapbox.annotations.ToolkitCircleAnnotation p0, java.lang.String p1)
	{
		n_onCircleAnnotationSelected (p0, p1);
	}

	private native void n_onCircleAnnotationSelected (com.solnevel.toolkit.mapbox.annotations.ToolkitCircleAnnotation p0, java.lang.String p1);


	/**
	 * Polygon annotation callbacks follow the same five-event pattern: clicked, deselected, drag
	 * finished, long clicked and selected.
	 */
	public void onPolygonAnnotationClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitPolygonAnnotation p0, java.lang.String p1)
	{
		n_onPolygonAnnotationClicked (p0, p1);
	}

	private native void n_onPolygonAnnotationClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitPolygonAnnotation p0, java.lang.String p1);


	/**
	 * Deselection of a polygon annotation.
	 */
	public void onPolygonAnnotationDeselected (com.solnevel.toolkit.mapbox.annotations.ToolkitPolygonAnnotation p0, java.lang.String p1)
	{
		n_onPolygonAnnotationDeselected (p0, p1);
	}

	private native void n_onPolygonAnnotationDeselected (com.solnevel.toolkit.mapbox.annotations.ToolkitPolygonAnnotation p0, java.lang.String p1);


	/**
	 * Finished drag of a polygon annotation.
	 */
	public void onPolygonAnnotationDragFinished (com.solnevel.toolkit.mapbox.annotations.ToolkitPolygonAnnotation p0, java.lang.String p1)
	{
		n_onPolygonAnnotationDragFinished (p0, p1);
	}

	private native void n_onPolygonAnnotationDragFinished (com.solnevel.toolkit.mapbox.annotations.ToolkitPolygonAnnotation p0, java.lang.String p1);


	/**
	 * Long press on a polygon annotation.
	 */
	public void onPolygonAnnotationLongClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitPolygonAnnotation p0, java.lang.String p1)
	{
		n_onPolygonAnnotationLongClicked (p0, p1);
	}

	private native void n_onPolygonAnnotationLongClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitPolygonAnnotation p0, java.lang.String p1);


	/**
	 * Selection of a polygon annotation.
	 */
	public void onPolygonAnnotationSelected (com.solnevel.toolkit.mapbox.annotations.ToolkitPolygonAnnotation p0, java.lang.String p1)
	{
		n_onPolygonAnnotationSelected (p0, p1);
	}

	private native void n_onPolygonAnnotationSelected (com.solnevel.toolkit.mapbox.annotations.ToolkitPolygonAnnotation p0, java.lang.String p1);


	/**
	 * Polyline annotation callbacks complete the four shape groups, each bound through its own
	 * invoker type in the table.
	 */
	public void onPolylineAnnotationClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitPolylineAnnotation p0, java.lang.String p1)
	{
		n_onPolylineAnnotationClicked (p0, p1);
	}

	private native void n_onPolylineAnnotationClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitPolylineAnnotation p0, java.lang.String p1);


	/**
	 * Deselection of a polyline annotation.
	 */
	public void onPolylineAnnotationDeselected (com.solnevel.toolkit.mapbox.annotations.ToolkitPolylineAnnotation p0, java.lang.String p1)
	{
		n_onPolylineAnnotationDeselected (p0, p1);
	}

	private native void n_onPolylineAnnotationDeselected (com.solnevel.toolkit.mapbox.annotations.ToolkitPolylineAnnotation p0, java.lang.String p1);


	/**
	 * Finished drag of a polyline annotation.
	 */
	public void onPolylineAnnotationDragFinished (com.solnevel.toolkit.mapbox.annotations.ToolkitPolylineAnnotation p0, java.lang.String p1)
	{
		n_onPolylineAnnotationDragFinished (p0, p1);
	}

	private native void n_onPolylineAnnotationDragFinished (com.solnevel.toolkit.mapbox.annotations.ToolkitPolylineAnnotation p0, java.lang.String p1);


	/**
	 * Long press on a polyline annotation.
	 */
	public void onPolylineAnnotationLongClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitPolylineAnnotation p0, java.lang.String p1)
	{
		n_onPolylineAnnotationLongClicked (p0, p1);
	}

	private native void n_onPolylineAnnotationLongClicked (com.solnevel.toolkit.mapbox.annotations.ToolkitPolylineAnnotation p0, java.lang.String p1);


	/**
	 * Selection of a polyline annotation.
	 */
	public void onPolylineAnnotationSelected (com.solnevel.toolkit.mapbox.annotations.ToolkitPolylineAnnotation p0, java.lang.String p1)
	{
		n_onPolylineAnnotationSelected (p0, p1);
	}

	private native void n_onPolylineAnnotationSelected (com.solnevel.toolkit.mapbox.annotations.ToolkitPolylineAnnotation p0, java.lang.String p1);


	/**
	 * Sits in the HTTP path: the managed handler receives the outgoing request. Whatever request
	 * object it returns, the same one, a different one or null, is what this method returns to the
	 * caller.
	 */
	public com.solnevel.toolkit.mapbox.services.ToolkitHttpRequest onRequest (com.solnevel.toolkit.mapbox.services.ToolkitHttpRequest p0)
	{
		return n_onRequest (p0);
	}

	/**
	 * The only native methods returning objects are this one and n_onResponse. Their descriptors
	 * end in an L...; class type rather than V or Z.
	 */
	private native com.solnevel.toolkit.mapbox.services.ToolkitHttpRequest n_onRequest (com.solnevel.toolkit.mapbox.services.ToolkitHttpRequest p0);


	/**
	 * Works like onRequest for incoming responses. The managed result replaces the response handed
	 * back, with no fallback to the original here.
	 */
	public com.solnevel.toolkit.mapbox.services.ToolkitHttpResponse onResponse (com.solnevel.toolkit.mapbox.services.ToolkitHttpResponse p0)
	{
		return n_onResponse (p0);
	}

	private native com.solnevel.toolkit.mapbox.services.ToolkitHttpResponse n_onResponse (com.solnevel.toolkit.mapbox.services.ToolkitHttpResponse p0);

	/**
	 * Created only when the first reference is added. It keeps every added object strongly
	 * reachable from this instance, so the Java garbage collector cannot reclaim those objects
	 * while the list holds them.
	 */
	private java.util.ArrayList refList;
	/**
	 * Part of the peer interface, used by the runtime to attach objects to this peer. It appends
	 * without checking for duplicates, so an object added twice is held twice until cleared.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Lazy allocation means a peer that never receives a reference never creates a list.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Drops every held reference at once, letting those objects become collectable if nothing else
	 * holds them.
	 */
	public void monodroidClearReferences ()
	{
		// The null guard makes a call before any add a no-op. After clearing, the emptied list is
		// kept and reused by later adds.
		if (refList != null)
			refList.clear ();
	}
}
