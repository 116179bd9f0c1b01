package com.solnevel.toolkit.mapbox

import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.MapView
import com.mapbox.maps.ScreenBox
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.scalebar.scaleBar
import com.solnevel.toolkit.mapbox.internals.toLocation
import com.solnevel.toolkit.mapbox.internals.toToolkitAttributionSettings
import com.solnevel.toolkit.mapbox.internals.toToolkitCompassSettings
import com.solnevel.toolkit.mapbox.internals.toToolkitCoordinateBounds
import com.solnevel.toolkit.mapbox.internals.toToolkitScaleBarSettings
import com.solnevel.toolkit.mapbox.ornaments.ToolkitAttributionSettings
import com.solnevel.toolkit.mapbox.ornaments.ToolkitCompassSettings
import com.solnevel.toolkit.mapbox.ornaments.ToolkitScaleBarSettings
import com.solnevel.toolkit.mapbox.styles.CoordinatesAnimationType
import com.solnevel.toolkit.mapbox.styles.ToolkitBoundingBox
import com.solnevel.toolkit.mapbox.styles.ToolkitCoordinateBounds

/**
 * Implements MapboxViewOperations by forwarding each call to the map, the gestures plugin and the
 * ornament plugins of one MapView.
 */
internal open class MapboxViewHelper : MapboxViewOperations {
    /**
     * Every method reads this view, so calling any of them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mapView: MapView

    /**
     * Set Center point to the map and adjust zoom to
     * fit the rect
     */
    override fun setCenterPoint(boundingBox: ToolkitBoundingBox) {
        // The current center and zoom are passed as the base camera options for the fit, so only
        // the fields the fit computes should change from the present camera.
        val centerPoint = getCenterPoint()
        val zoom = getCurrentZoom()
        val overviewCameraOptions = CameraOptions.Builder()
            .center(centerPoint.toPoint())
            .zoom(zoom)
            .build()
        // Only the southwest and northeast corners are fitted, inside a screen box from the view's
        // x and y to x plus width and y plus height; the result is applied at once with no
        // animation.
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
                                        animationType: CoordinatesAnimationType ) {
        val centerPoint = getCenterPoint()
        val zoom = getCurrentZoom()
        val overviewCameraOptions = CameraOptions.Builder()
            .center(centerPoint.toPoint())
            .zoom(zoom)
            .build()
         // The same fit as the non-animated overload; the camera options are computed before the
         // animation starts.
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
        // Any animation type other than EaseTo falls through to flyTo; both use the same duration,
        // given in milliseconds.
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
        // setCamera moves the camera at once, without animation.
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
        // The radius is measured along the center latitude to the east edge longitude. For
        // example, with center (40, -100) and northeast corner (42, -98), the distance is taken to
        // (40, -98).
        val centerPoint = getCenterPoint()
        val extremePoint = getCoordinateBoundsForMap().northeast()
        val point = LocationCoordinate2D(latitude = centerPoint.latitude, extremePoint.longitude)
        // When the distance helper returns null, the radius is reported as 0.0, which callers
        // cannot tell apart from a zero distance.
        return LocationCoordinateHelper.distance(centerPoint, point, units) ?: 0.0
    }
    /**
     * Return the bounds the camera is restricted to.
     * This is different from the coordinate bounds of the map.
     *
     */
    override fun getCameraCoordinateBounds(): ToolkitCoordinateBounds {
        // These are the bounds last set through setBounds, not the area currently on screen.
        return mapView.getMapboxMap().getBounds().bounds.toToolkitCoordinateBounds()
    }

    /**
     *
     * Set Camera bounds this is different for camera
     * Those are the only bounds coordinates when user navigates
     *
     */
    override fun setCameraBounds(southWest: LocationCoordinate2D, northeast: LocationCoordinate2D) {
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
        setCameraBounds(boundingBox.southwest().toLocationCoordinate(), boundingBox.northeast().toLocationCoordinate())
    }

    /**
     * Get the coordinate bounds visible for the current
     * center point and zoom. This is different from camera bounds.
     *
     */
    override fun getCoordinateBoundsForMap(): ToolkitCoordinateBounds {
        val centerPoint = getCenterPoint()
        val zoom = getCurrentZoom()
        val cameraOptions = CameraOptions.Builder()
            .center(centerPoint.toPoint())
            .zoom(zoom)
            .build()
        // Only center and zoom are given, so the result depends on those two values alone and not
        // on the rest of the camera state.
        return mapView.getMapboxMap().coordinateBoundsForCamera(cameraOptions).toToolkitCoordinateBounds()
    }

