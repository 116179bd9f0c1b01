package com.solnevel.toolkit.mapbox.styles

import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.MultiPoint
import com.mapbox.geojson.Point
import com.solnevel.toolkit.mapbox.LocationCoordinate2D
import com.solnevel.toolkit.mapbox.internals.toToolkitBoundingBox
import com.solnevel.toolkit.mapbox.internals.toToolkitPoint

/**
 * One or more positions, relative to some coordinate reference system.
 *
 * Corresponds to the GeoJSON multipoint geometry type.
 */
public open class ToolkitMultiPoint : ToolkitGeometry {

    /**
     * The wrapped mapbox multiPoint type.
     */
    internal var multiPoint: MultiPoint

    //region initializers

    public companion object {
        /**
         * Builds without a bbox; the two-argument overloads keep one.
         */
        internal fun fromLngLats(points : List<Point>) : ToolkitMultiPoint {
            return ToolkitMultiPoint(MultiPoint.fromLngLats(points))
        }

        internal fun fromLngLats(points: List<Point>, bbox : BoundingBox?) : ToolkitMultiPoint
        {
            return ToolkitMultiPoint(MultiPoint.fromLngLats(points, bbox))
        }

        /**
         * A null bbox stays null; otherwise it is converted to the Mapbox type.
         */
        internal fun fromLngLats(points: List<ToolkitPoint>, bbox : ToolkitBoundingBox?) : ToolkitMultiPoint {
            return ToolkitMultiPoint(MultiPoint.fromLngLats(points.map { it.toPoint() }, bbox?.toBoundingBox()))
        }

        internal fun fromLocationCoordinates(points: List<LocationCoordinate2D>, bbox: ToolkitBoundingBox?): ToolkitMultiPoint {
            return ToolkitMultiPoint(MultiPoint.fromLngLats(points.map { it.toPoint() }, bbox?.toBoundingBox()))
        }
    }

    public constructor(multiPoint: MultiPoint) : super(multiPoint) {
        this.multiPoint = multiPoint
    }

    public constructor(json: String) : super(MultiPoint.fromJson(json)) {
        // Reads back the MultiPoint just handed to super; the cast holds because fromJson yields a
        // MultiPoint.
        this.multiPoint = this.geometry as MultiPoint
    }

    /**
     * Delegates to the primary constructor, which already stores the instance. No bbox is set, so
     * boundingBox returns null.
     */
    public constructor(points: List<ToolkitPoint>) : this(MultiPoint.fromLngLats(points.map { it.toPoint() })) {
        this.multiPoint = this.geometry as MultiPoint
    }

    //endregion initializers

    //region methods

    /**
     * Returns the inner geometry object as its Mapbox MultiPoint implementation.
     */
    internal fun toMultiPoint() : MultiPoint {
        return this.multiPoint
    }

    //endregion methods

    //region properties

    /**
     * The coordinate positions where the multiple points exist.
     */
    public val coordinates: List<ToolkitPoint>
        get() {
            // Maps into a new list on every read; point order follows the wrapped multiPoint.
            return this.multiPoint.coordinates().map { it.toToolkitPoint() }
        }

    /**
     * The optional box that contains the object, or null when the multiPoint has none.
     */
    public val boundingBox: ToolkitBoundingBox?
        get() {
            return this.multiPoint.bbox()?.toToolkitBoundingBox()
        }

    //endregion properties
}
