package com.solnevel.toolkit.mapbox

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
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
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.observable.eventdata.CameraChangedEventData
import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData
import com.mapbox.maps.extension.observable.eventdata.MapLoadingErrorEventData
import com.mapbox.maps.plugin.InvalidPluginConfigurationException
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

/**
 * Wraps a Mapbox [MapView] and forwards map, gesture, camera and HTTP events
 * to the toolkit listeners.
 */
class MapboxViewHelper : MapboxViewOperations {

    /**
     * The [MapboxViewHelper] listener for map events.
     */
    var mapListener: MapViewListener? = null

    /**
     * The [MapboxViewHelper] listener for gesture events.
     */
    var gestureListener: MapViewGestureListener? = null

    /**
     * The [MapboxViewHelper] listener for HTTP events.
     */
    var mapHttpServiceInterceptor: MapHttpServiceInterceptorListener? = null

    /**
     * Whether camera state changes are forwarded to the map listener.
     */
    private var listenForBearingChanges = false

    /**
     * Identity transform that keeps Expected error strings as they are.
     */
    private val onTransformExpectedErrorString = Expected.Transformer<String, String> { input: String ->
        input
    }

    /**
     * Converts a successful None result into the toolkit type.
     */
    private val onTransformExpectedValueNone = Expected.Transformer<None, ToolkitNone> { input: None ->
        input.toToolkitNone()
    }

    /**
     * Converts a successful Value result into the toolkit type.
     */
    private val onTransformExpectedValueValue = Expected.Transformer<Value, ToolkitValue> { input: Value ->
        input.toToolkitValue()
    }

    /**
     * The mapbox listener.
     */
    private val onMapboxListener = object : OnMapboxListener {

        override fun onScaleBegin(detector: StandardScaleGestureDetector) {
            gestureListener?.onScalingStarted()
        }

        override fun onScale(detector: StandardScaleGestureDetector) {
            gestureListener?.onScaling()
        }

        override fun onScaleEnd(detector: StandardScaleGestureDetector) {
            gestureListener?.onScalingEnd()
        }

        override fun onSnapshotReady(bitmap: Bitmap?) {
            mapListener?.onSnapshotReady(bitmap)
        }

        override fun onStyleLoaded(style: Style) {
            // The style is reported by its URI only, not as the Style object.
            mapListener?.onStyleLoaded(MapStyle.Companion.fromStyleUri(style.styleURI))
        }

        override fun onPuckLocationAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit) {
            // Animator options are not used.
        }

        override fun onPuckBearingAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit) {
            // Animator options are not used.
        }

        override fun onBearingUpdated(vararg bearing: Double, options: (ValueAnimator.() -> Unit)?) {
            // The bearing values and animator options are ignored; the camera state is read from
            // the map instead. Nothing is forwarded unless a map listener is set and
            // listenForBearingChanges is true.
            if (mapListener != null && listenForBearingChanges)
                mapListener?.onCameraStateChanged(ToolkitCameraState(getMapboxMapView().getMapboxMap().cameraState))
        }

        override fun onLocationUpdated(vararg location: Point, options: (ValueAnimator.() -> Unit)?) {
            // Keeps the order of the points; an empty vararg yields an empty list.
            mapListener?.onLocationUpdated(location.map { point ->
                LocationCoordinate2D(point.latitude(), point.longitude())
            })
        }

        // Returns the gesture listener's answer, or false when there is no listener or it yields
        // null. In Mapbox, false lets other click listeners receive the click.
        override fun onMapClick(point: Point): Boolean {
            if (gestureListener != null)
                return gestureListener?.onMapClicked(
                    toLocation(point),
                    convertCoordinateToScreenCoordinate(toLocation(point))) ?: false
            return false
        }

        // Same contract as onMapClick: false when no gesture listener is set, so the long click is
        // not consumed.
        override fun onMapLongClick(point: Point): Boolean {
            if (gestureListener != null)
                return gestureListener?.onMapLongClicked(
                    toLocation(point),
                    convertCoordinateToScreenCoordinate(toLocation(point))) ?: false
            return false
        }

        // Always returns false, even after notifying the listener, so the map still handles the
        // move itself.
        override fun onMove(detector: MoveGestureDetector): Boolean {
            if (gestureListener == null) return false
            gestureListener?.onMoving()
            return false
        }

        override fun onMoveBegin(detector: MoveGestureDetector) {
            gestureListener?.onMovingStarted()
        }

        override fun onMoveEnd(detector: MoveGestureDetector) {
            gestureListener?.onMovingEnd()
        }

        override fun onRotate(detector: RotateGestureDetector) {
            gestureListener?.onRotating()
        }

        override fun onRotateBegin(detector: RotateGestureDetector) {
            gestureListener?.onRotatingStarted()
        }

        override fun onRotateEnd(detector: RotateGestureDetector) {
            gestureListener?.onRotatingEnd()
        }

        override fun onShove(detector: ShoveGestureDetector) {
            gestureListener?.onShoving()
        }

        override fun onShoveBegin(detector: ShoveGestureDetector) {
            gestureListener?.onShovingStarted()
        }

        override fun onShoveEnd(detector: ShoveGestureDetector) {
            gestureListener?.onShovingEnd()
        }

        override fun onFling() {
            gestureListener?.onFling()
        }

        override fun onMapLoaded(eventData: MapLoadedEventData) {
            mapListener?.onMapLoaded(eventData.toToolkitMapLoadedEventData())
        }

        override fun onMapLoadError(eventData: MapLoadingErrorEventData) {
            mapListener?.onMapLoadError(eventData.toToolkitMapLoadingErrorEventData())
        }

        // Like onBearingUpdated, this forwards the full camera state and ignores the event data.
        // Both return early without a listener or with listenForBearingChanges off.
        override fun onCameraChanged(eventData: CameraChangedEventData) {
            if (mapListener == null) return
            if (listenForBearingChanges)
                mapListener?.onCameraStateChanged(ToolkitCameraState(getMapboxMapView().getMapboxMap().cameraState))
        }

        // With an interceptor set, the request goes through the toolkit type and back, so the
        // interceptor may replace it. Without one, the original request passes through untouched.
        override fun onRequest(request: HttpRequest): HttpRequest {
            mapHttpServiceInterceptor?.let {
                return it.onRequest(request.toToolkitHttpRequest()).toHttpRequest()
            }
            return request
        }

        // Mirrors onRequest: the interceptor's response replaces the original, otherwise it is
        // returned unchanged.
        override fun onResponse(response: HttpResponse): HttpResponse {
            mapHttpServiceInterceptor?.let {
                return it.onResponse(response.toToolkitHttpResponse()).toHttpResponse()
            }
            return response
        }

        // Download options are never intercepted and always pass through as given.
        override fun onDownload(download: DownloadOptions): DownloadOptions {
            return download
        }
    }

    private var mapView: MapView

    @Throws(InvalidPluginConfigurationException::class)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // mapView is assigned before init() runs; creating the view may throw
        // InvalidPluginConfigurationException.
        mapView = MapView(context, attrs, defStyleAttr)
        init()
    }

}
