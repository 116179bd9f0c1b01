/*
 * Wraps Mapbox GeoJSONSourceData, which holds one of a geometry, a feature, a feature list or a
 * string. The constructor that is used picks the variant, and the is* checks report which one is
 * held.
 */
package com.solnevel.toolkit.mapbox.styles

import com.mapbox.maps.GeoJSONSourceData

open class ToolkitGeoJSONSourceData(private var data: GeoJSONSourceData) {
    internal fun toGeoJSONSourceData(): GeoJSONSourceData {
        return data
    }

    constructor(value: ToolkitGeometry) : this(GeoJSONSourceData(value.toGeometry()))
    constructor(value: ToolkitFeature) : this(GeoJSONSourceData(value.toFeature()))
    /**
     * Null entries are kept as null Features in the list rather than dropped.
     */
    constructor(value: List<ToolkitFeature?>) : this(GeoJSONSourceData(value.map { it?.toFeature() }))
    constructor(value: String) : this(GeoJSONSourceData(value))

    open fun isGeometry(): Boolean {
        return data.isGeometry
    }

    open fun isFeature(): Boolean {
        return data.isFeature
    }

    open fun isList(): Boolean {
        return data.isList
    }

    open fun isString(): Boolean {
        return data.isString
    }

}
