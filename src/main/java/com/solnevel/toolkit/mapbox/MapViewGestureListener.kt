/*
 * Callback contract for map taps, long presses and camera gestures (move, fling, scale, rotate,
 * shove). The tap callbacks receive both geographic and screen coordinates.
 */
package com.solnevel.toolkit.mapbox

interface MapViewGestureListener {
    fun onMapClicked(point: LocationCoordinate2D, screenCoordinate: ToolkitScreenCoordinate) : Boolean
    fun onMapLongClicked(point: LocationCoordinate2D, screenCoordinate: ToolkitScreenCoordinate) : Boolean
    fun onMoving()
    fun onMovingStarted()
    fun onMovingEnd()
    fun onFling()
    fun onScaling()
    fun onScalingStarted()
    fun onScalingEnd()
    fun onRotating()
    fun onShoving()
    fun onShovingStarted()

    fun onRotatingStarted()
    fun onShovingEnd()
    fun onRotatingEnd()
}
