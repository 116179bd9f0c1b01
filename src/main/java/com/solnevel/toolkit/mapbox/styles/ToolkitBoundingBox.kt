/*
 * Holds a GeoJSON BoundingBox and converts it to Mapbox CoordinateBounds. The corner accessors
 * wrap the box's points in a new ToolkitPoint on every call.
 */
package com.solnevel.toolkit.mapbox.styles

import com.mapbox.geojson.BoundingBox
import com.mapbox.maps.CoordinateBounds
import com.solnevel.toolkit.mapbox.LocationCoordinate2D

/**
 * A box from its southwest corner to its northeast corner.
 */
open class ToolkitBoundingBox(private val boundingBox: BoundingBox) {

    /**
     * fromPoints takes its first point as southwest and its second as northeast, so the argument
     * order decides which corner is which.
     */
    constructor(southwest: LocationCoordinate2D, northeast: LocationCoordinate2D) :
            this(BoundingBox.fromPoints(southwest.toPoint(), northeast.toPoint()))

    internal fun toBoundingBox(): BoundingBox {
        return boundingBox
    }

    internal fun toCoordinateBounds(): CoordinateBounds {
        return CoordinateBounds(boundingBox.southwest(), boundingBox.northeast(), false)
    }

    fun southwest(): ToolkitPoint {
        return ToolkitPoint(boundingBox.southwest())
    }

    fun northeast(): ToolkitPoint {
        return ToolkitPoint(boundingBox.northeast())
    }
}
