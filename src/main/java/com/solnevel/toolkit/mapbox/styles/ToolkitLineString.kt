/*
 * Wraps a Mapbox GeoJSON LineString in the toolkit geometry hierarchy and keeps the same object
 * both as the base geometry and in the typed lineString field. Constructors and companion
 * factories turn toolkit points, coordinates, multipoints or JSON into a Mapbox LineString before
 * handing it to the base class. The getters convert back to toolkit types on each read.
 */
package com.solnevel.toolkit.mapbox.styles

import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.LineString
import com.mapbox.geojson.MultiPoint
import com.mapbox.geojson.Point
import com.solnevel.toolkit.mapbox.LocationCoordinate2D
import com.solnevel.toolkit.mapbox.internals.toToolkitBoundingBox
import com.solnevel.toolkit.mapbox.internals.toToolkitPoint

/**
 * A lineString forms a line between several points.
 *
 * Corresponds to the GeoJSON lineString geometry type.
 */
public open class ToolkitLineString : ToolkitGeometry{

    /**
     * The wrapped mapbox lineString type.
     */
    internal var lineString : LineString

    //region initializers

    public companion object {
        internal fun fromMultiPoint(multiPoint : MultiPoint, bbox : BoundingBox?) : ToolkitLineString {
            return ToolkitLineString(LineString.fromLngLats(multiPoint, bbox))
        }

        internal fun fromLngLats(points : List<Point>, bbox : BoundingBox?) : ToolkitLineString {
            return ToolkitLineString(LineString.fromLngLats(points, bbox))
        }

        /**
         * A null bbox passes through as null, so the resulting lineString has no bounding box.
         */
        internal fun fromToolkitMultiPoint(multiPoint: ToolkitMultiPoint, bbox : ToolkitBoundingBox?) : ToolkitLineString {
            return ToolkitLineString(LineString.fromLngLats(multiPoint.toMultiPoint(), bbox?.toBoundingBox()))
        }

        /**
         * Unlike the multipoint factory above, this one requires a bbox.
         */
        internal fun fromLngLats(points : List<ToolkitPoint>, bbox : ToolkitBoundingBox) : ToolkitLineString {
            return ToolkitLineString(LineString.fromLngLats(points.map { it.toPoint() }, bbox.toBoundingBox()))
        }

        internal fun fromLocationCoordinates(points: List<LocationCoordinate2D>, bbox: ToolkitBoundingBox): ToolkitLineString {
            return ToolkitLineString(LineString.fromLngLats(points.map { it.toPoint() }, bbox.toBoundingBox()))
        }
    }

    public constructor(lineString: LineString) : super(lineString) {
        this.lineString = lineString
    }
    
    /**
     * Only the coordinates are taken, so any bbox on the multiPoint is dropped.
     */
    public constructor(multiPoint: MultiPoint) : super(LineString.fromLngLats(multiPoint.coordinates())) {
        // The base class holds the geometry built in the super call, so the cast always succeeds;
        // it gives the non-null field its value.
        this.lineString = this.geometry as LineString
    }

    public constructor(json: String) : super(LineString.fromJson(json)) {
        this.lineString = this.geometry as LineString
    }

    public constructor(multiPoint: ToolkitMultiPoint) : super(LineString.fromLngLats(multiPoint.toMultiPoint())) {
        this.lineString = this.geometry as LineString
    }

    /**
     * Public constructors build without a bbox, so boundingBox reads null; use the companion
     * factories to attach one.
     */
    public constructor(points: List<ToolkitPoint>) : super(LineString.fromLngLats(points.map { it.toPoint() })) {
        this.lineString = this.geometry as LineString
    }
    //endregion initializers

    //region methods

    /**
     * Returns the inner geometry object as its LineString implementation.
     */
    internal fun toLineString() : LineString {
        return this.lineString
    }

    //endregion methods

    //region properties

    /**
     * Access to the underlying coordinates
     */
    public val coordinates: List<ToolkitPoint>
        get() {
            // Builds a new list on every read: a line of three points yields three new
            // ToolkitPoint objects each time.
            return this.lineString.coordinates().map {
                it.toToolkitPoint()
            }
        }

    /**
     * The optional box that contains the object, or null when the lineString has none.
     */
    public val boundingBox: ToolkitBoundingBox?
        get() {
            // Gives null when the wrapped lineString was built without a bbox.
            return this.lineString.bbox()?.toToolkitBoundingBox()
        }

    //endregion properties
}
