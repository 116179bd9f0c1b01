/*
 * Specialises ToolkitGeometry for GeoJSON geometry collections, built from one geometry, a list of
 * geometries or JSON, with an optional bounding box. Every public constructor funnels into the
 * internal one. That constructor passes the same collection to the superclass and also keeps it in
 * geometryCollection, so the members here can read its geometries and bbox.
 */
package com.solnevel.toolkit.mapbox.styles

import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.GeometryCollection
import com.solnevel.toolkit.mapbox.internals.toToolkitBoundingBox
import com.solnevel.toolkit.mapbox.internals.toToolkitGeometry

open class ToolkitGeometryCollection : ToolkitGeometry {
    /**
     * Held separately from the superclass field. updateGeometry replaces only the superclass
     * geometry, after which coordinates and boundingBox still read this collection.
     */
    internal var geometryCollection: GeometryCollection
    internal fun toGeometryCollection(): GeometryCollection {
        return geometryCollection
    }

    internal constructor(geometryCollection: GeometryCollection) : super(geometryCollection) {
        this.geometryCollection = geometryCollection
    }

    constructor(geometry: Geometry,bbox: BoundingBox?) : this(GeometryCollection.fromGeometry(geometry,bbox))

    constructor(geometries: List<Geometry?>,bbox: BoundingBox?) : this(GeometryCollection.fromGeometries(geometries,bbox))

    constructor(json: String) : this(GeometryCollection.fromJson(json))

    /**
     * Overloads without a ToolkitBoundingBox pass null, which gives a collection with no bbox.
     */
    constructor(geometry: ToolkitGeometry) : this(geometry.toGeometry(),null)

    constructor(geometry: ToolkitGeometry,bbox: ToolkitBoundingBox) : this(geometry.toGeometry(),bbox.toBoundingBox())

    constructor(geometries:  List<ToolkitGeometry>) : this(geometries.map { it.toGeometry() },null)

    constructor(geometries:  List<ToolkitGeometry>, bbox: ToolkitBoundingBox) : this(geometries.map { it.toGeometry() }, bbox.toBoundingBox())

    val coordinates: List<ToolkitGeometry>
        get() = geometryCollection.geometries().map { it.toToolkitGeometry() }

    val boundingBox: ToolkitBoundingBox?
        get() = geometryCollection.bbox()?.toToolkitBoundingBox()

}
