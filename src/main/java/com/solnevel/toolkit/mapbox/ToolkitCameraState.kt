/*
 * Holds values read once from a Mapbox camera state at construction: the center converted to a
 * toolkit point, and bearing, pitch, zoom and padding as given.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.maps.CameraState
import com.mapbox.maps.EdgeInsets
import com.solnevel.toolkit.mapbox.internals.toToolkitPoint
import com.solnevel.toolkit.mapbox.styles.ToolkitPoint

open class ToolkitCameraState(cameraState: CameraState){
    val center: ToolkitPoint = cameraState.center.toToolkitPoint()

    val bearing: Double = cameraState.bearing

    val pitch: Double = cameraState.pitch

    val zoom: Double = cameraState.zoom

    val padding: EdgeInsets = cameraState.padding
}
