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
import com.mapbox.common.DownloadOptions
import com.mapbox.common.HttpRequest
import com.mapbox.common.HttpResponse
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.observable.eventdata.CameraChangedEventData
import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData
import com.mapbox.maps.extension.observable.eventdata.MapLoadingErrorEventData
import com.mapbox.maps.plugin.InvalidPluginConfigurationException
import com.solnevel.toolkit.mapbox.internals.toLocation
import com.solnevel.toolkit.mapbox.internals.toToolkitHttpRequest
import com.solnevel.toolkit.mapbox.internals.toToolkitHttpResponse
import com.solnevel.toolkit.mapbox.internals.toToolkitMapLoadedEventData
import com.solnevel.toolkit.mapbox.internals.toToolkitMapLoadingErrorEventData
import com.solnevel.toolkit.mapbox.internals.toToolkitNone
import com.solnevel.toolkit.mapbox.internals.toToolkitValue
import com.solnevel.toolkit.mapbox.internals.OnMapboxListener
import com.solnevel.toolkit.mapbox.services.MapHttpServiceInterceptorListener
import com.solnevel.toolkit.mapbox.styles.MapStyle

open class MapboxViewHelper @Throws(InvalidPluginConfigurationException::class)
constructor(context: Context, attrs: AttributeSet?) : MapboxViewOperations {

    /**
     * Starts false, so no camera-state callbacks are sent until this is enabled.
     */
    private var listenForBearingChanges = false

    /**
     * Identity transformer, so error strings pass through as they are.
     */
    private val onTransformExpectedErrorString: Expected.Transformer<String, String> =
        Expected.Transformer { input -> input }

    /**
     * Converts the bindgen None result into the toolkit's nullable type.
     */
    private val onTransformExpectedValueNone: Expected.Transformer<com.mapbox.bindgen.None, ToolkitNone?> =
        Expected.Transformer { input -> input.toToolkitNone() }

    /**
     * Converts the bindgen Value result into the toolkit's nullable type.
     */
    private val onTransformExpectedValueValue: Expected.Transformer<com.mapbox.bindgen.Value, ToolkitValue?> =
        Expected.Transformer { input ->  input.toToolkitValue()}

    /**
     * One bridge object turns Mapbox callbacks into toolkit callbacks. Each callback reads the
     * current listener when it fires, so listeners can be set, replaced or cleared at any time
     * after construction.
     */
    private val onMapboxListener: OnMapboxListener = object : OnMapboxListener {

        override fun onMapClick(point: com.mapbox.geojson.Point): Boolean {
            // The click counts as handled only when a gesture listener exists and returns true;
            // with no listener it returns false and the click is not consumed.
            return if (getGestureListener() == null) {
                false
            } else {
                val toScreenCoordinate =
                    convertCoordinateToScreenCoordinate(point.toLocation())
                getGestureListener()!!.onMapClicked(point.toLocation(), toScreenCoordinate)
            }
        }

        override fun onMapLongClick(point: com.mapbox.geojson.Point): Boolean {
            return if (getGestureListener() == null) {
                false
            } else {
                val toScreenCoordinate =
                    convertCoordinateToScreenCoordinate(point.toLocation())
                getGestureListener()!!.onMapLongClicked(point.toLocation(), toScreenCoordinate)
            }
        }

        override fun onMove(detector: MoveGestureDetector): Boolean {
            if (getGestureListener() == null) {
                return false
            }
            getGestureListener()!!.onMoving()
            // Always returns false, even after notifying the listener, so a pan is never reported
            // to the map as consumed.
            return false
        }

        override fun onMoveBegin(detector: MoveGestureDetector) {
            if (getGestureListener() == null) {
                return
            }
            getGestureListener()!!.onMovingStarted()
        }

        override fun onMoveEnd(detector: MoveGestureDetector) {
            if (getGestureListener() == null) {
                return
            }
            getGestureListener()!!.onMovingEnd()
        }

        override fun onRotate(detector: RotateGestureDetector) {
            if (getGestureListener() == null) {
                return
            }
            getGestureListener()!!.onRotating()
        }

        override fun onRotateBegin(detector: RotateGestureDetector) {
            if (getGestureListener() == null) {
                return
            }
            getGestureListener()!!.onRotatingStarted()
        }

        override fun onRotateEnd(detector: RotateGestureDetector) {
            if (getGestureListener() == null) {
                return
            }
            getGestureListener()!!.onRotatingEnd()
        }

        override fun onShove(detector: ShoveGestureDetector) {
            if (getGestureListener() == null) {
                return
            }
            getGestureListener()!!.onShoving()
        }

        override fun onShoveBegin(detector: ShoveGestureDetector) {
            if (getGestureListener() == null) {
                return
            }
            getGestureListener()!!.onShovingStarted()
        }

        override fun onShoveEnd(detector: ShoveGestureDetector) {
            if (getGestureListener() == null) {
                return
            }
            getGestureListener()!!.onShovingEnd()
        }

        override fun onFling() {
            if (getGestureListener() == null) {
                return
            }
            getGestureListener()!!.onFling()
        }

        override fun onScale(detector: StandardScaleGestureDetector) {
            if (getGestureListener() == null) {
                return
            }
            getGestureListener()!!.onScaling()
        }

        override fun onScaleBegin(detector: StandardScaleGestureDetector) {
            if (getGestureListener() == null) {
                return
            }
            getGestureListener()!!.onScalingStarted()
        }

        override fun onScaleEnd(detector: StandardScaleGestureDetector) {
            if (getGestureListener() == null) {
                return
            }
            getGestureListener()!!.onScalingEnd()
        }

        override fun onMapLoaded(eventData: MapLoadedEventData) {
            if (getMapListener() == null) {
                return
            }
            getMapListener()!!.onMapLoaded(eventData.toToolkitMapLoadedEventData())
        }

        override fun onMapLoadError(eventData: MapLoadingErrorEventData) {
            if (getMapListener() == null) {
                return
            }
            getMapListener()!!.onMapLoadError(eventData.toToolkitMapLoadingErrorEventData())
        }

        // Without an interceptor the request passes through unchanged. With one, it is converted
        // to the toolkit type and the interceptor's result is converted back.
        override fun onRequest(request: HttpRequest): HttpRequest {
            if (getMapHttpServiceInterceptor() != null) {
                return getMapHttpServiceInterceptor()!!.onRequest(request.toToolkitHttpRequest())
                    .toHttpRequest()
            }
            return request
        }

        override fun onResponse(response: HttpResponse): HttpResponse {
            if (getMapHttpServiceInterceptor() != null) {
                return getMapHttpServiceInterceptor()!!.onResponse(response.toToolkitHttpResponse())
                    .toHttpResponse()
            }
            return response
        }

        // Downloads are always returned unchanged and never reach the interceptor.
        override fun onDownload(download: DownloadOptions): DownloadOptions {
            return download
        }

        override fun onSnapshotReady(bitmap: Bitmap?) {
            if (getMapListener() == null) {
                return
            }
            getMapListener()!!.onSnapshotReady(bitmap)
        }

        override fun onStyleLoaded(style: Style) {
            if (getMapListener() == null) {
                return
            }
            // The listener gets a MapStyle built from the loaded style's URI rather than the Style
            // object.
            val mapStyle = MapStyle.fromStyleUri(style.styleURI)
            getMapListener()!!.onStyleLoaded(mapStyle)
        }

        override fun onPuckBearingAnimatorDefaultOptionsUpdated(options: (ValueAnimator) -> Unit) {
        }

        override fun onPuckLocationAnimatorDefaultOptionsUpdated(options: (ValueAnimator) -> Unit) {
        }

        override fun onBearingUpdated(
            vararg bearing: Double,
            options: ((ValueAnimator) -> Unit)?
        ) {
            if (getMapListener() == null) return
            // Camera state reaches the listener only while listenForBearingChanges is true. It is
            // read from the map itself, so the bearing values passed in are not used.
            if (listenForBearingChanges) {
                getMapListener()!!.onCameraStateChanged(ToolkitCameraState(getMapboxMapView().getMapboxMap().cameraState))
            }
        }

        override fun onLocationUpdated(
            vararg location: com.mapbox.geojson.Point,
            options: ((ValueAnimator) -> Unit)?
        ) {
            if (getMapListener() == null) {
                return
            }
            // Keeps the order of the incoming points. An empty update still reaches the listener
            // as an empty list.
            val convertedPoints:  MutableList<LocationCoordinate2D> = ArrayList(location.size)
            for (point in location) {
                convertedPoints.add(LocationCoordinate2D(point.latitude(), point.longitude()))
            }

            getMapListener()!!.onLocationUpdated(convertedPoints)
        }

        override fun onCameraChanged(eventData: CameraChangedEventData) {
            if (getMapListener() == null) {
                return
            }
            // The same flag gates camera changes, so both paths report the map's current camera
            // state, not the event data.
            if (listenForBearingChanges) {
                getMapListener()!!.onCameraStateChanged(ToolkitCameraState(getMapboxMapView().getMapboxMap().cameraState))
            }
        }

    }

    private var mapListener: MapViewListener? = null

    private var gestureListener: MapViewGestureListener? = null

    private var mapHttpServiceInterceptor: MapHttpServiceInterceptorListener? = null

    /**
     * Kotlin runs property initializers and init blocks in source order, so this declaration must
     * stay above the init block; otherwise mapView would not be assigned yet when init() runs.
     */
    private var mapView: MapView = MapView(context, attrs)

    // The map view must exist before the helper is initialised.
    init {
        // Runs during construction, so any subclass property initializers have not run yet when
        // init() executes.
        this.init()
    }

}
