/*
 * Wraps a Mapbox GeoJSON Polygon so callers can build and read it with toolkit point, line string
 * and bounding box types. Every constructor ends by building a Mapbox Polygon and handing it to
 * the ToolkitGeometry constructor, and the Mapbox-typed constructors also keep it in `polygon`,
 * while the toolkit-typed ones delegate to them. The getters convert back to toolkit types on each
 * call.
 */
package com.solnevel.toolkit.mapbox.styles

import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.solnevel.toolkit.mapbox.DistanceUnitsOfMeasure
import com.solnevel.toolkit.mapbox.LocationCoordinate2D
import com.solnevel.toolkit.mapbox.LocationCoordinateHelper
import com.solnevel.toolkit.mapbox.internals.toToolkitBoundingBox
import com.solnevel.toolkit.mapbox.internals.toToolkitPoint

open class ToolkitPolygon : ToolkitGeometry {
    internal var polygon: Polygon

    constructor(polygon: Polygon) : super(polygon) {
        this.polygon = polygon
    }

    constructor(json: String) : super(Polygon.fromJson(json)) {
        this.polygon = geometry as Polygon
    }

    constructor(coordinates: List<List<Point>>, bbox: BoundingBox?) : super(Polygon.fromLngLats(coordinates, bbox)) {
        this.polygon = geometry as Polygon
    }

    /**
     * The outer line string becomes the boundary ring and each line string in inner becomes a
     * hole; both bbox and inner may be null.
     */
    constructor(outer: LineString, bbox: BoundingBox? = null, inner: List<LineString>? = null) : super(
        Polygon.fromOuterInner(
            outer,
            bbox,
            inner
        )
    ) {
        this.polygon = geometry as Polygon
    }

    /**
     * Converts each ring's toolkit points to Mapbox points and passes a null bounding box.
     */
    constructor(coordinates: List<List<ToolkitPoint>>) : this(coordinates.map { it.map { point -> point.toPoint() } }, null)

    internal fun toPolygon(): Polygon {
        return polygon
    }

    fun getCoordinates(): List<List<ToolkitPoint>> {
        // Builds a fresh nested list on each call, so editing the result leaves the polygon
        // unchanged.
        return polygon.coordinates().map { it.map { coord -> coord.toToolkitPoint() } }
    }

    fun getBoundingBox(): ToolkitBoundingBox? {
        return polygon.bbox()?.toToolkitBoundingBox()
    }

    constructor(coordinates: List<List<ToolkitPoint>>, bbox: ToolkitBoundingBox) : this(coordinates.map { it.map { point -> point.toPoint() } }, bbox.toBoundingBox())
    constructor(outer: ToolkitLineString, bbox: ToolkitBoundingBox?, inner: List<ToolkitLineString>?) :
            this(outer.toLineString(), bbox?.toBoundingBox(), inner?.map { it.toLineString() })

    constructor(outer: ToolkitLineString, inner: List<ToolkitLineString>) : this(outer.toLineString(), null, inner.map { it.toLineString() })
    constructor(outer: ToolkitLineString) : this(outer.toLineString(), null, null)


    /**
     * Makes a one-ring polygon approximating a circle from the points returned by
     * getCircleCoordinates, with no holes and no bounding box.
     */
    constructor(
        center: LocationCoordinate2D,
        radius: Double,
        units: DistanceUnitsOfMeasure,
        vertices: Int
    ) : this(
        listOf(
            LocationCoordinateHelper.getCircleCoordinates(
                center,
                radius,
                vertices,
                units
            ).map { it.toPoint() }
        ), null
    )
}
