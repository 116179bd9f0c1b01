package com.solnevel.toolkit.mapbox

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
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
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.ResourceOptionsManager
import com.mapbox.maps.Style
import com.mapbox.maps.extension.observable.eventdata.CameraChangedEventData
import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData
import com.mapbox.maps.extension.observable.eventdata.MapLoadingErrorEventData
import com.mapbox.maps.plugin.InvalidPluginConfigurationException
import com.mapbox.maps.plugin.gestures.addOnFlingListener
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMapLongClickListener
import com.mapbox.maps.plugin.gestures.removeOnFlingListener
import com.mapbox.maps.plugin.gestures.removeOnMapClickListener
import com.mapbox.maps.plugin.gestures.removeOnMapLongClickListener
import com.solnevel.toolkit.mapbox.internals.OnMapboxListener
import com.solnevel.toolkit.mapbox.internals.toLocation
import com.solnevel.toolkit.mapbox.internals.toToolkitHttpRequest
import com.solnevel.toolkit.mapbox.internals.toToolkitHttpResponse
import com.solnevel.toolkit.mapbox.internals.toToolkitMapLoadedEventData
import com.solnevel.toolkit.mapbox.internals.toToolkitMapLoadingErrorEventData
import com.solnevel.toolkit.mapbox.internals.toToolkitNone
import com.solnevel.toolkit.mapbox.internals.toToolkitValue
import com.solnevel.toolkit.mapbox.services.MapHttpServiceInterceptorListener
import com.solnevel.toolkit.mapbox.styles.MapStyle

@Suppress("NON_EXPORTABLE_TYPE")
open class MapboxViewHelper @Throws(InvalidPluginConfigurationException::class) constructor(context: Context, accessToken: String?, centerLocation: LocationCoordinate2D?, zoom: Double?, minZoom: Double?, maxZoom: Double?): MapboxViewOperations {

