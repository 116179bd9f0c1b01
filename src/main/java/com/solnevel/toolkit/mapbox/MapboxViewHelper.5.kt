package com.solnevel.toolkit.mapbox

import android.graphics.Bitmap
import com.mapbox.common.HttpServiceFactory
import com.mapbox.common.HttpServiceInterceptorInterface
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadErrorListener
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.OnRotateListener
import com.mapbox.maps.plugin.gestures.OnScaleListener
import com.mapbox.maps.plugin.gestures.OnShoveListener
import com.mapbox.maps.plugin.gestures.addOnMoveListener
import com.mapbox.maps.plugin.gestures.addOnRotateListener
import com.mapbox.maps.plugin.gestures.addOnScaleListener
import com.mapbox.maps.plugin.gestures.addOnShoveListener
import com.mapbox.maps.plugin.gestures.removeOnMoveListener
import com.mapbox.maps.plugin.gestures.removeOnRotateListener
import com.mapbox.maps.plugin.gestures.removeOnScaleListener
import com.mapbox.maps.plugin.gestures.removeOnShoveListener
import com.mapbox.maps.plugin.locationcomponent.LocationConsumer
import com.mapbox.maps.plugin.locationcomponent.location
import com.solnevel.toolkit.mapbox.internals.OnMapboxListener
import com.solnevel.toolkit.mapbox.internals.toLocation
import com.solnevel.toolkit.mapbox.internals.toToolkitMapDebugOptions
import com.solnevel.toolkit.mapbox.internals.toToolkitScreenCoordinate
import com.solnevel.toolkit.mapbox.styles.CoordinatesAnimationType
import com.solnevel.toolkit.mapbox.styles.ToolkitBoundingBox
import com.solnevel.toolkit.mapbox.styles.ToolkitPoint
import com.solnevel.toolkit.mapbox.styles.ToolkitPolygon

/**
 * Routes every map callback to the one onMapboxListener, which must implement each interface it is
 * cast to here or that call throws ClassCastException. Every method throws
 * UninitializedPropertyAccessException until mapView is assigned.
 */
class MapboxViewHelper(private val onMapboxListener: OnMapboxListener) : MapboxViewOperations {

    private var locationManagerRegistered = false
    private var listenForBearingChanges = false
    private lateinit var mapView: MapView

    /**
     * Removing before adding keeps the listener registered at most once, however often this is
     * called with true; false only removes it.
     */
    override fun enableOnScaleListener(enable: Boolean) {
        mapView.getMapboxMap().removeOnScaleListener(onMapboxListener as OnScaleListener)
        if (enable)
            mapView.getMapboxMap().addOnScaleListener(onMapboxListener as OnScaleListener)
    }
    override fun enableOnRotateListener(enable: Boolean) {
        mapView.getMapboxMap().removeOnRotateListener(onMapboxListener as OnRotateListener)
        if (enable)
            mapView.getMapboxMap().addOnRotateListener(onMapboxListener as OnRotateListener)
    }
    override fun enableOnShoveListener(enable: Boolean) {
        mapView.getMapboxMap().removeOnShoveListener(onMapboxListener as OnShoveListener)
        if (enable)
            mapView.getMapboxMap().addOnShoveListener(onMapboxListener as OnShoveListener)
    }
    override fun enableOnMoveListener(enable: Boolean) {
        mapView.getMapboxMap().removeOnMoveListener(onMapboxListener as OnMoveListener)
        if (enable)
            mapView.getMapboxMap().addOnMoveListener(onMapboxListener as OnMoveListener)
    }

