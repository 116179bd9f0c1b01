package com.solnevel.toolkit.mapbox.styles

import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.LineString
import com.mapbox.geojson.MultiLineString
import com.solnevel.toolkit.mapbox.internals.toToolkitBoundingBox
import com.solnevel.toolkit.mapbox.internals.toToolkitPoint

/**
* A [ToolkitMultiLineString] is one or more LineStrings bundled together.
*
* Corresponds to GeoJSON multiLineString geometry type.
*/
public open class ToolkitMultiLineString : ToolkitGeometry {

    /**
     * The wrapped mapbox multiLineString type.
     */
    internal var multiLineString: MultiLineString

    //region initializers

    public constructor(multiLineString: MultiLineString) : super(multiLineString) {
        this.multiLineString = multiLineString
    }

    public constructor(lineString: LineString, bbox: BoundingBox?) : super(MultiLineString.fromLineString(lineString, bbox)) {
        // Reads back the MultiLineString just handed to super; the cast holds because that
        // argument is always a MultiLineString.
        this.multiLineString = this.geometry as MultiLineString
    }

    public constructor(json: String) : super(MultiLineString.fromJson(json)) {
        this.multiLineString = this.geometry as MultiLineString
    }

    public constructor(lineStrings: List<LineString>, bbox: BoundingBox?) : super(MultiLineString.fromLineStrings(lineStrings, bbox)) {
        this.multiLineString = this.geometry as MultiLineString
    }

    /**
     * The nested map keeps both the order of lines and the order of points within each line.
     */
    public constructor(coordinates: List<List<ToolkitPoint>>, bbox: ToolkitBoundingBox) : super(MultiLineString.fromLngLats(coordinates.map { list -> list.map { it.toPoint() }}, bbox.toBoundingBox())) {
        this.multiLineString = this.geometry as MultiLineString
    }

    /**
     * Delegates to the primary constructor with a null bbox, so boundingBox returns null.
     */
    public constructor(coordinates: List<List<ToolkitPoint>>) : this(MultiLineString.fromLngLats(coordinates.map { list -> list.map { it.toPoint() }}, null))

    /**
     * Each polygon ring becomes one line, in the polygon's ring order. A ring keeps its closing
     * point, so every line ends where it starts. The polygon's bbox is not carried over.
     */
    public constructor(polygon: ToolkitPolygon) : this(MultiLineString.fromLngLats(polygon.toPolygon().coordinates(), null))

    //endregion initializers

    //region methods

    /**
     * Returns the inner geometry object as its Mapbox MultiLineString implementation.
     */
    internal fun toMultiLineString() : MultiLineString {
        return this.multiLineString
    }

    //endregion methods

    //region properties

    /**
     * The paths that make up the multiLineString.
     */
    public val coordinates : List<List<ToolkitPoint>>
        get() {
            // Rebuilds every nested list on each read.
            return this.multiLineString.coordinates().map {
                line -> line.map { it.toToolkitPoint() }
            }
        }

    /**
     * The optional box that contains the multiLineString, or null when it has none.
     */
    public val boundingBox: ToolkitBoundingBox?
        get() {
            return this.multiLineString.bbox()?.toToolkitBoundingBox()
        }

    //endregion properties
}
