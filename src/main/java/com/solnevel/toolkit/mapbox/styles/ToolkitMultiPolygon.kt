/*
 * Wraps a Mapbox GeoJSON MultiPolygon so callers can work with toolkit polygon, point and
 * bounding-box types instead of Mapbox ones. Every constructor hands a MultiPolygon to
 * ToolkitGeometry, then reads it back from geometry into the multiPolygon field. The companion
 * factories turn toolkit inputs into Mapbox types before construction, and the getters turn Mapbox
 * results back into toolkit types, building new lists on each call.
 */
package com.solnevel.toolkit.mapbox.styles

import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.solnevel.toolkit.mapbox.internals.toToolkitBoundingBox
import com.solnevel.toolkit.mapbox.internals.toToolkitPoint
import com.solnevel.toolkit.mapbox.internals.toToolkitPolygon

open class ToolkitMultiPolygon : ToolkitGeometry {

    /**
     * Each constructor sets this from geometry, and toMultiPolygon and every getter read it.
     */
    internal var multiPolygon: MultiPolygon

    internal constructor(multiPolygon: MultiPolygon) : super(multiPolygon) {
        // Reads the object back from geometry rather than from the parameter, so the field holds
        // what the superclass stored.
        this.multiPolygon = this.geometry as MultiPolygon
    }

    /**
     * A single Polygon becomes a MultiPolygon holding one polygon, with no bounding box.
     */
    internal constructor(polygon: Polygon) : super(MultiPolygon.fromPolygon(polygon)) {
        this.multiPolygon = this.geometry as MultiPolygon
    }

    /**
     * Parses GeoJSON text, and any parse error from MultiPolygon.fromJson passes to the caller.
     */
    constructor(json: String) : super(MultiPolygon.fromJson(json)) {
        this.multiPolygon = this.geometry as MultiPolygon
    }

    constructor(polygon: ToolkitPolygon) : super(MultiPolygon.fromPolygon(polygon.toPolygon())) {
        this.multiPolygon = this.geometry as MultiPolygon
    }

    /**
     * Converts each ToolkitPolygon and delegates to the internal MultiPolygon constructor, so an
     * empty list gives a MultiPolygon with no polygons.
     */
    constructor(polygons: List<ToolkitPolygon>) : this(MultiPolygon.fromPolygons(polygons.map { it.toPolygon() }))

    internal companion object {
        internal fun fromPolygon(polygon: Polygon, bbox: BoundingBox?): ToolkitMultiPolygon {
            return ToolkitMultiPolygon(MultiPolygon.fromPolygon(polygon, bbox))
        }

        internal fun fromLngLats(points: List<List<List<Point>>>, bbox: BoundingBox?): ToolkitMultiPolygon {
            return ToolkitMultiPolygon(MultiPolygon.fromLngLats(points, bbox))
        }

        internal fun fromToolkitPolygons(polygons: List<Polygon>, bbox: BoundingBox?): ToolkitMultiPolygon {
            return ToolkitMultiPolygon(MultiPolygon.fromPolygons(polygons, bbox))
        }

        // A null bbox stays null through the safe call, so the result then carries no bounding
        // box.
        internal fun fromToolkitPolygon(polygon: ToolkitPolygon, bbox: ToolkitBoundingBox?): ToolkitMultiPolygon {
            return ToolkitMultiPolygon(MultiPolygon.fromPolygon(polygon.toPolygon(), bbox?.toBoundingBox()))
        }

        internal fun fromToolkitPolygons(polygons: List<ToolkitPolygon>, bbox: ToolkitBoundingBox?): ToolkitMultiPolygon {
            return ToolkitMultiPolygon(MultiPolygon.fromPolygons(polygons.map { it.toPolygon() }, bbox?.toBoundingBox()))
        }

        internal fun fromLngLats(points: List<List<List<ToolkitPoint>>>, bbox: ToolkitBoundingBox?): ToolkitMultiPolygon {
            return ToolkitMultiPolygon(MultiPolygon.fromLngLats(points.map { it.map { it.map { it.toPoint() } } }, bbox?.toBoundingBox()))
        }

        // Runs the same conversion as fromLngLats, under a second name.
        internal fun fromLocationCoordinates(points: List<List<List<ToolkitPoint>>>, bbox: ToolkitBoundingBox?): ToolkitMultiPolygon {
            return ToolkitMultiPolygon(MultiPolygon.fromLngLats(points.map { it.map { it.map { it.toPoint() } } }, bbox?.toBoundingBox()))
        }
    }

    internal fun toMultiPolygon(): MultiPolygon {
        return multiPolygon
    }

    /**
     * Nesting is polygons, then rings, then points: one polygon with an outer ring and one hole
     * gives one element holding two rings.
     */
    fun getCoordinates(): List<List<List<ToolkitPoint>>> {
        return multiPolygon.coordinates().map { it.map { it.map { it.toToolkitPoint() } } }
    }

    fun getPolygons(): List<ToolkitPolygon> {
        return multiPolygon.polygons().map { it.toToolkitPolygon() }
    }

    /**
     * Null when the MultiPolygon was built or parsed without a bbox.
     */
    fun getBoundingBox(): ToolkitBoundingBox? {
        return multiPolygon.bbox()?.toToolkitBoundingBox()
    }

}