    /**
     * A single object receives every map, gesture and HTTP callback. The same instance is passed
     * to add and remove, so removal matches the earlier registration.
     */
    private val onMapboxListener: OnMapboxListener = object : OnMapboxListener {

        // With no gesture listener this returns false, so the click is not consumed. Otherwise the
        // listener's result decides.
        override fun onMapClick(point: Point): Boolean {
            if (gestureListener == null) return false
            val coordinate: LocationCoordinate2D = point.toLocation()
            val screenCoordinate = convertCoordinateToScreenCoordinate(coordinate)
            return gestureListener!!.onMapClicked(point.toLocation(), screenCoordinate)
        }

        override fun onMapLongClick(point: Point): Boolean {
            if (gestureListener == null) return false
            val coordinate: LocationCoordinate2D = point.toLocation()
            val screenCoordinate = convertCoordinateToScreenCoordinate(coordinate)
            return gestureListener!!.onMapLongClicked(point.toLocation(), screenCoordinate)
        }

        // This always returns false, whatever the gesture listener does.
        override fun onMove(detector: MoveGestureDetector): Boolean {
            if (gestureListener == null) return false
            gestureListener!!.onMoving()
            return false
        }

        override fun onMoveBegin(detector: MoveGestureDetector) {
            if (gestureListener == null) return
            gestureListener!!.onMovingStarted()
        }

        override fun onMoveEnd(detector: MoveGestureDetector) {
            if (gestureListener == null) return
            gestureListener!!.onMovingEnd()
        }

        override fun onRotate(detector: RotateGestureDetector) {
            if (gestureListener == null) return
            gestureListener!!.onRotating()
        }

        override fun onRotateBegin(detector: RotateGestureDetector) {
            if (gestureListener == null) return
            gestureListener!!.onRotatingStarted()
        }

        override fun onRotateEnd(detector: RotateGestureDetector) {
            if (gestureListener == null) return
            gestureListener!!.onRotatingEnd()
        }

        override fun onShove(detector: ShoveGestureDetector) {
            if (gestureListener == null) return
            gestureListener!!.onShoving()
        }

        override fun onShoveBegin(detector: ShoveGestureDetector) {
            if (gestureListener == null) return
            gestureListener!!.onShovingStarted()
        }

        override fun onShoveEnd(detector: ShoveGestureDetector) {
            if (gestureListener == null) return
            gestureListener!!.onShovingEnd()
        }

        override fun onFling() {
            if (gestureListener == null) return
            gestureListener!!.onFling()
        }

        override fun onMapLoaded(eventData: MapLoadedEventData) {
            if (mapListener == null) return
            mapListener!!.onMapLoaded(eventData.toToolkitMapLoadedEventData())
        }

        override fun onMapLoadError(eventData: MapLoadingErrorEventData) {
            if (mapListener == null) return
            mapListener!!.onMapLoadError(eventData.toToolkitMapLoadingErrorEventData())
        }

        override fun onScale(detector: StandardScaleGestureDetector) {
            if (gestureListener == null) return
            gestureListener!!.onScaling()
        }

        override fun onScaleBegin(detector: StandardScaleGestureDetector) {
            if (gestureListener == null) return
            gestureListener!!.onScalingStarted()
        }

        override fun onScaleEnd(detector: StandardScaleGestureDetector) {
            if (gestureListener == null) return
            gestureListener!!.onScalingEnd()
        }

        // The bitmap may be null and is forwarded as is.
        override fun onSnapshotReady(bitmap: Bitmap?) {
            if (mapListener == null) return
            mapListener!!.onSnapshotReady(bitmap)
        }

        override fun onStyleLoaded(style: Style) {
            if (mapListener == null) return
            // The listener gets a MapStyle resolved from the loaded style's URI, not the Style
            // object.
            mapListener!!.onStyleLoaded(MapStyle.fromStyleUri(style.styleURI))
        }

        override fun onBearingUpdated(vararg bearing: Double, options: ((ValueAnimator) -> Unit)?) {
            if (mapListener == null) return
            // Bearing updates reach the map listener only while listenForBearingChanges is true.
            // They are reported as a full camera-state snapshot.
            if (listenForBearingChanges) mapListener!!.onCameraStateChanged(ToolkitCameraState(getMapboxMapView().mapboxMap.cameraState))
        }

        override fun onLocationUpdated(vararg location: Point, options: ((ValueAnimator) -> Unit)?) {
            if (mapListener == null) return
            // Each point becomes a coordinate with latitude first, in the same order as received.
            mapListener!!.onLocationUpdated(location.map { LocationCoordinate2D(it.latitude(), it.longitude()) })
        }

        override fun onCameraChanged(eventData: CameraChangedEventData) {
            if (mapListener == null) return
            // Camera changes are forwarded under the same flag as bearing updates.
            if (listenForBearingChanges) mapListener!!.onCameraStateChanged(ToolkitCameraState(getMapboxMapView().mapboxMap.cameraState))
        }

        // With no interceptor the request passes through untouched. Otherwise it is converted to
        // the toolkit type and back.
        override fun onRequest(request: HttpRequest): HttpRequest {
            return if (mapHttpServiceInterceptor == null) request else mapHttpServiceInterceptor!!.onRequest(request.toToolkitHttpRequest()).toHttpRequest()
        }

        // Responses follow the same pass-through rule as requests.
        override fun onResponse(response: HttpResponse): HttpResponse {
            return if (mapHttpServiceInterceptor == null) response else mapHttpServiceInterceptor!!.onResponse(response.toToolkitHttpResponse()).toHttpResponse()
        }

        // Download options are always returned unchanged.
        override fun onDownload(download: DownloadOptions): DownloadOptions {
            return download
        }

        override fun onPuckBearingAnimatorDefaultOptionsUpdated(options: (ValueAnimator) -> Unit) {
            // Do nothing
        }

        override fun onPuckLocationAnimatorDefaultOptionsUpdated(options: (ValueAnimator) -> Unit) {
            // Do nothing
        }

    }

