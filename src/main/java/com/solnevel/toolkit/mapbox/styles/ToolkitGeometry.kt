/*
 * Wraps a GeoJSON Geometry and exposes its type name, its JSON and its string form.
 */
package com.solnevel.toolkit.mapbox.styles

import com.mapbox.geojson.Geometry

open class ToolkitGeometry(geometry: Geometry) {
    internal var geometry: Geometry = geometry

    internal fun toGeometry(): Geometry {
        return geometry
    }

    /**
     * Swaps the wrapped Geometry in place, so every later call on this object reads the new one.
     */
    internal fun updateGeometry(geometry: Geometry) {
        this.geometry = geometry
    }

    open fun toGeometryType(): String {
        return geometry.type()
    }

    open fun toJson(): String {
        return geometry.toJson()
    }

    override fun toString(): String {
        return geometry.toString()
    }

}
