/*
 * Wraps Mapbox CoordinateBounds and exposes its corners as LocationCoordinate2D, building a new
 * coordinate object on every call. toCoordinateBounds returns the wrapped instance itself.
 */
package com.solnevel.toolkit.mapbox.styles

import com.mapbox.maps.CoordinateBounds
import com.solnevel.toolkit.mapbox.LocationCoordinate2D

/**
 * Map bounds from their southwest corner to their northeast corner.
 */
open class ToolkitCoordinateBounds(private val coordinateBounds: CoordinateBounds) {

    internal fun toCoordinateBounds(): CoordinateBounds {
        return coordinateBounds
    }

    fun southwest(): LocationCoordinate2D {
        return LocationCoordinate2D(coordinateBounds.southwest)
    }

    fun northeast(): LocationCoordinate2D {
        return LocationCoordinate2D(coordinateBounds.northeast)
    }
}
