/*
 * Wraps a Mapbox CoordinateBoundsZoom, a bounds-plus-zoom pair, so callers can build one from
 * ToolkitCoordinateBounds and read both parts back, while internal code hands the held value
 * straight to the map SDK.
 */
package com.solnevel.toolkit.mapbox.styles

import com.mapbox.maps.CoordinateBoundsZoom

open class ToolkitCoordinateBoundsZoom {
    internal var coordinateBoundsZoom: CoordinateBoundsZoom
    internal fun toCoordinateBoundsZoom(): CoordinateBoundsZoom {
        return coordinateBoundsZoom
    }

    internal constructor(boundsZoom: CoordinateBoundsZoom) {
        coordinateBoundsZoom = boundsZoom
    }

    constructor(bounds: ToolkitCoordinateBounds, zoom: Double) {
        coordinateBoundsZoom = CoordinateBoundsZoom(bounds.toCoordinateBounds(), zoom)
    }

    /**
     * A new wrapper is built on every read; nothing is cached.
     */
    val bounds: ToolkitCoordinateBounds
        get() = ToolkitCoordinateBounds(coordinateBoundsZoom.bounds)

    val zoom: Double
        get() = coordinateBoundsZoom.zoom

    override fun toString(): String {
        return coordinateBoundsZoom.toString()
    }
}
