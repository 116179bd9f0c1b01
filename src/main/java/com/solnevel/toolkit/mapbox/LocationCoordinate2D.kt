package com.solnevel.toolkit.mapbox

import com.mapbox.geojson.Point
import com.solnevel.toolkit.mapbox.styles.ToolkitPoint

/**
 * Latitude comes first here, while Point and fromLngLat take longitude first.
 */
open class LocationCoordinate2D(var latitude : Double, var longitude: Double) {
    constructor(point : Point): this(point.latitude(), point.longitude())

    /**makes a LocationCoordinate2D out of a longitude, latitude pair.*/
    companion object {

        // Longitude comes first to match Point.fromLngLat; it is swapped back for the constructor.
        fun fromLngLat(longitude: Double, latitude: Double): LocationCoordinate2D {
            return LocationCoordinate2D(latitude, longitude)
        }
    }

    /**translates the object into a Point object accepted by the maps sdk*/
    internal fun toPoint() : Point {
        return Point.fromLngLat(this.longitude, this.latitude)
    }
    open fun toToolkitPoint() : ToolkitPoint {
       return ToolkitPoint(this)
    }
    override fun toString(): String {
        return "LocationCoordinate2D{Latitude:$latitude, Longitude:$longitude}"
    }


}
