/*
 * Adapts one Mapbox MapView to the toolkit's MapboxViewOperations. Constructors adopt or build the
 * view and turn on click forwarding, and most other methods turn toolkit types into a MapboxMap,
 * style or plugin call and convert the result back. One private listener object receives gesture,
 * map, camera, location, snapshot and HTTP callbacks and relays them to the three nullable
 * listener properties, doing nothing while the matching one is null. The enable methods attach or
 * detach that object, and cleanup detaches the gesture listeners and clears all three properties.
 * Style-dependent calls yield null, false, an empty list or no action when no style is present.
 */
package com.solnevel.toolkit.mapbox

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.android.gestures.RotateGestureDetector
import com.mapbox.android.gestures.ShoveGestureDetector
import com.mapbox.android.gestures.StandardScaleGestureDetector
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.bindgen.Value
import com.mapbox.common.DownloadOptions
import com.mapbox.common.HttpRequest
import com.mapbox.common.HttpResponse
import com.mapbox.common.HttpServiceFactory
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.ResourceOptionsManager
import com.mapbox.maps.ScreenBox
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.Style
import com.mapbox.maps.extension.observable.eventdata.CameraChangedEventData
import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData
import com.mapbox.maps.extension.observable.eventdata.MapLoadingErrorEventData
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.addLayerAbove
import com.mapbox.maps.extension.style.layers.addLayerAt
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.addPersistentLayer
import com.mapbox.maps.extension.style.layers.generated.BackgroundLayer
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayer
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.HeatmapLayer
import com.mapbox.maps.extension.style.layers.generated.HillshadeLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.LocationIndicatorLayer
import com.mapbox.maps.extension.style.layers.generated.RasterLayer
import com.mapbox.maps.extension.style.layers.generated.SkyLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.generated.rasterLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.getLayerAs
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.generated.imageSource
import com.mapbox.maps.extension.style.sources.generated.rasterDemSource
import com.mapbox.maps.extension.style.sources.generated.rasterSource
import com.mapbox.maps.extension.style.sources.generated.vectorSource
import com.mapbox.maps.extension.style.terrain.generated.getTerrain
import com.mapbox.maps.extension.style.terrain.generated.removeTerrain
import com.mapbox.maps.extension.style.terrain.generated.setTerrain
import com.mapbox.maps.plugin.InvalidPluginConfigurationException
import com.mapbox.maps.plugin.animation.CameraAnimationsPluginImpl
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.annotation.AnnotationPluginImpl
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.createCircleAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolylineAnnotationManager
import com.mapbox.maps.plugin.attribution.AttributionViewPlugin
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.compass.CompassViewPlugin
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.GesturesPluginImpl
import com.mapbox.maps.plugin.gestures.addOnFlingListener
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMapLongClickListener
import com.mapbox.maps.plugin.gestures.addOnMoveListener
import com.mapbox.maps.plugin.gestures.addOnRotateListener
import com.mapbox.maps.plugin.gestures.addOnScaleListener
import com.mapbox.maps.plugin.gestures.addOnShoveListener
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.gestures.removeOnFlingListener
import com.mapbox.maps.plugin.gestures.removeOnMapClickListener
import com.mapbox.maps.plugin.gestures.removeOnMapLongClickListener
import com.mapbox.maps.plugin.gestures.removeOnMoveListener
import com.mapbox.maps.plugin.gestures.removeOnRotateListener
import com.mapbox.maps.plugin.gestures.removeOnScaleListener
import com.mapbox.maps.plugin.gestures.removeOnShoveListener
import com.mapbox.maps.plugin.lifecycle.MapboxLifecyclePluginImpl
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPluginImpl
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.logo.LogoViewPlugin
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.ScaleBarPluginImpl
import com.mapbox.maps.plugin.scalebar.scaleBar
import com.mapbox.maps.plugin.viewport.ViewportPluginImpl
import com.solnevel.toolkit.mapbox.annotations.ToolkitAnnotationConfig
import com.solnevel.toolkit.mapbox.annotations.ToolkitAnnotationManager
import com.solnevel.toolkit.mapbox.annotations.ToolkitCircleAnnotationManager
import com.solnevel.toolkit.mapbox.annotations.ToolkitPointAnnotationManager
import com.solnevel.toolkit.mapbox.annotations.ToolkitPolygonAnnotationManager
import com.solnevel.toolkit.mapbox.annotations.ToolkitPolylineAnnotationManager
import com.solnevel.toolkit.mapbox.internals.OnMapboxListener
import com.solnevel.toolkit.mapbox.internals.toLocation
import com.solnevel.toolkit.mapbox.internals.toToolkitAttributionSettings
import com.solnevel.toolkit.mapbox.internals.toToolkitCancelable
import com.solnevel.toolkit.mapbox.internals.toToolkitCompassSettings
import com.solnevel.toolkit.mapbox.internals.toToolkitCoordinateBounds
import com.solnevel.toolkit.mapbox.internals.toToolkitHttpRequest
import com.solnevel.toolkit.mapbox.internals.toToolkitHttpResponse
import com.solnevel.toolkit.mapbox.internals.toToolkitLogoSettings
import com.solnevel.toolkit.mapbox.internals.toToolkitMapDebugOptions
import com.solnevel.toolkit.mapbox.internals.toToolkitMapLoadedEventData
import com.solnevel.toolkit.mapbox.internals.toToolkitMapLoadingErrorEventData
import com.solnevel.toolkit.mapbox.internals.toToolkitNone
import com.solnevel.toolkit.mapbox.internals.toToolkitScaleBarSettings
import com.solnevel.toolkit.mapbox.internals.toToolkitScreenCoordinate
import com.solnevel.toolkit.mapbox.internals.toToolkitValue
import com.solnevel.toolkit.mapbox.internals.toToolkitVisibility
import com.solnevel.toolkit.mapbox.layers.ToolkitBackgroundLayer
import com.solnevel.toolkit.mapbox.layers.ToolkitCircleLayer
import com.solnevel.toolkit.mapbox.layers.ToolkitFillExtrusionLayer
import com.solnevel.toolkit.mapbox.layers.ToolkitFillLayer
import com.solnevel.toolkit.mapbox.layers.ToolkitHeatmapLayer
import com.solnevel.toolkit.mapbox.layers.ToolkitHillshadeLayer
import com.solnevel.toolkit.mapbox.layers.ToolkitLayer
import com.solnevel.toolkit.mapbox.layers.ToolkitLayerPosition
import com.solnevel.toolkit.mapbox.layers.ToolkitLayerType
import com.solnevel.toolkit.mapbox.layers.ToolkitLineLayer
import com.solnevel.toolkit.mapbox.layers.ToolkitLocationIndicatorLayer
import com.solnevel.toolkit.mapbox.layers.ToolkitRasterLayer
import com.solnevel.toolkit.mapbox.layers.ToolkitSkyLayer
import com.solnevel.toolkit.mapbox.layers.ToolkitSymbolLayer
import com.solnevel.toolkit.mapbox.layers.ToolkitVisibility
import com.solnevel.toolkit.mapbox.ornaments.ToolkitAttributionSettings
import com.solnevel.toolkit.mapbox.ornaments.ToolkitCompassSettings
import com.solnevel.toolkit.mapbox.ornaments.ToolkitLogoSettings
import com.solnevel.toolkit.mapbox.ornaments.ToolkitScaleBarSettings
import com.solnevel.toolkit.mapbox.services.MapHttpServiceInterceptorListener
import com.solnevel.toolkit.mapbox.sources.ToolkitGeoJsonSource
import com.solnevel.toolkit.mapbox.sources.ToolkitImageSource
import com.solnevel.toolkit.mapbox.sources.ToolkitRasterDemSource
import com.solnevel.toolkit.mapbox.sources.ToolkitRasterSource
import com.solnevel.toolkit.mapbox.sources.ToolkitSource
import com.solnevel.toolkit.mapbox.sources.ToolkitVectorSource
import com.solnevel.toolkit.mapbox.styles.CoordinatesAnimationType
import com.solnevel.toolkit.mapbox.styles.MapStyle
import com.solnevel.toolkit.mapbox.styles.ToolkitBoundingBox
import com.solnevel.toolkit.mapbox.styles.ToolkitCoordinateBounds
import com.solnevel.toolkit.mapbox.styles.ToolkitFeature
import com.solnevel.toolkit.mapbox.styles.ToolkitFeatureCollection
import com.solnevel.toolkit.mapbox.styles.ToolkitGeoJSONSourceData
import com.solnevel.toolkit.mapbox.styles.ToolkitGeometry
import com.solnevel.toolkit.mapbox.styles.ToolkitPoint
import com.solnevel.toolkit.mapbox.styles.ToolkitPolygon
import com.solnevel.toolkit.mapbox.styles.ToolkitPromoteId
import com.solnevel.toolkit.mapbox.styles.ToolkitStyleObjectInfo
import com.solnevel.toolkit.mapbox.styles.ToolkitTerrain
import java.nio.ByteBuffer

/**
 * Wraps a Mapbox [MapView] and forwards map, gesture, camera and HTTP events
 * to the toolkit listeners.
 */
open class MapboxViewHelper : MapboxViewOperations {

    /**
     * The [MapboxViewHelper] listener for map events.
     */
    override var mapListener: MapViewListener? = null

    /**
     * The [MapboxViewHelper] listener for gesture events.
     */
    override var gestureListener: MapViewGestureListener? = null

    /**
     * The [MapboxViewHelper] listener for HTTP events.
     */
    override var mapHttpServiceInterceptor: MapHttpServiceInterceptorListener? = null

    /**
     * Only enableCameraStateChangesListener sets this flag. Both the camera-change callback and
     * the bearing callback read it. The bearing callback arrives through the location-consumer
     * registration rather than the camera listener, so this flag alone decides whether that path
     * reports a camera state to mapListener.
     */
    private var listenForCameraStateChanges = false
    /**
     * Records whether onMapboxListener is registered as a location consumer by this helper.
     * useDefaultLocationConsumers uses it to skip a second registration or an unregister with
     * nothing to undo. It becomes true only if a location provider existed when registration was
     * attempted.
     */
    private var locationManagerRegistered = false

    /**
     * These transformers are built once and reused by getToolkitExpectedNone and
     * getToolkitExpectedValue. Those helpers map the success side of a Mapbox Expected to the
     * matching toolkit type.
     */
    private val onTransformExpectedValueNone = Expected.Transformer<None, ToolkitNone> {
        it.toToolkitNone()
    }
    private val onTransformExpectedValueValue = Expected.Transformer<Value, ToolkitValue> {
        it.toToolkitValue()
    }
    /**
     * The error side passes through unchanged, so a failed style call surfaces the original Mapbox
     * error message as the String error of the resulting ToolkitExpected.
     */
    private val onTransformExpectedErrorString = Expected.Transformer<String, String> {
        it
    }

