package com.solnevel.toolkit.mapbox.sources

import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.solnevel.toolkit.mapbox.styles.ToolkitFeature
import com.solnevel.toolkit.mapbox.styles.ToolkitFeatureCollection
import com.solnevel.toolkit.mapbox.styles.ToolkitGeometry

/**
 * ToolkitGeoJsonSource class is a DSL implementation of [GeoJsonSource].
 * You can use function API to build / modify your [GeoJsonSource].
 *
 */
open class ToolkitGeoJsonSource : ToolkitSource {
    /**
     * Get the native mapbox [GeoJsonSource].
     *
     * @return native mapbox [GeoJsonSource] representation.
     */
    private var nativeSource: GeoJsonSource

    constructor(source: GeoJsonSource) : super(source) {
        nativeSource = source
    }

    /**
     * Creates a geoJson source
     *
     * @param sourceId the sourceId of the un-derling mapbox source.
     */
    constructor(sourceId: String) : super(geoJsonSource(sourceId) {}) {
        // Recovers the GeoJsonSource just built and given to super, so both references should
        // point at one source object.
        nativeSource = source as GeoJsonSource
    }

    internal override fun toSource(): GeoJsonSource {
        return nativeSource
    }

    /**
     * Get or set [GeoJsonSource.data] value.
     *
     * @see [GeoJsonSource.data]
     */
    var data: String?
        get() = nativeSource.data
        set(value) {
            // Null is ignored: assigning null keeps the previous data instead of clearing it.
            value?.let {
                nativeSource.data(it)
            }
        }

    /**
     * Add [GeoJsonSource.url] value.
     *
     * @see [GeoJsonSource.url]
     */
    fun url(value: String): ToolkitGeoJsonSource {
        // Returning this lets calls chain, for example source.url(u).feature(f).
        nativeSource.url(value)
        return this
    }

    /**
     * Get or set [GeoJsonSource.prefetchZoomDelta] value.
     *
     * @see [GeoJsonSource.prefetchZoomDelta]
     */
    var prefetchZoomDelta: Long?
        get() = nativeSource.prefetchZoomDelta
        set(value) {
            // Null does not clear the setting; it is written as 4.
            nativeSource.prefetchZoomDelta(value ?: 4L)
        }

    /**
     * Add [GeoJsonSource.feature] value.
     *
     * @see [GeoJsonSource.feature]
     */
    fun feature(value: ToolkitFeature): ToolkitGeoJsonSource {
        nativeSource.feature(value.toFeature())
        return this
    }

    /**
     * Add [GeoJsonSource.featureCollection] value.
     *
     * @see [GeoJsonSource.featureCollection]
     */
    fun featureCollection(value: ToolkitFeatureCollection): ToolkitGeoJsonSource {
        nativeSource.featureCollection(value.toFeatureCollection())

        return this
    }

    /**
     * Add [GeoJsonSource.geometry] value.
     *
     * @see [GeoJsonSource.geometry]
     */
    fun geometry(value: ToolkitGeometry): ToolkitGeoJsonSource {
        nativeSource.geometry(value.toGeometry())

        return this
    }
}