    /**
     * Return true if elevation exist
     */
    override fun hasElevation(point: LocationCoordinate2D): Boolean {
        // getElevation returns null where there is no elevation data for the point.
        return mapView.getMapboxMap().getElevation(point.toPoint()) != null
    }
    /**
     * Return elevation of the point, or 0 if unknown
     */
    override fun getElevation(point: LocationCoordinate2D): Double {
        // A missing elevation is reported as 0.0, so use hasElevation to tell sea level from
        // unknown.
        return mapView.getMapboxMap().getElevation(point.toPoint()) ?: 0.0
    }

    /**
     * Set Zoom level of map
     *
     */
    override fun setZoom(zoom: Double) {
        // Only zoom is set in these options, so center, bearing and pitch stay as they are.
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
        // A null bearing leaves the field unset in the options, so the camera keeps its current
        // bearing.
        mapView.getMapboxMap().setCamera(
            CameraOptions.Builder()
                .bearing(bearing).build())
    }

    /**
     * Set Anchor parameter
     */
    override fun setAnchor(anchor: ToolkitScreenCoordinate?) {
        // A null anchor leaves the field unset, so the camera keeps its current anchor.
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
        // A null pitch leaves the field unset, so the camera keeps its current pitch.
        mapView.getMapboxMap().setCamera(
            CameraOptions.Builder()
                .pitch(pitch).build())
    }

    /**
     * Set pitch range
     */
    override fun setPitch(minPitch: Double?, maxPitch: Double?) {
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
        // updateSettings changes only the enabled flag and keeps the other location settings.
        mapView.location.updateSettings { enabled = enable }
    }

    /**
     *Enable pan (scroll) gesture
     */
    override fun enablePan(enable: Boolean) {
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
        mapView.gestures.focalPoint = focalPoint?.toScreenCoordinate()
    }

    /**
     * Get Focal Point property
     */
    override fun getFocalPoint(): ToolkitScreenCoordinate? {
        // A null focal point is returned as null rather than wrapped.
        return mapView.gestures.focalPoint?.let {
            ToolkitScreenCoordinate(it)
        }
    }

    /**
     * Set Compass enabler
     */
    override fun enableCompass(enable: Boolean) {
        mapView.compass.updateSettings { enabled = enable }
    }

    /**
     * get compass Settings
     */
    override fun getCompassSettings(): ToolkitCompassSettings {
        return mapView.compass.getSettings().toToolkitCompassSettings()
    }

    /**
     * Update Compass settings when one or more fields are changed
     *
     */
    override fun updateCompassSettings(settings: ToolkitCompassSettings) {
        // The given settings are applied by updateFrom through the helper below.
        updateCompassSettingsHelper { it.updateFrom(settings) }
    }

    /**
     * Update Compass settings
     * Update Compass settings when one or more fields are changed
     *
     */
    private fun updateCompassSettingsHelper(settings: (ToolkitCompassSettings) -> Unit) {
        mapView.compass.updateSettings { settings(toToolkitCompassSettings()) }
    }

    /**
     * Set Scale Bar enabler
     */
    override fun enableScaleBar(enable: Boolean) {
        mapView.scaleBar.updateSettings { enabled = enable }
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
        updateScaleBarSettingsHelper { it.updateFrom(settings) }
    }

    /**
     * Update Scale Bar Settings
     * Update Scale Bar settings when one or more fields are changed
     *
     */
    private fun updateScaleBarSettingsHelper(settings: (ToolkitScaleBarSettings) -> Unit) {
        mapView.scaleBar.updateSettings { settings(toToolkitScaleBarSettings()) }
    }

    /**
     * Set Attributions enabler
     */
    override fun enableAttribution(enable: Boolean) {
        mapView.attribution.updateSettings { enabled = enable }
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
        updateAttributionSettingsHelper { it.updateFrom(settings) }
    }

    /**
     * Update Attributions Settings
     * Update Attributions settings when one or more fields are changed
     *
     */
    private fun updateAttributionSettingsHelper(settings: (ToolkitAttributionSettings) -> Unit) {
        mapView.attribution.updateSettings { settings(toToolkitAttributionSettings()) }
    }

    /**
     *  Enable Logo
     */
    override fun enableLogo(enable: Boolean) {
        mapView.attribution.updateSettings { enabled = enable }
    }
}
