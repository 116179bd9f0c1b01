/*
 * Wraps a GeoJSON Feature, built from JSON text or a ToolkitGeometry, and hands the held Feature
 * to internal code through toFeature.
 */
package com.solnevel.toolkit.mapbox.styles

import com.mapbox.geojson.Feature

open class ToolkitFeature(private var feature: Feature) {

    internal fun toFeature(): Feature {
        return feature
    }

    constructor(json: String) : this(Feature.fromJson(json))

    constructor(geometry: ToolkitGeometry) : this(Feature.fromGeometry(geometry.toGeometry()))

    open fun toJson(): String {
        return feature.toJson()
    }

    override fun toString(): String {
        return feature.toString()
    }


}