    var gestureListener: MapViewGestureListener? = null
    var mapListener: MapViewListener? = null
    private var listenForBearingChanges: Boolean = false
    var mapHttpServiceInterceptor: MapHttpServiceInterceptorListener? = null
    /**
     * These transformers hold no state and are built once for reuse when mapping Expected results.
     */
    private val onTransformExpectedValueNone: Expected.Transformer<None, ToolkitNone> = Expected.Transformer { it.toToolkitNone() }
    private val onTransformExpectedErrorString: Expected.Transformer<String, String> = Expected.Transformer { it }
    private val onTransformExpectedValueValue: Expected.Transformer<Value, ToolkitValue> = Expected.Transformer { it.toToolkitValue() }
    /**
     * Assigned in the init block, so it is set before any method can run.
     */
    private lateinit var mapView: MapView

    init {
        val mapInitOptions: MapInitOptions
        // A null, empty or whitespace-only token falls back to the default init options instead of
        // a resource built from the token.
        if (accessToken != null && accessToken.trim().isNotEmpty()) {
            val resource = ResourceOptionsManager.getDefault(context, accessToken).resourceOptions
            mapInitOptions = MapInitOptions(context, resource)
        }
        else {
            mapInitOptions = MapInitOptions(context)
        }
        // The initial camera goes into the init options before the MapView is built, so the first
        // frame already uses it. Null center or zoom is left unset.
        val builder = CameraOptions.Builder()
        if (centerLocation != null) builder.center(centerLocation.toPoint())
        if (zoom != null) builder.zoom(zoom)
        mapInitOptions.cameraOptions = builder.build()
        mapView = MapView(context, mapInitOptions)
        // Bounds are applied only when at least one zoom limit is given. A single limit leaves the
        // other side unset.
        if (minZoom != null || maxZoom != null) {
            val builder = CameraBoundsOptions.Builder()
            if (minZoom != null) builder.minZoom(minZoom)
            if (maxZoom != null) builder.maxZoom(maxZoom)
            val bounds = builder.build()
            mapView.mapboxMap.setBounds(bounds)
        }
        // Click and long-click forwarding is on from construction; other gestures stay off until
        // enabled.
        init()
    }

    // Init
    private fun init() {
        enableOnMapClickListener(true)
        enableOnMapLongClickListener(true)
    }

    /**
     * Cleans up the map: detaches the gesture listeners and clears the callbacks.
     */
    override fun cleanup() {
        // This detaches the listeners registered here. After the fields are nulled, any late
        // callback hits the null checks and does nothing.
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

    override fun getMapView(): View {
        return mapView
    }

    private fun getMapboxMapView(): MapView {
        return mapView
    }

    /**
     * Null until a style is loaded.
     */
    override fun getPixelRatio(): Float? {
        return mapView.mapboxMap.style?.pixelRatio
    }

    // Map Listeners
    override fun enableOnMapClickListener(enable: Boolean) {
        // Removing first keeps exactly one registration, so enabling twice never adds the shared
        // listener twice. Disabling only removes it.
        mapView.mapboxMap.removeOnMapClickListener(onMapboxListener)
        if (enable) mapView.mapboxMap.addOnMapClickListener(onMapboxListener)
    }

    override fun enableOnMapLongClickListener(enable: Boolean) {
        // Remove-then-add keeps at most one long-click registration, whatever the earlier state
        // was.
        mapView.mapboxMap.removeOnMapLongClickListener(onMapboxListener)
        if (enable) mapView.mapboxMap.addOnMapLongClickListener(onMapboxListener)
    }

    override fun enableOnFlingListener(enable: Boolean) {
        // Same remove-then-add rule for fling, so repeated calls stay idempotent.
        mapView.mapboxMap.removeOnFlingListener(onMapboxListener)
        if (enable) mapView.mapboxMap.addOnFlingListener(onMapboxListener)
    }

}