    override fun enableOnMapLoadedListener(enable: Boolean) {
        mapView.getMapboxMap().removeOnMapLoadedListener(onMapboxListener as OnMapLoadedListener)
        if (enable)
            mapView.getMapboxMap().addOnMapLoadedListener(onMapboxListener as OnMapLoadedListener)
    }
    override fun enableOnMapLoadErrorListener(enable: Boolean) {
        mapView.getMapboxMap().removeOnMapLoadErrorListener(onMapboxListener as OnMapLoadErrorListener)
        if (enable)
            mapView.getMapboxMap().addOnMapLoadErrorListener(onMapboxListener as OnMapLoadErrorListener)
    }
    /**
     * The camera change listener is removed and re-added, like the gesture listeners, so repeated
     * enabling never doubles callbacks.
     */
    override fun enableCameraStateChangesListener(enable: Boolean) {
        listenForBearingChanges = enable
        mapView.getMapboxMap().removeOnCameraChangeListener(onMapboxListener as OnCameraChangeListener)
        if (enable)
            mapView.getMapboxMap().addOnCameraChangeListener(onMapboxListener as OnCameraChangeListener)
    }

    override fun setDebugOptions(debugOptions: List<ToolkitMapDebugOptions>, enabled: Boolean) {
        mapView.getMapboxMap().setDebug(debugOptions.map{ it.toMapDebugOptions() }, enabled)
    }

    override fun getDebugOptions(): List<ToolkitMapDebugOptions> = mapView.getMapboxMap().getDebug().map { it.toToolkitMapDebugOptions() }

    /**
     * HttpServiceFactory is a process-wide singleton, so this interceptor applies to every map's
     * HTTP traffic, not only this view's.
     */
    override fun enableHttpInterceptor() {
        HttpServiceFactory.getInstance().setInterceptor(onMapboxListener as HttpServiceInterceptorInterface)
    }
    override fun enableHttpInterceptor(enable: Boolean) {
        if (enable)
            HttpServiceFactory.getInstance().setInterceptor(onMapboxListener as HttpServiceInterceptorInterface)
        else
            HttpServiceFactory.getInstance().setInterceptor(null)
    }

    /**
     * With useGestureListener the snapshot arrives later through the listener's OnSnapshotReady,
     * and null is returned at once; otherwise the bitmap is taken synchronously.
     */
    override fun snapshot(useGestureListener: Boolean): Bitmap? {
        if (useGestureListener) {
            mapView.snapshot(onMapboxListener as MapView.OnSnapshotReady)
            return null
        }
        else {
            return mapView.snapshot()
        }
    }

    override fun convertScreenCoordinateToCoordinate(pixel: ToolkitScreenCoordinate) = mapView.getMapboxMap().coordinateForPixel(pixel.toScreenCoordinate()).toLocation()
    override fun convertScreenCoordinatesToCoordinates(pixels: List<ToolkitScreenCoordinate>) = mapView.getMapboxMap().coordinatesForPixels(pixels.map { it.toScreenCoordinate() }).map { it.toLocation() }
    override fun convertCoordinateToScreenCoordinate(coordinate: LocationCoordinate2D) = mapView.getMapboxMap().pixelForCoordinate(coordinate.toPoint()).toToolkitScreenCoordinate()
    override fun convertPointToScreenCoordinate(coordinate: ToolkitPoint) = mapView.getMapboxMap().pixelForCoordinate(coordinate.toPoint()).toToolkitScreenCoordinate()
    override fun convertCoordinatesToScreenCoordinates(coordinates: List<LocationCoordinate2D>) = mapView.getMapboxMap().pixelsForCoordinates(coordinates.map { it.toPoint() }).map { it.toToolkitScreenCoordinate() }
    override fun convertPointsToScreenCoordinates(coordinates: List<ToolkitPoint>) = mapView.getMapboxMap().pixelsForCoordinates(coordinates.map { it.toPoint() }).map { it.toToolkitScreenCoordinate() }