    /**
     * One object serves as every Mapbox callback this helper registers: gesture detectors, click,
     * long click, fling, map loaded, load error, camera change, snapshot, location consumer and
     * HTTP interceptor. The same instance goes to every add and remove call, so each remove call
     * detaches exactly what the matching add attached.
     */
    private val onMapboxListener: OnMapboxListener = object : OnMapboxListener {
        override fun onScaleBegin(detector: StandardScaleGestureDetector) {
            // Every gesture forwarder returns at once while gestureListener is null. The detector
            // argument is never passed on, so toolkit listeners learn only which phase of the
            // gesture happened, not its scale factor, angle or distance.
            gestureListener ?: return
            gestureListener?.onScalingStarted()
        }

        override fun onScale(detector: StandardScaleGestureDetector) {
            gestureListener ?: return
            gestureListener?.onScaling()
        }

        override fun onScaleEnd(detector: StandardScaleGestureDetector) {
            gestureListener ?: return
            gestureListener?.onScalingEnd()
        }

        override fun onMoveBegin(detector: MoveGestureDetector) {
            gestureListener ?: return
            gestureListener?.onMovingStarted()
        }

        // Both paths return false, so this listener never reports a move as handled.
        override fun onMove(detector: MoveGestureDetector): Boolean {
            gestureListener ?: return false
            gestureListener?.onMoving()
            return false
        }

        override fun onMoveEnd(detector: MoveGestureDetector) {
            gestureListener ?: return
            gestureListener?.onMovingEnd()
        }

        override fun onRotateBegin(detector: RotateGestureDetector) {
            gestureListener ?: return
            gestureListener?.onRotatingStarted()
        }

        override fun onRotate(detector: RotateGestureDetector) {
            gestureListener ?: return
            gestureListener?.onRotating()
        }

        override fun onRotateEnd(detector: RotateGestureDetector) {
            gestureListener ?: return
            gestureListener?.onRotatingEnd()
        }

        override fun onShoveBegin(detector: ShoveGestureDetector) {
            gestureListener ?: return
            gestureListener?.onShovingStarted()
        }

        override fun onShove(detector: ShoveGestureDetector) {
            gestureListener ?: return
            gestureListener?.onShoving()
        }

        override fun onShoveEnd(detector: ShoveGestureDetector) {
            gestureListener ?: return
            gestureListener?.onShovingEnd()
        }

        override fun onFling() {
            gestureListener ?: return
            gestureListener?.onFling()
        }

        // The tapped geographic point is projected back to a screen pixel with
        // convertCoordinateToScreenCoordinate, so the listener receives both forms. Its Boolean
        // answer goes back to Mapbox. A missing listener or a null answer becomes false.
        override fun onMapClick(point: Point): Boolean {
            gestureListener ?: return false
            val mapScreenPoint = convertCoordinateToScreenCoordinate(point.toLocation())
            return gestureListener?.onMapClicked(point.toLocation(), mapScreenPoint) ?: false
        }

        // Same shape as the click case: the location and its screen pixel go to onMapLongClicked,
        // and a missing listener or a null answer becomes false.
        override fun onMapLongClick(point: Point): Boolean {
            gestureListener ?: return false
            val mapScreenPoint = convertCoordinateToScreenCoordinate(point.toLocation())
            return gestureListener?.onMapLongClicked(point.toLocation(), mapScreenPoint) ?: false
        }

        override fun onMapLoaded(eventData: MapLoadedEventData) {
            mapListener ?: return
            mapListener?.onMapLoaded(eventData.toToolkitMapLoadedEventData())
        }

        override fun onMapLoadError(eventData: MapLoadingErrorEventData) {
            mapListener ?: return
            mapListener?.onMapLoadError(eventData.toToolkitMapLoadingErrorEventData())
        }

        // Reached when snapshot(true) passed this object to the asynchronous snapshot call. The
        // bitmap may be null and is forwarded as it is.
        override fun onSnapshotReady(bitmap: Bitmap?) {
            mapListener ?: return
            mapListener?.onSnapshotReady(bitmap)
        }

        // The style is reported as a MapStyle rebuilt from its URI by MapStyle.fromStyleUri, not
        // as the Mapbox Style object.
        override fun onStyleLoaded(style: Style) {
            mapListener ?: return
            mapListener?.onStyleLoaded(MapStyle.fromStyleUri(style.styleURI))
        }

        // Each Point becomes a LocationCoordinate2D built from latitude then longitude, so three
        // points become a list of three coordinates in the same order. The animator options are
        // ignored.
        override fun onLocationUpdated(vararg location: Point, options: (ValueAnimator.() -> Unit)?) {
            mapListener ?: return
            mapListener?.onLocationUpdated(location.map { LocationCoordinate2D(it.latitude(), it.longitude()) })
        }

        // The bearing values are ignored; the current camera state is read from the map instead,
        // and only while listenForCameraStateChanges is set.
        override fun onBearingUpdated(vararg bearing: Double, options: (ValueAnimator.() -> Unit)?) {
            mapListener ?: return
            if (listenForCameraStateChanges) {
                mapListener?.onCameraStateChanged(ToolkitCameraState(getMapboxMapView().getMapboxMap().cameraState))
            }
        }

        // The event data is unused. Each change re-reads the whole cameraState from the map and
        // wraps it in ToolkitCameraState, but only while listenForCameraStateChanges is true.
        override fun onCameraChanged(eventData: CameraChangedEventData) {
            mapListener ?: return
            if (listenForCameraStateChanges) {
                mapListener?.onCameraStateChanged(ToolkitCameraState(getMapboxMapView().getMapboxMap().cameraState))
            }
        }

        // The two puck animator option hooks are accepted and ignored.
        override fun onPuckBearingAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit) { }

