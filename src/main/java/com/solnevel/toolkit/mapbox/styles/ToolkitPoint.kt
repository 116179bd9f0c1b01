/*
 * Wraps a Mapbox GeoJSON Point behind a latitude-first API, swapping to the longitude-first order
 * that Point.fromLngLat expects. Each public constructor builds the Point in the superclass call
 * and reads it back from geometry, and the getters delegate to that stored point.
 */
package com.solnevel.toolkit.mapbox.styles

import com.mapbox.geojson.Point
import com.solnevel.toolkit.mapbox.LocationCoordinate2D
import com.solnevel.toolkit.mapbox.internals.toToolkitBoundingBox

open class ToolkitPoint : ToolkitGeometry {

    internal var point: Point

    /**
     * Stores the given Point directly instead of casting geometry back.
     */
    internal constructor(point: Point) : super(point) {
        this.point = point
    }

    constructor(coordinate: LocationCoordinate2D) : this(coordinate.latitude, coordinate.longitude)

    /**
     * Altitude is fixed to 0.0, so ToolkitPoint(52.5, 13.4) stores the coordinates [13.4, 52.5,
     * 0.0].
     */
    constructor(latitude: Double, longitude: Double) : super(Point.fromLngLat(longitude, latitude, 0.0)) {
        this.point = this.geometry as Point
    }

    constructor(latitude: Double, longitude: Double, altitude: Double) : super(Point.fromLngLat(longitude, latitude, altitude)) {
        this.point = this.geometry as Point
    }

    constructor(latitude: Double, longitude: Double, altitude: Double, bbox: ToolkitBoundingBox) : super(Point.fromLngLat(longitude, latitude, altitude, bbox.toBoundingBox())) {
        this.point = this.geometry as Point
    }

    constructor(json: String) : super(Point.fromJson(json)) {
        this.point = this.geometry as Point
    }

    internal fun toPoint(): Point {
        return point
    }

    fun toLocationCoordinate(): LocationCoordinate2D {
        return LocationCoordinate2D(point)
    }

    fun getLatitude(): Double {
        return point.latitude()
    }

    fun getLongitude(): Double {
        return point.longitude()
    }

    fun getAltitude(): Double {
        return point.altitude()
    }

    fun hasAltitude(): Boolean {
        return point.hasAltitude()
    }

    /**
     * The order is longitude, latitude, then altitude when present, not the latitude-first order
     * of the constructors.
     */
    fun getCoordinates(): List<Double> {
        return point.coordinates()
    }

    fun getBoundingBox(): ToolkitBoundingBox? {
        return point.bbox()?.toToolkitBoundingBox()
    }

    override fun toString(): String {
        return point.toString()
    }
}