    /**
     * Registers nothing and leaves the flag false when no provider is set, so a later
     * useDefaultLocationConsumers(true) tries again.
     */
    override fun addDefaultLocationConsumers() {
        val locationComponentManager = mapView.location
        if (locationComponentManager.locationProvider != null) {
            locationManagerRegistered = true
            locationComponentManager.locationProvider!!.registerLocationConsumer(onMapboxListener as LocationConsumer)
        }
    }
    /**
     * The flag is cleared only when a provider exists to unregister from.
     */
    override fun removeDefaultLocationConsumers() {
        val locationComponentManager = mapView.location
        if (locationComponentManager.locationProvider != null) {
            locationComponentManager.locationProvider!!.unRegisterLocationConsumer(onMapboxListener as LocationConsumer)
            locationManagerRegistered = false
        }
    }
    /**
     * The flag keeps repeated calls with the same value from registering or unregistering twice.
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

    override fun getCameraState() = ToolkitCameraState(mapView.getMapboxMap().cameraState)
    /**
     * Only the center is set; zoom, bearing and pitch stay as they were.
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
            animationType: CoordinatesAnimationType) {
        val cameraOptions = CameraOptions.Builder()
                .center(location.toPoint())
                .build()
        // Any type other than EaseTo falls through to flyTo; duration is in milliseconds.
        if (animationType == CoordinatesAnimationType.EaseTo)
            mapView.getMapboxMap().easeTo(cameraOptions, MapAnimationOptions.Builder().duration(duration).build())
        else
            mapView.getMapboxMap().flyTo(cameraOptions, MapAnimationOptions.Builder().duration(duration).build())
    }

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
            animationType: CoordinatesAnimationType) {
        val cameraOptions = CameraOptions.Builder()
                .zoom(zoom)
                .center(location.toPoint())
                .build()
        if (animationType == CoordinatesAnimationType.EaseTo)
            mapView.getMapboxMap().easeTo(cameraOptions, MapAnimationOptions.Builder().duration(duration).build())
        else
            mapView.getMapboxMap().flyTo(cameraOptions, MapAnimationOptions.Builder().duration(duration).build())
    }

    /**
     * Approximates the radius circle with a 64-vertex polygon and bounds its first ring. For ring
     * latitudes 9, 10, 11 and longitudes 18, 20, 22 the box runs from (9, 18) to (11, 22),
     * latitude first. Returns null when the polygon has no rings; an empty first ring would make
     * min() throw.
     */
    override fun getBoundingBox(
            location: LocationCoordinate2D,
            radius: Double,
            units: DistanceUnitsOfMeasure
    ): ToolkitBoundingBox? {
        val polygon = ToolkitPolygon(location, radius, units, 64)
        val lngPoints: List<Double>
        val latPoints: List<Double>
        if (polygon.coordinates.isNotEmpty()) {
            lngPoints = polygon.coordinates[0].map { it.longitude }
            latPoints = polygon.coordinates[0].map { it.latitude }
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
        // If no bounding box is produced, the camera stays on this center at the current zoom.
        setCenterPoint(location) // center on location first
        val boundBox = getBoundingBox(location, radius, units)
        if (null != boundBox)
            // Goes to the bounding-box overload, which frames the whole circle.
            setCenterPoint(boundBox)
    }
    override fun setCenterPointWithRadiusAnimated(
            location: LocationCoordinate2D,
            radius: Double,
            units: DistanceUnitsOfMeasure,
            duration: Long,
            animationType: CoordinatesAnimationType) {
        // Jumping to the center first makes the animation start from the location, so only the
        // framing of the radius is animated.
        setCenterPoint(location) // center on location first
        val boundBox = getBoundingBox(location, radius, units)
        if (null != boundBox) {
            // Zero padding lets the circle's box fill the view; reusing the current bearing and
            // pitch keeps the animation from rotating or tilting the map. Both are read after the
            // jump above, which only changes the center.
            val cameraOptions = mapView.getMapboxMap().cameraForCoordinateBounds(boundBox.toCoordinateBounds(),
                    EdgeInsets(0.0, 0.0, 0.0, 0.0), mapView.getMapboxMap().cameraState.bearing, mapView.getMapboxMap().cameraState.pitch)
            if (animationType == CoordinatesAnimationType.EaseTo)
                mapView.getMapboxMap().easeTo(cameraOptions, MapAnimationOptions.Builder().duration(duration).build())
            else
                mapView.getMapboxMap().flyTo(cameraOptions, MapAnimationOptions.Builder().duration(duration).build())
        }
    }
}