        override fun onPuckLocationAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit) { }

        /**
         * Passes the given [HttpRequest] through the [mapHttpServiceInterceptor] if one is set.
         * Returns the given parameter otherwise.
         * @param [request] - [HttpRequest] [Request-Object]
         * @return [HttpRequest]
         */
        override fun onRequest(request: HttpRequest): HttpRequest =
            mapHttpServiceInterceptor?.onRequest(request.toToolkitHttpRequest())?.toHttpRequest() ?: request

        // Mirrors onRequest. The response is converted to the toolkit type, handed to the
        // interceptor and converted back. Without an interceptor, or when it returns null, the
        // original Mapbox response passes on unchanged.
        override fun onResponse(response: HttpResponse): HttpResponse =
            mapHttpServiceInterceptor?.onResponse(response.toToolkitHttpResponse())?.toHttpResponse() ?: response

        // Download options are always returned untouched, so downloads never reach
        // mapHttpServiceInterceptor.
        override fun onDownload(download: DownloadOptions): DownloadOptions =
            download
    }

    /**
     * Every constructor assigns this before calling init. All map operations go through it,
     * including the context property.
     */
    private var mapView: MapView

    /**
     * Adopts an existing MapView; init then registers click and long-click forwarding on it.
     */
    constructor(mapView: MapView) {
        this.mapView = mapView
        init()
    }

    /**
     * Builds the view from layout attributes. The annotation declares the plugin configuration
     * exception that the MapView constructor may raise.
     */
    @Throws(InvalidPluginConfigurationException::class)
    constructor(context: Context, attrs: AttributeSet?) {
        mapView = MapView(context, attrs)
        init()
    }

    @Throws(InvalidPluginConfigurationException::class)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Creating the view may throw InvalidPluginConfigurationException.
        mapView = MapView(context, attrs, defStyleAttr)
        init()
    }

    /**
     * Builds a MapView from code with an optional token, starting camera and zoom range. Any
     * optional argument left null adds nothing for that setting.
     */
    @Throws(InvalidPluginConfigurationException::class)
    constructor(context: Context, accessToken: String?, centerLocation: LocationCoordinate2D? = null, zoom: Double? = null, minZoom: Double? = null, maxZoom: Double? = null) {
        val mapInitOptions: MapInitOptions
        // A null token, or one made only of spaces, falls back to MapInitOptions(context) without
        // resource options. Any other token builds resource options through
        // ResourceOptionsManager.getDefault.
        if (accessToken != null && accessToken.trim().isNotEmpty()) {
            val resource = ResourceOptionsManager.getDefault(context, accessToken).resourceOptions
            mapInitOptions = MapInitOptions(context, resource)
        }
        else {
            mapInitOptions = MapInitOptions(context)
        }
        // The initial camera goes into the init options before the MapView exists, so the view is
        // created with that camera instead of being moved afterwards. With center and zoom both
        // null, an empty CameraOptions is set.
        val builder = CameraOptions.Builder()
        if (centerLocation != null) builder.center(centerLocation.toPoint())
        if (zoom != null) builder.zoom(zoom)
        mapInitOptions.cameraOptions = builder.build()
        mapView = MapView(context, mapInitOptions)
        // Zoom limits need mapboxMap, so they are applied only after the view is built, and this
        // inner builder shadows the camera builder above. Example: with only minZoom = 3.0, the
        // bounds carry minZoom 3 and leave maxZoom unset.
        if (minZoom != null || maxZoom != null) {
            val builder = CameraBoundsOptions.Builder()
            if (minZoom != null) builder.minZoom(minZoom)
            if (maxZoom != null) builder.maxZoom(maxZoom)
            val bounds = builder.build()
            mapView.mapboxMap.setBounds(bounds)
        }
        init()
    }

    // Init
    private fun init() {
        // Both enable calls remove before adding, so running init again would not register the
        // click listener twice.
        enableOnMapClickListener(true)
        enableOnMapLongClickListener(true)
    }

    /**
     * Cleans up the map: detaches the gesture listeners and clears the callbacks.
     */
    override fun cleanup() {
        // Detaches click, long-click, scale, rotate, shove and move forwarding. Clearing the three
        // listener properties afterwards makes any callback still reaching onMapboxListener return
        // early. The HTTP hooks then return each request or response unchanged.
        enableOnMapClickListener(false)
        enableOnMapLongClickListener(false)
        enableOnScaleListener(false)
        enableOnRotateListener(false)
        enableOnShoveListener(false)
        enableOnMoveListener(false)
        gestureListener = null
        mapListener = null
        mapHttpServiceInterceptor = null
    }

    // Properties
    private val context: Context
        get() = mapView.context

    /**
     * Exposes the MapView as a plain View so callers can place it in a layout.
     */
    override fun getMapView(): View {
        return mapView
    }

    private fun getMapboxMapView(): MapView {
        return mapView
    }

    /**
     * Null while the map has no style, because the ratio is read from the style.
     */
    override fun getPixelRatio(): Float? {
        return mapView.mapboxMap.style?.pixelRatio
    }

    // Map Listeners
    override fun enableOnMapClickListener(enable: Boolean) {
        // Removing first makes these switches repeatable. enable(true) twice leaves one
        // registration, and enable(false) with nothing registered only performs the removal. Every
        // enable method below follows the same remove-then-add order.
        mapView.mapboxMap.removeOnMapClickListener(onMapboxListener)
        if (enable) mapView.mapboxMap.addOnMapClickListener(onMapboxListener)
    }

    override fun enableOnMapLongClickListener(enable: Boolean) {
        mapView.mapboxMap.removeOnMapLongClickListener(onMapboxListener)
        if (enable) mapView.mapboxMap.addOnMapLongClickListener(onMapboxListener)
    }

    override fun enableOnFlingListener(enable: Boolean) {
        mapView.mapboxMap.removeOnFlingListener(onMapboxListener)
        if (enable) mapView.mapboxMap.addOnFlingListener(onMapboxListener)
    }


    override fun enableOnScaleListener(enable: Boolean) {
        mapView.getMapboxMap().removeOnScaleListener(onMapboxListener)
        if (enable)
            mapView.getMapboxMap().addOnScaleListener(onMapboxListener)
    }
    override fun enableOnRotateListener(enable: Boolean) {
        mapView.getMapboxMap().removeOnRotateListener(onMapboxListener)
        if (enable)
            mapView.getMapboxMap().addOnRotateListener(onMapboxListener)
    }
    override fun enableOnShoveListener(enable: Boolean) {
        mapView.getMapboxMap().removeOnShoveListener(onMapboxListener)
        if (enable)
            mapView.getMapboxMap().addOnShoveListener(onMapboxListener)
    }
    override fun enableOnMoveListener(enable: Boolean) {
        mapView.getMapboxMap().removeOnMoveListener(onMapboxListener)
        if (enable)
            mapView.getMapboxMap().addOnMoveListener(onMapboxListener)
    }

    /**
     * init does not turn on map-loaded or load-error forwarding, so mapListener receives those
     * events only after these methods are called with true.
     */
    override fun enableOnMapLoadedListener(enable: Boolean) {
        mapView.getMapboxMap().removeOnMapLoadedListener(onMapboxListener)
        if (enable)
            mapView.getMapboxMap().addOnMapLoadedListener(onMapboxListener)
    }
    override fun enableOnMapLoadErrorListener(enable: Boolean) {
        mapView.getMapboxMap().removeOnMapLoadErrorListener(onMapboxListener)
        if (enable)
            mapView.getMapboxMap().addOnMapLoadErrorListener(onMapboxListener)
    }
    /**
     * The flag is set before the listener is re-registered, so the first camera event after
     * enabling is already reported. Disabling clears the flag, which also silences the camera
     * reports triggered by bearing updates from the location consumer.
     */
    override fun enableCameraStateChangesListener(enable: Boolean) {
        listenForCameraStateChanges = enable
        mapView.getMapboxMap().removeOnCameraChangeListener(onMapboxListener)
        if (enable)
            mapView.getMapboxMap().addOnCameraChangeListener(onMapboxListener)
    }

    /**
     * Each toolkit option is mapped to its Mapbox counterpart, and the whole list is switched on
     * or off in one setDebug call.
     */
    override fun setDebugOptions(debugOptions: List<ToolkitMapDebugOptions>, enabled: Boolean) {
        mapView.getMapboxMap().setDebug(debugOptions.map{ it.toMapDebugOptions() }, enabled)
    }

    /**
     * Reads back the debug options currently active on the map, converted to toolkit values.
     */
    override fun getDebugOptions(): List<ToolkitMapDebugOptions> = mapView.getMapboxMap().getDebug().map { it.toToolkitMapDebugOptions() }

    /**
     * The interceptor is installed on the shared instance returned by
     * HttpServiceFactory.getInstance(), not on this view. The Boolean overload below installs the
     * same object for true and sets null there for false.
     */
    override fun enableHttpInterceptor() {
        HttpServiceFactory.getInstance().setInterceptor(onMapboxListener)
    }
    override fun enableHttpInterceptor(enable: Boolean) {
        if (enable)
            HttpServiceFactory.getInstance().setInterceptor(onMapboxListener)
        else
            HttpServiceFactory.getInstance().setInterceptor(null)
    }

    /**
     * With true, the snapshot is requested asynchronously with onMapboxListener as callback and
     * null returns at once; the bitmap later reaches mapListener through onSnapshotReady. With
     * false, the bitmap is taken synchronously and returned, and mapListener is not called.
     */
    override fun snapshot(useGestureListener: Boolean): Bitmap? {
        if (useGestureListener) {
            mapView.snapshot(onMapboxListener)
            return null
        }
        else {
            return mapView.snapshot()
        }
    }

    /**
     * These converters project between geographic coordinates and the view's screen pixels using
     * the current camera. The list forms keep input order, so element i of the result belongs to
     * element i of the input.
     */
    override fun convertScreenCoordinateToCoordinate(pixel: ToolkitScreenCoordinate) = mapView.getMapboxMap().coordinateForPixel(pixel.toScreenCoordinate()).toLocation()
    override fun convertScreenCoordinatesToCoordinates(pixels: List<ToolkitScreenCoordinate>) = mapView.getMapboxMap().coordinatesForPixels(pixels.map { it.toScreenCoordinate() }).map { it.toLocation() }
    /**
     * The click and long-click forwarders also use this converter to add the screen pixel to each
     * reported tap.
     */
    override fun convertCoordinateToScreenCoordinate(coordinate: LocationCoordinate2D) = mapView.getMapboxMap().pixelForCoordinate(coordinate.toPoint()).toToolkitScreenCoordinate()
    override fun convertPointToScreenCoordinate(coordinate: ToolkitPoint) = mapView.getMapboxMap().pixelForCoordinate(coordinate.toPoint()).toToolkitScreenCoordinate()
    override fun convertCoordinatesToScreenCoordinates(coordinates: List<LocationCoordinate2D>) = mapView.getMapboxMap().pixelsForCoordinates(coordinates.map { it.toPoint() }).map { it.toToolkitScreenCoordinate() }
    override fun convertPointsToScreenCoordinates(coordinates: List<ToolkitPoint>) = mapView.getMapboxMap().pixelsForCoordinates(coordinates.map { it.toPoint() }).map { it.toToolkitScreenCoordinate() }

    /**
     * Registration happens only if the location plugin already has a provider. Without one nothing
     * is registered and the flag stays false, so a later call can still register.
     */
    override fun addDefaultLocationConsumers() {
        val locationComponentManager = mapView.location
        if (locationComponentManager.locationProvider != null) {
            locationManagerRegistered = true
            locationComponentManager.locationProvider!!.registerLocationConsumer(onMapboxListener)
        }
    }
    /**
     * The flag is cleared only when a provider is present to unregister from.
     */
    override fun removeDefaultLocationConsumers() {
        val locationComponentManager = mapView.location
        if (locationComponentManager.locationProvider != null) {
            locationComponentManager.locationProvider!!.unRegisterLocationConsumer(onMapboxListener)
            locationManagerRegistered = false
        }
    }
    /**
     * Guards with locationManagerRegistered, so use(true) after a registration and use(false)
     * without one do nothing. Calling add or remove directly bypasses this guard.
     */
    override fun useDefaultLocationConsumers(use: Boolean) {
        if (use) {
            if (!locationManagerRegistered)
                addDefaultLocationConsumers()
        } else {
            if (locationManagerRegistered)
                removeDefaultLocationConsumers()
        }
    }

    /**
     * Wraps the camera state as read at the moment of the call.
     */
    override fun getCameraState() = ToolkitCameraState(mapView.getMapboxMap().cameraState)
    /**
     * Only the center is set, so zoom, bearing and pitch keep their current values.
     */
    override fun setCenterPoint(location: LocationCoordinate2D) {
        val cameraOptions = CameraOptions.Builder()
                .center(location.toPoint())
                .build()
        mapView.getMapboxMap().setCamera(cameraOptions)
    }
    override fun setCenterPointAnimated(
            location: LocationCoordinate2D,
            duration: Long,
            animationType: CoordinatesAnimationType?) {
        val cameraOptions = CameraOptions.Builder()
                .center(location.toPoint())
                .build()
        // Only CoordinatesAnimationType.EaseTo eases; any other value, null included, flies to the
        // target. Both animations use the given duration in milliseconds.
        if (animationType == CoordinatesAnimationType.EaseTo)
            mapView.getMapboxMap().easeTo(cameraOptions, MapAnimationOptions.Builder().duration(duration).build())
        else
            mapView.getMapboxMap().flyTo(cameraOptions, MapAnimationOptions.Builder().duration(duration).build())
    }

    /**
     * Center and zoom go into one setCamera call, so the map jumps once instead of in two steps.
     */
    override fun setCenterPoint(
        location: LocationCoordinate2D,
        zoom: Double
    ) {
        val cameraOptions = CameraOptions.Builder()
                .zoom(zoom)
                .center(location.toPoint())
                .build()
        mapView.getMapboxMap().setCamera(cameraOptions)
    }
    override fun setCenterPointAnimated(
            location: LocationCoordinate2D,
            zoom: Double,
            duration: Long,
            animationType: CoordinatesAnimationType?) {
        val cameraOptions = CameraOptions.Builder()
                .zoom(zoom)
                .center(location.toPoint())
                .build()
        if (animationType == CoordinatesAnimationType.EaseTo)
            mapView.getMapboxMap().easeTo(cameraOptions, MapAnimationOptions.Builder().duration(duration).build())
        else
            mapView.getMapboxMap().flyTo(cameraOptions, MapAnimationOptions.Builder().duration(duration).build())
    }

    override fun getBoundingBox(
            location: LocationCoordinate2D,
            radius: Double,
            units: DistanceUnitsOfMeasure
    ): ToolkitBoundingBox? {
        // The box comes from a polygon built around the center with the given radius and units,
        // taking the minimum and maximum of its first ring. Example: ring latitudes from 9.9 to
        // 10.1 and longitudes from 19.8 to 20.2 give southwest (9.9, 19.8) and northeast (10.1,
        // 20.2).
        val polygon = ToolkitPolygon(location, radius, units, 64)
        val lngPoints: List<Double>
        val latPoints: List<Double>
        // Null is returned when the polygon has no rings. Callers then skip the fit and leave the
        // camera at the plain centered position.
        if (polygon.getCoordinates().isNotEmpty()) {
            lngPoints = polygon.getCoordinates()[0].map { it.getLongitude() }
            latPoints = polygon.getCoordinates()[0].map { it.getLatitude() }
            return ToolkitBoundingBox(
                    LocationCoordinate2D(latPoints.min(), lngPoints.min()),
                    LocationCoordinate2D(latPoints.max(), lngPoints.max()))
        }
        return null
    }

    override fun setCenterPointWithRadius(
            location: LocationCoordinate2D,
            radius: Double,
            units: DistanceUnitsOfMeasure) {
        setCenterPoint(location) // center on location first
        // The box fit starts from the camera's current center and zoom, so the earlier centering
        // makes the requested location that starting point. If no box can be built, the map stays
        // centered at its current zoom.
        val boundBox = getBoundingBox(location, radius, units)
        if (null != boundBox)
            setCenterPoint(boundBox)
    }
    override fun setCenterPointWithRadiusAnimated(
            location: LocationCoordinate2D,
            radius: Double,
            units: DistanceUnitsOfMeasure,
            duration: Long,
            animationType: CoordinatesAnimationType?) {
        // The jump to the location happens immediately, so the animation below starts from the new
        // center rather than the old one.
        setCenterPoint(location) // center on location first
        val boundBox = getBoundingBox(location, radius, units)
        if (null != boundBox) {
            // cameraForCoordinateBounds with zero padding and the current bearing and pitch
            // computes a camera that fits the box without rotating or tilting the map. That camera
            // is then eased or flown to, with the same EaseTo-or-else rule as the other animated
            // methods.
            val cameraOptions = mapView.getMapboxMap().cameraForCoordinateBounds(boundBox.toCoordinateBounds(),
                    EdgeInsets(0.0, 0.0, 0.0, 0.0), mapView.getMapboxMap().cameraState.bearing, mapView.getMapboxMap().cameraState.pitch)
            if (animationType == CoordinatesAnimationType.EaseTo)
                mapView.getMapboxMap().easeTo(cameraOptions, MapAnimationOptions.Builder().duration(duration).build())
            else
                mapView.getMapboxMap().flyTo(cameraOptions, MapAnimationOptions.Builder().duration(duration).build())
        }
    }


    /**
     * Set Center point to the map and adjust zoom to
     * fit the rect
     */
    override fun setCenterPoint(boundingBox: ToolkitBoundingBox) {
        // The current center and zoom form the base options for cameraForCoordinates, so the fit
        // is computed from where the map is now.
        val centerPoint = getCenterPoint()
        val zoom = getCurrentZoom()
        val overviewCameraOptions = CameraOptions.Builder()
            .center(centerPoint.toPoint())
            .zoom(zoom)
            .build()
        // The fit area runs from the view's x and y to x plus width and y plus height. x and y are
        // the view's position inside its parent, so a view placed 100 px from the left gives a box
        // from 100 to 100 plus its width. The result is applied at once through the internal
        // CameraOptions overload of setCenterPoint.
        setCenterPoint(
            mapView.getMapboxMap().
            cameraForCoordinates(
            listOf(
                boundingBox.southwest().toPoint(),
                boundingBox.northeast().toPoint()),
                overviewCameraOptions,
                ScreenBox(
                    ScreenCoordinate(mapView.x.toDouble(), mapView.y.toDouble()),
                    ScreenCoordinate((mapView.x + mapView.width).toDouble(), (mapView.y + mapView.height).toDouble()))
                )
        )
    }

    /**
     * Set Center point to the map and adjust zoom to
     * fit the rect, animated
     */
    override fun setCenterPointAnimated(boundingBox: ToolkitBoundingBox,
                                        duration: Long,
                                        animationType: CoordinatesAnimationType? ) {
        val centerPoint = getCenterPoint()
        val zoom = getCurrentZoom()
        val overviewCameraOptions = CameraOptions.Builder()
            .center(centerPoint.toPoint())
            .zoom(zoom)
            .build()
         // Same fit as the non-animated version, but the resulting camera is animated instead of
         // set.
         val cameraOptions = mapView.getMapboxMap().
            cameraForCoordinates(
                listOf(
                    boundingBox.southwest().toPoint(),
                    boundingBox.northeast().toPoint()
                ),
                overviewCameraOptions,
                ScreenBox(
                    ScreenCoordinate(mapView.x.toDouble(), mapView.y.toDouble()),
                    ScreenCoordinate((mapView.x + mapView.width).toDouble(), (mapView.y + mapView.height).toDouble()))
        )
        if(animationType == CoordinatesAnimationType.EaseTo) {
            mapView.getMapboxMap().easeTo(
                cameraOptions,
                MapAnimationOptions.Builder().duration(duration).build()
            )
        } else {
            mapView.getMapboxMap().flyTo(
                cameraOptions,
                MapAnimationOptions.Builder().duration(duration).build()
            )
        }
    }

    /**
     * Apply the given camera options to the map
     */
    internal fun setCenterPoint(options: CameraOptions) {
        // Passes prepared CameraOptions straight to the map; the bounding-box overload relies on
        // it.
        mapView.getMapboxMap().setCamera(
            options
        )
    }

    /**
     * Get center point of map
     */
    override fun getCenterPoint(): LocationCoordinate2D {
        return mapView.getMapboxMap().cameraState.center.toLocation()
    }

    /**
     * Get the distance from the center point to the east edge
     * of the map bounds at the center latitude, or 0 if unknown
     */
    override fun getCenterPointRadius(units: DistanceUnitsOfMeasure): Double {
        // The radius is measured horizontally, from the center to a point at the center's latitude
        // and the visible northeast corner's longitude. Example: center (10, 20) with northeast
        // corner (12, 23) measures to (10, 23). A null distance becomes 0.0.
        val centerPoint = getCenterPoint()
        val extremePoint = getCoordinateBoundsForMap().northeast()
        val point = LocationCoordinate2D(latitude = centerPoint.latitude, extremePoint.longitude)
        return LocationCoordinateHelper.distance(centerPoint, point, units) ?: 0.0
    }
    /**
     * Return the bounds the camera is restricted to.
     * This is different from the coordinate bounds of the map.
     *
     */
    override fun getCameraCoordinateBounds(): ToolkitCoordinateBounds {
        // Returns only the coordinate part of the camera restriction set through setBounds, not
        // the area currently on screen.
        return mapView.getMapboxMap().getBounds().bounds.toToolkitCoordinateBounds()
    }

    /**
     *
     * Set Camera bounds this is different for camera
     * Those are the only bounds coordinates when user navigates
     *
     */
    override fun setCameraBounds(southWest: LocationCoordinate2D, northeast: LocationCoordinate2D) {
        // Only coordinate bounds are put in the builder. The third CoordinateBounds argument is
        // false.
        val cameraBoundsOptions = CameraBoundsOptions.Builder().bounds(
            CoordinateBounds(southWest.toPoint(),northeast.toPoint(), false)).build()
        mapView.getMapboxMap().setBounds(cameraBoundsOptions)
    }

    /**
     *
     * Set Camera bounds this is different for camera
     * Those are the only bounds coordinates when user navigates
     *
     */
    override fun setCameraBounds(boundingBox: ToolkitBoundingBox) {
        // Converts the box corners to coordinates and delegates to the coordinate overload.
        setCameraBounds(boundingBox.southwest().toLocationCoordinate(), boundingBox.northeast().toLocationCoordinate())
    }

    /**
     * Get the coordinate bounds visible for the current
     * center point and zoom. This is different from camera bounds.
     *
     */
    override fun getCoordinateBoundsForMap(): ToolkitCoordinateBounds {
        // The visible area is computed from a camera holding only the current center and zoom, so
        // bearing and pitch are not given to coordinateBoundsForCamera.
        val centerPoint = getCenterPoint()
        val zoom = getCurrentZoom()
        val cameraOptions = CameraOptions.Builder()
            .center(centerPoint.toPoint())
            .zoom(zoom)
            .build()
        return mapView.getMapboxMap().coordinateBoundsForCamera(cameraOptions).toToolkitCoordinateBounds()
    }

    /**
     * Return true if elevation exist
     */
    override fun hasElevation(point: LocationCoordinate2D): Boolean {
        // True only when the map returns an elevation value for the point. Where no value exists,
        // getElevation yields null.
        return mapView.getMapboxMap().getElevation(point.toPoint()) != null
    }
    /**
     * Return elevation of the point, or 0 if unknown
     */
    override fun getElevation(point: LocationCoordinate2D): Double {
        // A missing elevation becomes 0.0, which a caller cannot tell apart from a real zero;
        // hasElevation makes that distinction.
        return mapView.getMapboxMap().getElevation(point.toPoint()) ?: 0.0
    }

    /**
     * Set Zoom level of map
     *
     */
    override fun setZoom(zoom: Double) {
        // Only the zoom changes; center, bearing and pitch stay as they are.
        val cameraOptions = CameraOptions.Builder()
            .zoom(zoom)
            .build()
        mapView.getMapboxMap().setCamera(cameraOptions)
    }

    /**
     * Set Zoom range of map
     *
     */
    override fun setZoomLimits(maxZoom: Double, minZoom: Double) {
        // The parameters come maximum first, then minimum. Both limits are sent in one setBounds
        // call that sets no coordinate bounds or pitch limits.
        val cameraBoundsOptions = CameraBoundsOptions.Builder()
            .minZoom(minZoom)
            .maxZoom(maxZoom)
            .build()
        mapView.getMapboxMap().setBounds(cameraBoundsOptions)
    }

    /**
     * Set MinZoom value of map
     *
     */
    override fun setMinZoomLimit(minZoom: Double) {
        // Only the minimum is put in the builder; the maximum is left unset.
        val cameraBoundsOptions = CameraBoundsOptions.Builder()
            .minZoom(minZoom)
            .build()
        mapView.getMapboxMap().setBounds(cameraBoundsOptions)
    }

    /**
     * Set MaxZoom value of map
     *
     */
    override fun setMaxZoomLimit(maxZoom: Double) {
        // Only the maximum is put in the builder; the minimum is left unset.
        val cameraBoundsOptions = CameraBoundsOptions.Builder()
            .maxZoom(maxZoom)
            .build()
        mapView.getMapboxMap().setBounds(cameraBoundsOptions)
    }

    /**
     * Get current Zoom Value
     */
    override fun getCurrentZoom(): Double {
        return mapView.getMapboxMap().cameraState.zoom
    }

    /**
     * Get bearing parameters
     */
    override fun getBearing(): Double {
        return  mapView.getMapboxMap().cameraState.bearing
    }

    /**
     * Set bearing parameters
     */
    override fun setBearing(bearing: Double?) {
        // A null bearing leaves the option unset in the builder.
        mapView.getMapboxMap().setCamera(
            CameraOptions.Builder()
                .bearing(bearing).build())
    }

    /**
     * Set Anchor parameter
     */
    override fun setAnchor(anchor: ToolkitScreenCoordinate?) {
        // The toolkit anchor is converted to a Mapbox ScreenCoordinate; null is passed through as
        // an unset anchor.
        mapView.getMapboxMap().setCamera(
            CameraOptions.Builder()
                .anchor(anchor?.toScreenCoordinate()).build())
    }

    /**
     * Get pitch parameters
     */
    override fun getPitch(): Double {
        return mapView.getMapboxMap().cameraState.pitch
    }

    /**
     * Set pitch parameters
     */
    override fun setPitch(pitch: Double?) {
        mapView.getMapboxMap().setCamera(
            CameraOptions.Builder()
                .pitch(pitch).build())
    }

    /**
     * Set pitch range
     */
    override fun setPitch(minPitch: Double?, maxPitch: Double?) {
        // Unlike setPitchLimits, this overload takes minimum then maximum, and either limit may be
        // null to leave it unset in the builder.
        mapView.getMapboxMap().setBounds(
            CameraBoundsOptions.Builder()
                .maxPitch(maxPitch)
                .minPitch(minPitch)
                .build()
        )
    }

    /**
     * Set Pitch range of map
     *
     */
    override fun setPitchLimits(maxPitch: Double, minPitch: Double) {
        // The parameters come maximum first, then minimum, as in setZoomLimits.
        val cameraBoundsOptions = CameraBoundsOptions.Builder()
            .minPitch(minPitch)
            .maxPitch(maxPitch)
            .build()
        mapView.getMapboxMap().setBounds(cameraBoundsOptions)
    }

    /**
     * Set MinPitch value of map
     *
     */
    override fun setMinPitchLimit(minPitch: Double) {
        val cameraBoundsOptions = CameraBoundsOptions.Builder()
            .minPitch(minPitch)
            .build()
        mapView.getMapboxMap().setBounds(cameraBoundsOptions)
    }

    /**
     *Set MaxPitch value of map
     *
     */
    override fun setMaxPitchLimit(maxPitch: Double) {
        val cameraBoundsOptions = CameraBoundsOptions.Builder()
            .maxPitch(maxPitch)
            .build()
        mapView.getMapboxMap().setBounds(cameraBoundsOptions)
    }

    /**
     *Enable location puck
     */
    override fun enablePuck(enable: Boolean) {
        // The switch reaches the location plugin's updateSettings through PuckEnabledAction.
        mapView.location.updateSettings(PuckEnabledAction(enable))
    }

    /**
     *Enable pan (scroll) gesture
     */
    override fun enablePan(enable: Boolean) {
        // Each gesture switch below writes one property of the gestures plugin directly.
        mapView.gestures.scrollEnabled = enable
    }

    /**
     *Enable pitch gesture
     */
    override fun enablePitch(enable: Boolean) {
        mapView.gestures.pitchEnabled = enable
    }

    /**
     * Enable Pinch/Zoom properties
     */
    override fun enablePinchZoom(enable: Boolean) {
        mapView.gestures.pinchToZoomEnabled = enable
    }

    /**
     * Enable Pinch/Scroll properties
     */
    override fun enablePinchScroll(enable: Boolean) {
        mapView.gestures.pinchScrollEnabled = enable
    }

    /**
     * Enable Pinch to Zoom Deceleration property
     */
    override fun enablePinchZoomDeceleration(enable: Boolean) {
        mapView.gestures.pinchToZoomDecelerationEnabled = enable
    }

    /**
     * Enable Rotating property
     */
    override fun enableRotate(enable: Boolean) {
        mapView.gestures.rotateEnabled = enable
    }

    /**
     * Enable Double Tap to Zoom In property
     */
    override fun enableDoubleTapToZoomIn(enable: Boolean) {
        mapView.gestures.doubleTapToZoomInEnabled = enable
    }

    /**
     * Enable Double Tap to Zoom Out property
     */
    override fun enableDoubleTapToZoomOut(enable: Boolean) {
        mapView.gestures.doubleTouchToZoomOutEnabled = enable
    }

    /**
     * Enable Double Touch to Zoom Out property
     */
    override fun enableDoubleTouchToZoomOut(enable: Boolean) {
        mapView.gestures.doubleTouchToZoomOutEnabled = enable
    }

    /**
     * Enable Quick Zoom property
     */
    override fun enableQuickZoom(enable: Boolean) {
        mapView.gestures.quickZoomEnabled = enable
    }

    /**
     * Enable Simultaneous Rotate and Pinch To Zoom property
     */
    override fun enableSimultaneousRotateAndPinchToZoom(enable: Boolean) {
        mapView.gestures.simultaneousRotateAndPinchToZoomEnabled = enable
    }

    /**
     * Set Focal Point property
     */
    override fun setFocalPoint(focalPoint: ToolkitScreenCoordinate?) {
        // Null clears the focal point; otherwise the toolkit coordinate is converted to a Mapbox
        // ScreenCoordinate.
        mapView.gestures.focalPoint = focalPoint?.toScreenCoordinate()
    }

    /**
     * Get Focal Point property
     */
    override fun getFocalPoint(): ToolkitScreenCoordinate? {
        // Null when no focal point is set; otherwise the Mapbox coordinate is wrapped in
        // ToolkitScreenCoordinate.
        return mapView.gestures.focalPoint?.let {
            ToolkitScreenCoordinate(it)
        }
    }

    /**
     * Set Compass enabler
     */
    override fun enableCompass(enable: Boolean) {
        // The compass, scale bar, attribution and logo switches each hand an action object to
        // their plugin's updateSettings.
        mapView.compass.updateSettings(CompassEnabledAction(enable))
    }

    /**
     * get compass Settings
     */
    override fun getCompassSettings(): ToolkitCompassSettings {
        // Converted from the compass plugin's current settings; updateCompassSettings writes
        // changes back.
        return mapView.compass.getSettings().toToolkitCompassSettings()
    }

    /**
     * Update Compass settings when one or more fields are changed
     *
     */
    override fun updateCompassSettings(settings: ToolkitCompassSettings) {
        // The given settings are copied in by CompassSettingsApplier through the helper below.
        updateCompassSettingsHelper(CompassSettingsApplier(settings))
    }

    /**
     * Update Compass settings
     * Update Compass settings when one or more fields are changed
     *
     */
    private fun updateCompassSettingsHelper(settings: (ToolkitCompassSettings) -> Unit) {
        // The toolkit block is wrapped by CompassSettingsBlockAdapter so it can be handed to the
        // compass plugin's updateSettings.
        mapView.compass.updateSettings(CompassSettingsBlockAdapter(settings))
    }

    /**
     * Set Scale Bar enabler
     */
    override fun enableScaleBar(enable: Boolean) {
        mapView.scaleBar.updateSettings(ScaleBarEnabledAction(enable))
    }

    /**
     * get scale bar Settings
     */
    override fun getScaleBarSettings(): ToolkitScaleBarSettings {
        return mapView.scaleBar.getSettings().toToolkitScaleBarSettings()
    }

    /**
     * Update Scale Bar Settings
     *
     */
    override fun updateScaleBarSettings(settings: ToolkitScaleBarSettings) {
        // Same two-step path as the compass: ScaleBarSettingsApplier builds a block from the given
        // settings, and the helper wraps it for the plugin.
        updateScaleBarSettingsHelper(ScaleBarSettingsApplier(settings))
    }

    /**
     * Update Scale Bar Settings
     * Update Scale Bar settings when one or more fields are changed
     *
     */
    private fun updateScaleBarSettingsHelper(settings: (ToolkitScaleBarSettings) -> Unit) {
        // ScaleBarSettingsBlockAdapter turns the toolkit block into the form the scale bar
        // plugin's updateSettings takes.
        mapView.scaleBar.updateSettings(ScaleBarSettingsBlockAdapter(settings))
    }

    /**
     * Set Attributions enabler
     */
    override fun enableAttribution(enable: Boolean) {
        mapView.attribution.updateSettings(AttributionEnabledAction(enable))
    }

    /**
     * get attributions Settings
     */
    override fun getAttributionSettings(): ToolkitAttributionSettings {
        return mapView.attribution.getSettings().toToolkitAttributionSettings()
    }

    /**
     * Update Attributions Settings
     *
     */
    override fun updateAttributionSettings(settings: ToolkitAttributionSettings) {
        // AttributionSettingsApplier builds the block, and the helper below passes it on to the
        // attribution plugin.
        updateAttributionSettingsHelper(AttributionSettingsApplier(settings))
    }

    /**
     * Update Attributions Settings
     * Update Attributions settings when one or more fields are changed
     *
     */
    private fun updateAttributionSettingsHelper(settings: (ToolkitAttributionSettings) -> Unit) {
        // AttributionSettingsBlockAdapter turns the toolkit block into the form the attribution
        // plugin's updateSettings takes.
        mapView.attribution.updateSettings(AttributionSettingsBlockAdapter(settings))
    }

    /**
     *  Enable Logo
     */
    override fun enableLogo(enable: Boolean) {
        mapView.logo.updateSettings(LogoEnabledAction(enable))
    }


    /**
     * Converted from the logo plugin's current settings.
     */
    override fun getLogoSettings(): ToolkitLogoSettings {
        return mapView.logo.getSettings().toToolkitLogoSettings()
    }

    override fun updateLogoSettings(settings: ToolkitLogoSettings) {
        // LogoSettingsApplier builds a block from the given settings, and the helper below passes
        // it to the logo plugin.
        updateLogoSettingsHelper(LogoSettingsApplier(settings))
    }

    /**
     * Used internally by toolkit to simplify updating logo settings on the Mapbox side.
     */
    private fun updateLogoSettingsHelper(block: ToolkitLogoSettings.() -> Unit) {
        // LogoSettingsBlockAdapter wraps the receiver-style block for the logo plugin's
        // updateSettings.
        mapView.logo.updateSettings(LogoSettingsBlockAdapter(block))
    }

    override fun loadStyle(style: MapStyle) {
        // The callback runs after the style loads and reports the MapStyle that was requested, not
        // one derived from the loaded URI.
        mapView.getMapboxMap().loadStyleUri(style.toMapboxStyle()) {
            mapListener?.onStyleLoaded(style)
        }
    }

    override fun loadStyleUri(styleUri: String) {
        // Here the reported MapStyle is rebuilt from the URI string by MapStyle.fromStyleUri.
        mapView.getMapboxMap().loadStyleUri(styleUri) {
            mapListener?.onStyleLoaded(MapStyle.fromStyleUri(styleUri))
        }
    }

    /**
     * Null while no style is available.
     */
    override fun getStyleURI(): String? {
        return mapView.getMapboxMap().getStyle()?.styleURI
    }

    override fun setTerrain(terrain: ToolkitTerrain) {
        // getStyle with a callback applies the terrain once a style is loaded, so it also works
        // right after loadStyle. removeTerrain and the getters below use the synchronous
        // getStyle(), so they do nothing or return null before a style exists.
        mapView.getMapboxMap().getStyle { style ->
            style.setTerrain(terrain.toTerrain())
        }
    }

    override fun removeTerrain() {
        mapView.getMapboxMap().getStyle()?.let { style ->
            style.removeTerrain()
        }
    }

    override fun getTerrain(sourceId: String): ToolkitTerrain? {
        // Null either when no style is present or when the style has no terrain for sourceId.
        mapView.getMapboxMap().getStyle()?.let { style ->
            return style.getTerrain(sourceId)?.let { ToolkitTerrain(it) }
        }
        return null
    }

    /**
     * The outer null means no style; otherwise the Mapbox property value is wrapped in
     * ToolkitStylePropertyValue.
     */
    override fun getStyleTerrainProperty(property: String): ToolkitStylePropertyValue? {
        mapView.getMapboxMap().getStyle()?.let { style ->
            return style.getStyleTerrainProperty(property)?.let { ToolkitStylePropertyValue(it) }
        }
        return null
    }

    override fun setStyleTerrainProperty(property: String, value: ToolkitValue): ToolkitExpected<String, ToolkitNone>? {
        // The outer null means no style. A non-null ToolkitExpected carries either the Mapbox
        // error text or ToolkitNone on success.
        mapView.getMapboxMap().getStyle()?.let { style ->
            return style.setStyleTerrainProperty(property, value.toValue())?.let { getToolkitExpectedNone(it) }
        }
        return null
    }

    override fun getAllLayersInCurrentStyle(): List<ToolkitStyleObjectInfo> {
        // An empty list covers both a missing style and a style whose layer list is null.
        // Otherwise each layer info becomes a ToolkitStyleObjectInfo in the order the style lists
        // them.
        mapView.getMapboxMap().getStyle()?.let { style ->
            return style.styleLayers?.let { list ->
                list.map { layerInfo ->
                    ToolkitStyleObjectInfo(layerInfo)
                }
            } ?: listOf()
        }
        return listOf()
    }

    override fun getAllSourcesInCurrentStyle(): List<ToolkitStyleObjectInfo> {
        // Same fallbacks as the layer listing, applied to the style's sources.
        mapView.getMapboxMap().getStyle()?.let { style ->
            return style.styleSources?.let { list ->
                list.map { sourceInfo ->
                    ToolkitStyleObjectInfo(sourceInfo)
                }
            } ?: listOf()
        }
        return listOf()
    }

    @Throws(InvalidPluginConfigurationException::class)
    override fun makePointAnnotationManager(id: String, annotationConfig: ToolkitAnnotationConfig?): ToolkitPointAnnotationManager {
        // The annotations plugin creates the manager from the optional config, converted when
        // present. The toolkit wrapper keeps the given id next to it. The same pattern holds for
        // the polygon, polyline and circle managers below.
        return ToolkitPointAnnotationManager(managerId = id, manager = mapView.annotations.createPointAnnotationManager(annotationConfig?.toAnnotationConfig()))
    }

    @Throws(InvalidPluginConfigurationException::class)
    override fun makePolygonAnnotationManager(id: String, annotationConfig: ToolkitAnnotationConfig?): ToolkitPolygonAnnotationManager {
        return ToolkitPolygonAnnotationManager(managerId = id, manager = mapView.annotations.createPolygonAnnotationManager(annotationConfig?.toAnnotationConfig()))
    }

    @Throws(InvalidPluginConfigurationException::class)
    override fun makePolylineAnnotationManager(id: String, annotationConfig: ToolkitAnnotationConfig?): ToolkitPolylineAnnotationManager {
        return ToolkitPolylineAnnotationManager(
            managerId = id,
            manager = mapView.annotations.createPolylineAnnotationManager(
                annotationConfig?.toAnnotationConfig()
            )
        )
    }

    @Throws(InvalidPluginConfigurationException::class)
    override fun makeCircleAnnotationManager(id: String, annotationConfig: ToolkitAnnotationConfig?): ToolkitCircleAnnotationManager {
        return ToolkitCircleAnnotationManager(
            managerId = id,
            manager = mapView.annotations.createCircleAnnotationManager(
                annotationConfig?.toAnnotationConfig()
            )
        )
    }

    /**
     * The wrapper is converted back to its Mapbox manager so the plugin can remove the one it
     * created.
     */
    override fun removeAnnotationManager(manager: ToolkitAnnotationManager) {
        mapView.annotations.removeAnnotationManager(annotationManager = manager.toAnnotationManager())
    }

    // The raster source is registered under its URL, and the layer refers to it by that URL.
    override fun addImageRasterTileLayer(
        sourceID: String,
        sourceUrl: String,
        layerID: String,
        persistent: Boolean,
    ) {
        // Source and layer are added in the style callback, so they wait for a loaded style. The
        // source comes from TilesOnlyRasterSource(sourceUrl). The layer is built with
        // EmptyRasterLayerA when persistent and EmptyRasterLayerB otherwise.
        mapView.getMapboxMap().getStyle { style ->
            style.addSource(rasterSource(sourceUrl, TilesOnlyRasterSource(sourceUrl)))
            if (persistent) {
                style.addPersistentLayer(
                    rasterLayer(layerID, sourceUrl, EmptyRasterLayerA)
                )
            } else {
                style.addLayer(
                    rasterLayer(layerID, sourceUrl, EmptyRasterLayerB)
                )
            }
        }
    }

    override fun addImageRasterTileLayer(
        sourceID: String,
        sourceUrl: String,
        layerID: String,
        persistent: Boolean,
        tileSize: Long,
    ) {
        // Like the tiles-only overload, except that the source is built by
        // TilesAndSizeRasterSource from the URL and tileSize. The layer uses EmptyRasterLayerC or
        // EmptyRasterLayerD.
        mapView.getMapboxMap().getStyle { style ->
            style.addSource(rasterSource(sourceUrl, TilesAndSizeRasterSource(sourceUrl, tileSize)))
            if (persistent) {
                style.addPersistentLayer(
                    rasterLayer(layerID, sourceUrl, EmptyRasterLayerC)
                )
            } else {
                style.addLayer(
                    rasterLayer(layerID, sourceUrl, EmptyRasterLayerD)
                )
            }
        }
    }

    override fun addImageRasterTileLayer(
        sourceID: String,
        sourceUrl: String,
        layerID: String,
        persistent: Boolean,
        tileSize: Long,
        maxZoom: Long,
        minZoom: Long,
    ) {
        // maxZoom comes before minZoom both in this signature and in the TilesSizeZoomRasterSource
        // call, so the order must match on both sides.
        mapView.getMapboxMap().getStyle { style ->
            style.addSource(rasterSource(sourceUrl, TilesSizeZoomRasterSource(sourceUrl, tileSize, maxZoom, minZoom)))
            if (persistent) {
                style.addPersistentLayer(
                    rasterLayer(layerID, sourceUrl, EmptyRasterLayerE)
                )
            } else {
                style.addLayer(
                    rasterLayer(layerID, sourceUrl, EmptyRasterLayerF)
                )
            }
        }
    }

    // Only the vector source is added; no layer is created for it here.
    override fun addVectorLayer(sourceID: String, sourceUrl: String, layerID: String) {
        mapView.getMapboxMap().getStyle { style ->
            style.addSource(vectorSource(sourceID, VectorSourceUrlConfig(sourceUrl)))
        }
    }

    override fun addStyleLayer(
        parameters: ToolkitValue,
        position: ToolkitLayerPosition,
    ): ToolkitExpected<String, ToolkitNone>? {
        // Raw style-spec layer properties travel as a ToolkitValue. The result is null without a
        // style; otherwise it is the Mapbox Expected converted by getToolkitExpectedNone.
        return mapView.getMapboxMap().getStyle()?.addStyleLayer(
            parameters.toValue(), position.toLayerPosition()
        )?.let { getToolkitExpectedNone(it) }
    }

    override fun addStyleSource(sourceId: String, properties: ToolkitValue): ToolkitExpected<String, ToolkitNone>? {
        // Same null-or-Expected result for adding a source by id with raw properties.
        return mapView.getMapboxMap().getStyle()?.addStyleSource(sourceId, properties.toValue())?.let { getToolkitExpectedNone(it) }
    }

    override fun removeStyleSource(sourceId: String): ToolkitExpected<String, ToolkitNone>? {
        // Same convention for removal: null without a style, otherwise the Mapbox error text or
        // ToolkitNone.
        return mapView.getMapboxMap().getStyle()?.removeStyleSource(sourceId)?.let { getToolkitExpectedNone(it) }
    }

    override fun styleSourceExists(sourceId: String): Boolean {
        // False both when the source is absent and when no style is present.
        return mapView.getMapboxMap().getStyle()?.styleSourceExists(sourceId) ?: false
    }


  override fun getImageFromBitmap(bitmap: Bitmap): ToolkitImage {
    // Allocates exactly byteCount bytes and copies the raw pixels in the bitmap's own format.
    // Example: a 2 by 2 ARGB_8888 bitmap uses 4 bytes per pixel, so 16 bytes. The buffer's backing
    // array goes into ToolkitImage with the width and height.
    val buffer = ByteBuffer.allocate(bitmap.byteCount)
    bitmap.copyPixelsToBuffer(buffer)
    return ToolkitImage(
      width = bitmap.width,
      height = bitmap.height,
      data = buffer.array()
    )
  }

  override fun addStyleImage(
    imageId: String,
    scale: Float,
    image: ToolkitImage,
    sdf: Boolean,
    stretchX: List<ToolkitImageStretches>,
    stretchY: List<ToolkitImageStretches>,
    content: ToolkitImageContent?
  ): ToolkitExpected<String, ToolkitNone>? {
    // The stretch zones are converted before the call; these locals shadow the parameters.
    val stretchX = stretchX.map { it.toImageStretches() }
    val stretchY = stretchY.map { it.toImageStretches() }
    return mapView.mapboxMap.style?.addStyleImage(
      imageId,
      scale = scale,
      image = image.toImage(),
      sdf = sdf,
      stretchX = stretchX,
      stretchY = stretchY,
      content = content?.toImageContent()
    )?.let { getToolkitExpectedNone(it) }
  }

  override fun addStyleImage(
    imageId: String,
    scale: Float,
    bitmap: Bitmap,
    sdf: Boolean,
    stretchX: List<ToolkitImageStretches>,
    stretchY: List<ToolkitImageStretches>,
    content: ToolkitImageContent?
  ): ToolkitExpected<String, ToolkitNone>? {
    // The bitmap is first copied into a ToolkitImage by getImageFromBitmap, then the image
    // overload does the rest.
    return addStyleImage(imageId,scale,getImageFromBitmap(bitmap),sdf,stretchX, stretchY, content)
  }

  override fun addImage(
    imageId: String,
    image: ToolkitImage,
    sdf: Boolean
  ): ToolkitExpected<String, ToolkitNone>? {
    // The image is converted with toImage and the sdf flag passed on. The two-argument overloads
    // below leave sdf to the Mapbox method's default.
    return  mapView.mapboxMap.style?.addImage(
      imageId,
      image.toImage(),
      sdf
    )?.let { getToolkitExpectedNone(it) }
  }

  override fun addImage(
    imageId: String,
    bitmap: Bitmap,
    sdf: Boolean
  ): ToolkitExpected<String, ToolkitNone>? {
    // The bitmap goes to Mapbox directly, while addStyleImage first copies it into a ToolkitImage.
    return  mapView.mapboxMap.style?.addImage(imageId, bitmap, sdf)?.let { getToolkitExpectedNone(it) }
  }

  override fun addImage(imageId: String, image: ToolkitImage): ToolkitExpected<String, ToolkitNone>? {
    return  mapView.mapboxMap.style?.addImage(imageId, image.toImage())?.let { getToolkitExpectedNone(it) }
  }

  override fun addImage(imageId: String, bitmap: Bitmap): ToolkitExpected<String, ToolkitNone>? {
    return  mapView.mapboxMap.style?.addImage(imageId, bitmap)?.let { getToolkitExpectedNone(it) }
  }

  /**
   * Null when there is no style or no image with that id.
   */
  override fun getStyleImage(imageId: String): ToolkitImage? =
    mapView.mapboxMap.style?.getStyleImage(imageId)?.let {
      ToolkitImage(it)
    }

  override fun removeStyleImage(imageId: String): ToolkitExpected<String, ToolkitNone>? =
    mapView.mapboxMap.style?.removeStyleImage(imageId)?.let { getToolkitExpectedNone(it) }

  /**
   * False both for a missing image and for a missing style.
   */
  override fun hasStyleImage(imageId: String) =
    mapView.mapboxMap.style?.hasStyleImage(imageId) ?: false

  /**
   * Nothing happens when no style object exists; the call's result is discarded.
   */
  override fun setStyleJSON(json: String) {
    mapView.mapboxMap.style?.setStyleJSON(json)
  }

  override fun setStyleLayerProperties(
    layerId: String,
    properties: ToolkitValue
  ): ToolkitExpected<String, ToolkitNone>? {
    // Null without a style; otherwise an Expected with the Mapbox error text or ToolkitNone.
    return  mapView.mapboxMap.style?.setStyleLayerProperties(layerId, properties.toValue())?.let { getToolkitExpectedNone(it) }
  }

  override fun getStyleSourceProperty(
    sourceId: String,
    property: String
  ):ToolkitStylePropertyValue? {
    // Wraps the property value as read from the source; null only when there is no style.
    return mapView.mapboxMap.style?.getStyleSourceProperty(sourceId, property)?.let {
      ToolkitStylePropertyValue(it)
    }
  }

  override fun setStyleSourceProperty(
    sourceId: String,
    property: String,
    value: ToolkitValue
  ): ToolkitExpected<String, ToolkitNone>? {
    return mapView.mapboxMap.style?.setStyleSourceProperty(sourceId, property, value.toValue())?.let { getToolkitExpectedNone(it) }
  }

  override fun addPersistentStyleLayer(
    properties: ToolkitValue,
    layerPosition: ToolkitLayerPosition
  ): ToolkitExpected<String, ToolkitNone>? {
    // Same as addStyleLayer, but the layer is added through the persistent variant.
    return mapView.mapboxMap.style?.addPersistentStyleLayer(properties.toValue(), layerPosition.toLayerPosition())?.let { getToolkitExpectedNone(it) }
  }

  override fun isStyleLayerPersistent(layerId: String): ToolkitExpected<String, Boolean>? {
    // The Mapbox Expected<String, Boolean> is wrapped directly, since a Boolean needs no
    // conversion.
    return mapView.mapboxMap.style?.isStyleLayerPersistent(layerId)?.let {
      ToolkitExpected(it)
    }
  }

  override fun getStyleSourceProperties(sourceId: String): ToolkitExpected<String, ToolkitValue>? {
    // The success value is converted through onTransformExpectedValueValue into a ToolkitValue.
    return mapView.mapboxMap.style?.getStyleSourceProperties(sourceId)?.let { getToolkitExpectedValue(it) }
  }

  override fun setStyleSourceProperties(
    sourceId: String,
    properties: ToolkitValue
  ): ToolkitExpected<String, ToolkitNone>? {
    return mapView.mapboxMap.style?.setStyleSourceProperties(sourceId, properties.toValue())?.let { getToolkitExpectedNone(it) }
  }

  override fun setStyleGeoJSONSourceData(
    sourceId: String,
    data: ToolkitGeoJSONSourceData
  ): ToolkitExpected<String, ToolkitNone>? {
    // The data is converted with toGeoJSONSourceData and set on the source with the given id.
    return mapView.mapboxMap.style?.setStyleGeoJSONSourceData(sourceId, data.toGeoJSONSourceData())?.let { getToolkitExpectedNone(it) }
  }

  override fun isStyleLoaded(): Boolean {
    // False when no style object exists yet, and also when one exists but reports that it is not
    // loaded.
    return mapView.mapboxMap.style?.isStyleLoaded() ?: false
  }

  override fun updateStyleImageSourceImage(
    layerId: String,
    image: ToolkitImage
  ): ToolkitExpected<String, ToolkitNone>? {
    // The image is converted with toImage, and the Mapbox result is mapped as in the other style
    // calls.
    return mapView.mapboxMap.style?.updateStyleImageSourceImage(layerId, image.toImage())?.let { getToolkitExpectedNone(it) }
  }

  override fun moveStyleLayer(layerId: String) {
    // Moves with a LayerPosition whose above, below and at are all null. As in the other
    // overloads, the result of moveStyleLayer is discarded.
    mapView.mapboxMap.style?.moveStyleLayer(layerId, LayerPosition(null, null, null))
  }

  override fun moveStyleLayer(layerId: String, position: ToolkitLayerPosition) {
    mapView.mapboxMap.style?.moveStyleLayer(layerId, position.toLayerPosition())
  }

  override fun moveStyleLayer(layer: ToolkitLayer, position: ToolkitLayerPosition) {
    // Moves by the layer's layerId.
    mapView.mapboxMap.style?.moveStyleLayer(layer.layerId, position.toLayerPosition())
  }

  override fun addLayer(layer: ToolkitLayer) {
    // Converts the layer and adds it with no position; nothing happens without a style.
    mapView.mapboxMap.style?.let { it.addLayer(layer.toLayer()) }
  }

  override fun addLayer(layer: ToolkitLayer, position: ToolkitLayerPosition?) {
    // A null position becomes a default ToolkitLayerPosition. The precedence is above, then below,
    // then at, then a plain add. Example: a position with above "roads" and at 2 adds the layer
    // above "roads" and ignores at. Once a style exists, each branch yields Unit rather than null,
    // which stops the elvis chain.
    val layerPosition = (position ?: ToolkitLayerPosition()).toLayerPosition()
    layerPosition.above?.run {
      mapView.mapboxMap.style?.let { it.addLayerAbove(layer.toLayer(), this) }
    } ?: layerPosition.below?.run {
      mapView.mapboxMap.style?.let { it.addLayerBelow(layer.toLayer(), this) }
    } ?: layerPosition.at?.run {
      mapView.mapboxMap.style?.let { it.addLayerAt(layer.toLayer(), this) }
    } ?: mapView.mapboxMap.style?.let { it.addLayer(layer.toLayer()) }
  }

  override fun addPersistentLayer(
    layer: ToolkitLayer,
    position: ToolkitLayerPosition?
  ) {
    // The position is optional; null passes no position to addPersistentLayer.
    mapView.mapboxMap.style?.let { it.addPersistentLayer(layer.toLayer(), position?.toLayerPosition()) }
  }

  override fun removeStyleLayer(layerId: String) {
    mapView.mapboxMap.style?.removeStyleLayer(layerId)
  }

  /**
   * False both for a missing layer and for a missing style.
   */
  override fun layerExists(layerId: String) = mapView.mapboxMap.style?.styleLayerExists(layerId) ?: false

  override fun addSource(source: ToolkitSource) {
    // addSource converts with toBaseSource and addSourceAs with toSource; both do nothing without
    // a style.
    mapView.mapboxMap.style?.let { it.addSource(source.toBaseSource()) }
  }

  override fun <T : ToolkitSource> addSourceAs(source: T) {
    mapView.mapboxMap.style?.let { it.addSource(source.toSource()) }
  }

  /**
   * Null without a style or when no layer has that id; otherwise the Mapbox layer is wrapped
   * through ToolkitLayer.from.
   */
  override fun getLayer(layerId: String): ToolkitLayer? = (mapView.mapboxMap.style)?.let { style -> style.getLayer(layerId)?.let {  ToolkitLayer.from(it) } }


    // Finds a layer in the current map style by its id and wraps it as a toolkit layer.
    // Returns null when there is no style, no such layer, or the layer has another type.
    override fun <T> getLayerAs(
        layerId: String,
        klass: Class<T>
    ): ToolkitLayer? {
        // Each supported toolkit layer class picks the Mapbox class given to getLayerAs. For
        // example, ToolkitLineLayer::class.java looks up a LineLayer.
        val layer: Layer? = when (klass) {
            ToolkitSkyLayer::class.java -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<SkyLayer>(layerId)
            }

            ToolkitFillLayer::class.java -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<FillLayer>(layerId)
            }

            ToolkitFillExtrusionLayer::class.java -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<FillExtrusionLayer>(layerId)
            }

            ToolkitLineLayer::class.java -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<LineLayer>(layerId)
            }

            ToolkitCircleLayer::class.java -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<CircleLayer>(layerId)
            }

            ToolkitRasterLayer::class.java -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<RasterLayer>(layerId)
            }

            ToolkitSymbolLayer::class.java -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<SymbolLayer>(layerId)
            }

            ToolkitHeatmapLayer::class.java -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<HeatmapLayer>(layerId)
            }

            ToolkitHillshadeLayer::class.java -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<HillshadeLayer>(layerId)
            }

            ToolkitBackgroundLayer::class.java -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<BackgroundLayer>(layerId)
            }

            ToolkitLocationIndicatorLayer::class.java -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<LocationIndicatorLayer>(layerId)
            }

            else -> {
                // An unrecognised class leaves the function at once without touching the style.
                return null
            }
        }
        return layer?.let {
            ToolkitLayer.from(layer = it)
        }
    }

    // Same lookup as above, selected by the toolkit layer type.
    override fun <T> getLayerAs(
        layerId: String,
        type: ToolkitLayerType
    ): ToolkitLayer? {
        // This when has no else branch, so it must name every ToolkitLayerType value. Adding a
        // type means adding a branch here and in the class-based overload.
        val layer = when (type) {
            ToolkitLayerType.Sky -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<SkyLayer>(layerId)
            }

            ToolkitLayerType.Fill -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<FillLayer>(layerId)
            }

            ToolkitLayerType.FillExtrusion -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<FillExtrusionLayer>(layerId)
            }

            ToolkitLayerType.Line -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<LineLayer>(layerId)
            }

            ToolkitLayerType.Circle -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<CircleLayer>(layerId)
            }

            ToolkitLayerType.Raster -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<RasterLayer>(layerId)
            }

            ToolkitLayerType.Symbol -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<SymbolLayer>(layerId)
            }

            ToolkitLayerType.Heatmap -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<HeatmapLayer>(layerId)
            }

            ToolkitLayerType.Hillshade -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<HillshadeLayer>(layerId)
            }

            ToolkitLayerType.Background -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<BackgroundLayer>(layerId)
            }

            ToolkitLayerType.LocationIndicator -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<LocationIndicatorLayer>(layerId)
            }
        }
        return layer?.let {
            ToolkitLayer.from(layer = it)
        }
    }


    /**
     * Sets the visibility of the layer. With [reverseVisible] the given value is inverted,
     * or, when [visible] is null, the current visibility is toggled.
     */
    internal fun updateLayerVisibilityHelper(
        layerId: String,
        visible: Boolean?,
        reverseVisible: Boolean = false
    ) {
        // Runs in the style callback, so it waits for a loaded style. A missing layer is skipped
        // without any report.
        mapView.mapboxMap.getStyle { style ->
            style.getLayer(layerId)?.also {
                // With reverse, visible true hides the layer and false shows it. A null value
                // flips the current state: VISIBLE becomes NONE, and any other value becomes
                // VISIBLE.
                if (reverseVisible) {
                    visible?.also { visible ->
                        if (visible) {
                            it.visibility(Visibility.NONE)
                        } else {
                            it.visibility(Visibility.VISIBLE)
                        }
                    } ?: run {
                        if (it.visibility == Visibility.VISIBLE) {
                            it.visibility(Visibility.NONE)
                        } else {
                            it.visibility(Visibility.VISIBLE)
                        }
                    }
                } else {
                    // Without reverse, a null value changes nothing, true shows the layer and
                    // false hides it.
                    visible?.also { visible ->
                        if (visible) {
                            it.visibility(Visibility.VISIBLE)
                        } else {
                            it.visibility(Visibility.NONE)
                        }
                    }
                }
            }
        }
    }

    /**
     * A plain set with no reversal.
     */
    override fun updateLayerVisibility(layerId: String, visible: Boolean) {
        updateLayerVisibilityHelper(layerId, visible)
    }

    override fun updateLayerVisibilityReverse(layerId: String) {
        // Null together with reverse toggles whatever the layer currently shows.
        updateLayerVisibilityHelper(layerId, null, reverseVisible = true)
    }

    override fun getLayerVisibility(layerId: String): ToolkitVisibility? {
        // Uses the synchronous style lookup, so the result is null when there is no style, no such
        // layer or no visibility value.
        return mapView.mapboxMap.getStyle()?.getLayer(layerId)?.visibility?.toToolkitVisibility()
    }

    /**
     * Creates each map plugin once with default settings.
     */
    override fun loadPlugins(context: Context) {
        // Default MapInitOptions and MapOptions supply the attributes and the pixel ratio for the
        // gestures plugin.
        val mapInitOptions = MapInitOptions(context = context)
        val mapOptions = MapOptions.Builder().build()

        // When the default init options carry attributes, the gestures constructor that takes them
        // is used; otherwise the one with only context and pixel ratio.
        mapInitOptions.attrs?.let {
            GesturesPluginImpl(
                context,
                it,
                mapOptions.pixelRatio
            )
        } ?: run {
            GesturesPluginImpl(
                context,
                mapOptions.pixelRatio
            )
        }

        CameraAnimationsPluginImpl()
        AnnotationPluginImpl()
        CompassViewPlugin()
        AttributionViewPlugin()
        MapboxLifecyclePluginImpl()
        LocationComponentPluginImpl()
        LogoViewPlugin()
        ScaleBarPluginImpl()
        ViewportPluginImpl()
    }

    override fun createVectorSource(
        layerId: String,
        url: String?,
        tiles: List<String>?,
        minZoom: Long?,
        maxZoom: Long?,
        bounds: List<Double>?,
        attribution: String?,
        promoteId: ToolkitPromoteId?,
        volatile: Boolean?,
        prefetchZoomDelta: Long?,
        minimumTileUpdateInterval: Double?,
        maxOverscaleFactorForParentTiles: Long?,
        tileRequestsDelay: Double?,
        tileNetworkRequestsDelay: Double?
    ): ToolkitVectorSource {
        // Builds the source under the given id with every optional setting passed to
        // VectorSourceBuilderAction, then wraps it. The source is not added to any style here;
        // addSource or addSourceAs does that.
        val source = vectorSource(layerId, VectorSourceBuilderAction(url, tiles, minZoom, maxZoom, bounds, attribution, promoteId, volatile, prefetchZoomDelta, minimumTileUpdateInterval, maxOverscaleFactorForParentTiles, tileRequestsDelay, tileNetworkRequestsDelay))
        return ToolkitSource.from(source)
    }

    override fun createRasterSource(
        layerId: String,
        url: String?,
        tiles: List<String>?,
        minZoom: Long?,
        maxZoom: Long?,
        bounds: List<Double>?,
        attribution: String?,
        volatile: Boolean?,
        prefetchZoomDelta: Long?,
        minimumTileUpdateInterval: Double?,
        maxOverscaleFactorForParentTiles: Long?,
        tileRequestsDelay: Double?,
        tileNetworkRequestsDelay: Double?
    ): ToolkitRasterSource {
        // Same build-and-wrap pattern for a raster source configured by RasterSourceConfig; it is
        // not added to the style here.
        val source = rasterSource(layerId, RasterSourceConfig(url, tiles, minZoom, maxZoom, bounds, attribution, volatile, prefetchZoomDelta, minimumTileUpdateInterval, maxOverscaleFactorForParentTiles, tileRequestsDelay, tileNetworkRequestsDelay))
        return ToolkitSource.from(source)
    }

    override fun createRasterDemSource(
        layerId: String,
        url: String?,
        tiles: List<String>?,
        minZoom: Long?,
        maxZoom: Long?,
        bounds: List<Double>?,
        attribution: String?,
        volatile: Boolean?,
        prefetchZoomDelta: Long?,
        minimumTileUpdateInterval: Double?,
        maxOverscaleFactorForParentTiles: Long?,
        tileRequestsDelay: Double?,
        tileNetworkRequestsDelay: Double?
    ): ToolkitRasterDemSource {
        // Same build-and-wrap pattern for a raster DEM source configured by RasterDemSourceConfig.
        val source = rasterDemSource(layerId, RasterDemSourceConfig(url, tiles, minZoom, maxZoom, bounds, attribution, volatile, prefetchZoomDelta, minimumTileUpdateInterval, maxOverscaleFactorForParentTiles, tileRequestsDelay, tileNetworkRequestsDelay))
        return ToolkitSource.from(source)
    }

    override fun createGeoJsonSource(
        layerId: String,
        url: String?,
        data: String?,
        geometry: ToolkitGeometry?,
        maxZoom: Long?,
        feature: ToolkitFeature?,
        featureCollection: ToolkitFeatureCollection?,
        attribution: String?,
        promoteId: ToolkitPromoteId?,
        generateId: Boolean?,
        lineMetrics: Boolean?,
        tolerance: Double?,
        prefetchZoomDelta: Long?,
        buffer: Long?,
        cluster: Boolean?,
        clusterRadius: Long?,
        clusterMaxZoom: Long?
    ): ToolkitGeoJsonSource {
        // GeoJsonSourceConfig receives the arguments in a different order from this signature, for
        // example tolerance before geometry. Keep that order in step when changing either side.
        val source = geoJsonSource(layerId, GeoJsonSourceConfig(url, data, maxZoom, feature, featureCollection, attribution, tolerance, geometry, prefetchZoomDelta, buffer, generateId, lineMetrics, promoteId, cluster, clusterRadius, clusterMaxZoom))
        return ToolkitSource.from(source)
    }

    override fun createImageSource(
        layerId: String,
        url: String?,
        coordinates: List<List<Double>>?,
        prefetchZoomDelta: Long?
    ): ToolkitImageSource {
        // Builds an image source from the URL, corner coordinates and prefetch delta via
        // ImageSourceConfig and wraps it; nothing is added to the style.
        val source = imageSource(layerId, ImageSourceConfig(url, coordinates, prefetchZoomDelta))
        return ToolkitSource.from(source)
    }

    /// region queries
    override fun queryRenderedFeatures(
        geometry: ToolkitRenderedQueryGeometry,
        options: ToolkitRenderedQueryOptions,
        callback: ToolkitQueryFeaturesCallback
    ): ToolkitCancelable {
        // Geometry and options are converted to Mapbox types. Results reach the caller
        // asynchronously through its queryFeaturesCallback, and the returned cancelable can stop a
        // pending query.
        return mapView.mapboxMap.queryRenderedFeatures(
            geometry = geometry.toRenderedQueryGeometry(),
            options = options.toRenderedQueryOptions(),
            callback = callback.queryFeaturesCallback,
        )
            .toToolkitCancelable()
    }

    override fun querySourceFeatures(
        sourceId: String,
        options: ToolkitSourceQueryOptions,
        callback: ToolkitQueryFeaturesCallback
    ) {
        // Unlike the rendered query, no cancelable is returned, so this query cannot be stopped
        // through the helper.
        mapView.mapboxMap.querySourceFeatures(
            sourceId = sourceId,
            options = options.toSourceQueryOptions(),
            callback = callback.queryFeaturesCallback,
        )
    }

    /// endregion queries
    /// region call
    /**
     * Execute the specified runnable on the Map Render Thread.
     */
    override fun executeOnRenderThread(runnable: Runnable) {
        // The runnable runs on the map's render thread, not the calling thread, so it must not
        // touch Android views.
        mapView.mapboxMap.executeOnRenderThread(runnable = runnable)
    }

    /**
     * Reduces memory consumption by evicting cache and free objects.
     */
    override fun reduceMemoryUse() {
        mapView.mapboxMap.reduceMemoryUse()
    }

    /**
     * Forces the map to re-render.
     */
    override fun triggerRepaint() {
        mapView.mapboxMap.triggerRepaint()
    }
    /// endregion call

    /// region clear
    /**
     * Clears the map data; the result is passed to the given callback.
     */
    override fun clearData(callback: ToolkitAsyncOperationResultCallback) {
        // The result goes to the callback held by the given toolkit object, not to mapListener.
        mapView.mapboxMap.clearData(callback = callback.callback)
    }

    override fun clearData() {
        // The result goes to the map listener. When mapListener is null, the outcome is dropped.
        mapView.mapboxMap.clearData {
            // The result's isError and error are forwarded to onDataCleared as they are.
            mapListener?.onDataCleared(it.isError, it.error)
        }
    }

    /// endregion clear

    private fun getToolkitExpectedNone(expected: Expected<String, None>): ToolkitExpected<String, ToolkitNone> {
        // Maps the error side with the identity transformer and the success side with
        // toToolkitNone, then wraps the result in ToolkitExpected.
        return ToolkitExpected(expected.map(onTransformExpectedErrorString, onTransformExpectedValueNone))
    }

    /**
     * Same as the helper above, for results carrying a Value, whose success side becomes a
     * ToolkitValue.
     */
    private fun getToolkitExpectedValue(expected: Expected<String, Value>): ToolkitExpected<String, ToolkitValue> {
        return ToolkitExpected(
            expected.map(
                onTransformExpectedErrorString,
                onTransformExpectedValueValue,
            ),
        )
    }
}
