package com.solnevel.toolkit.mapbox

import android.animation.ValueAnimator
import android.graphics.Bitmap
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

class MapboxViewHelper(mapView: MapView) : MapboxViewOperations {

    override var mapListener: MapViewListener? = null
    override var gestureListener: MapViewGestureListener? = null
    override var mapHttpServiceInterceptor: MapHttpServiceInterceptorListener? = null

    /**
     * Starts false, so no camera-state callbacks are sent until it is switched on.
     */
    private var listenForBearingChanges = false
    private var locationManagerRegistered = false

    private val onTransformExpectedValueNone = Expected.Transformer<None, ToolkitNone> {
        it.toToolkitNone()
    }
    private val onTransformExpectedValueValue = Expected.Transformer<Value, ToolkitValue> {
        it.toToolkitValue()
    }
    /**
     * Error strings pass through unchanged, while None and Value results are mapped to toolkit
     * types.
     */
    private val onTransformExpectedErrorString = Expected.Transformer<String, String> {
        it
    }

    /**
     * One object receives every Mapbox callback; each handler returns early when its listener is
     * null.
     */
    private val onMapboxListener: OnMapboxListener = object : OnMapboxListener {
        override fun onScaleBegin(detector: StandardScaleGestureDetector) {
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

        // Always returns false so the move is never reported as consumed and the map keeps its own
        // panning; the listener is only notified.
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

        // With no gesture listener this returns false, leaving the click unhandled, and skips the
        // screen-coordinate conversion.
        override fun onMapClick(point: Point): Boolean {
            gestureListener ?: return false
            // The screen point is worked out before the listener is called, so the listener gets
            // both the map coordinate and its on-screen position.
            val mapScreenPoint = convertCoordinateToScreenCoordinate(point.toLocation())
            return gestureListener?.onMapClicked(point.toLocation(), mapScreenPoint) ?: false
        }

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

        override fun onSnapshotReady(bitmap: Bitmap?) {
            mapListener ?: return
            mapListener?.onSnapshotReady(bitmap)
        }

        override fun onStyleLoaded(style: Style) {
            mapListener ?: return
            mapListener?.onStyleLoaded(MapStyle.fromStyleUri(style.styleURI))
        }

        // Each point becomes one LocationCoordinate2D in the same order; an empty call sends an
        // empty list. Animator options are ignored.
        override fun onLocationUpdated(vararg location: Point, options: (ValueAnimator.() -> Unit)?) {
            mapListener ?: return
            mapListener?.onLocationUpdated(location.map { LocationCoordinate2D(it.latitude(), it.longitude()) })
        }

        // The bearing values are ignored; the current camera state is read from the map instead,
        // and only while listenForBearingChanges is set.
        override fun onBearingUpdated(vararg bearing: Double, options: (ValueAnimator.() -> Unit)?) {
            mapListener ?: return
            if (listenForBearingChanges) {
                mapListener?.onCameraStateChanged(ToolkitCameraState(getMapboxMapView().getMapboxMap().cameraState))
            }
        }

        override fun onCameraChanged(eventData: CameraChangedEventData) {
            mapListener ?: return
            if (listenForBearingChanges) {
                mapListener?.onCameraStateChanged(ToolkitCameraState(getMapboxMapView().getMapboxMap().cameraState))
            }
        }

        // Animator option updates for the puck are accepted and ignored.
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

        // Same fallback as onRequest: a null interceptor or a null result leaves the response
        // unchanged.
        override fun onResponse(response: HttpResponse): HttpResponse =
            mapHttpServiceInterceptor?.onResponse(response.toToolkitHttpResponse())?.toHttpResponse() ?: response

        // Download options are always passed through untouched; the interceptor is not consulted
        // here.
        override fun onDownload(download: DownloadOptions): DownloadOptions =
            download
    }

    internal var mapView: MapView = mapView

    /**
     * Declared after mapView so that property is already assigned when init() runs; moving this
     * block above it would run init() before mapView is set.
     */
    init {
        init()
    }
}
