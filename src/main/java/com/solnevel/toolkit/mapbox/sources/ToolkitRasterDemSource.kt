package com.solnevel.toolkit.mapbox.sources

import com.mapbox.maps.extension.style.sources.generated.RasterDemSource
import com.mapbox.maps.extension.style.sources.generated.rasterDemSource

/**
 * ToolkitRasterDemSource class is a DSL implementation of [RasterDemSource].
 * You can use function API to build / modify your [RasterDemSource].
 *
 */
open class ToolkitRasterDemSource : ToolkitSource {

    /**
     * Get the native mapbox [RasterDemSource].
     *
     * @return native mapbox [RasterDemSource] representation.
     */
    private var nativeSource: RasterDemSource

    constructor(source: RasterDemSource) : super(source) {
        nativeSource = source
    }

    /**
     * Creates a raster dem source
     *
     * @param sourceId the sourceId of the un-derling mapbox source.
     */
    constructor(sourceId: String) : super(rasterDemSource(sourceId) {}) {
        // Recovers the RasterDemSource built for super so the typed field and the base source
        // match.
        nativeSource = source as RasterDemSource
    }

    /**
     * Creates a raster dem source
     *
     * @param sourceId the sourceId of the underling mapbox source.
     * @param url the url of the underling mapbox source.
     */
    constructor(sourceId: String, url: String) : this(sourceId) {
        // Runs after this(sourceId) has set nativeSource, so url applies to the newly created
        // source.
        nativeSource.url(url)
    }

    /**
     * Creates a raster dem source
     *
     * @param sourceId the sourceId of the underling mapbox source.
     * @param bounds the bounds of the underling mapbox source.
     * @param tileSize the tileSize of the underling mapbox source.
     * @param attribution the attribution of the underling mapbox source.
     * @param tileSet the tileSet of the underling mapbox source.
     * @param tilejson the tilejson of the underling mapbox source.
     * @param tiles the tiles of the underling mapbox source.
     */
    constructor(
        sourceId: String,
        bounds: List<Double>?,
        tileSize: Long = 512,
        attribution: String?,
        tileSet: ToolkitTileSet?,
        tilejson: String?,
        tiles: List<String>?
    ) : super(
        rasterDemSource(sourceId) {
            // Nullable arguments are applied only when non-null; tileSize is always set, 512
            // unless given.
            bounds?.let { bounds(it) }
            this.tileSize(tileSize)
            attribution?.let { attribution(it) }
            tileSet?.let { tileSet(it.toTileSet()) }
            // The tilejson tile set is added only when both tilejson and tiles are non-null, and
            // after any ToolkitTileSet.
            tilejson?.let { tiles?.let { tiles -> tileSet(it, tiles) {} } }
        }) {
        nativeSource = source as RasterDemSource
    }

    internal override fun toSource(): RasterDemSource {
        return nativeSource
    }

    /**
     * Get or set [RasterDemSource.url] value.
     *
     * @see [RasterDemSource.url]
     */
    var url: String?
        get() = nativeSource.url
        set(value) {
            value?.let {
                nativeSource.url(it)
            }
        }

    /**
     * Get or set [RasterDemSource.tiles] value.
     *
     * @see [RasterDemSource.tiles]
     */
    var tiles: List<String>?
        get() = nativeSource.tiles
        set(value) {
            value?.let {
                nativeSource.tiles(it)
            }
        }

    /**
     * Get or set [RasterDemSource.minzoom] value.
     *
     * @see [RasterDemSource.minzoom]
     */
    var minzoom: Long?
        get() = nativeSource.minzoom
        set(value) {
            // Null is written as 0 rather than clearing minzoom.
            nativeSource.minzoom(value ?: 0L)
        }

    /**
     * Get or set [RasterDemSource.maxzoom] value.
     *
     * @see [RasterDemSource.maxzoom]
     */
    var maxzoom: Long?
        get() = nativeSource.maxzoom
        set(value) {
            // Null is written as 22 rather than clearing maxzoom.
            nativeSource.maxzoom(value ?: 22L)
        }

    /**
     * Get or set [RasterDemSource.volatile] value.
     *
     * @see [RasterDemSource.volatile]
     */
    var volatile: Boolean?
        get() = nativeSource.volatile
        set(value) {
            // Null is written as false.
            nativeSource.volatile_(value ?: false)
        }

    /**
     * Get or set [RasterDemSource.prefetchZoomDelta] value.
     *
     * @see [RasterDemSource.prefetchZoomDelta]
     */
    var prefetchZoomDelta: Long?
        get() = nativeSource.prefetchZoomDelta
        set(value) {
            // Null is written as 4.
            nativeSource.prefetchZoomDelta(value ?: 4L)
        }

    /**
     * Get or set [RasterDemSource.minimumTileUpdateInterval] value.
     *
     * @see [RasterDemSource.minimumTileUpdateInterval]
     */
    var minimumTileUpdateInterval: Double?
        get() = nativeSource.minimumTileUpdateInterval
        set(value) {
            // Null is written as 0.0, as in the two delay setters below.
            nativeSource.minimumTileUpdateInterval(value ?: 0.0)
        }

    /**
     * Get or set [RasterDemSource.maxOverscaleFactorForParentTiles] value.
     *
     * @see [RasterDemSource.maxOverscaleFactorForParentTiles]
     */
    var maxOverscaleFactorForParentTiles: Long?
        get() = nativeSource.maxOverscaleFactorForParentTiles
        set(value) {
            // Unlike the neighbouring numeric setters, null is ignored here and the previous value
            // is kept.
            value?.let {
                nativeSource.maxOverscaleFactorForParentTiles(it)
            }
        }

    /**
     * Get or set [RasterDemSource.tileRequestsDelay] value.
     *
     * @see [RasterDemSource.tileRequestsDelay]
     */
    var tileRequestsDelay: Double?
        get() = nativeSource.tileRequestsDelay
        set(value) {
            nativeSource.tileRequestsDelay(value ?: 0.0)
        }

    /**
     * Get or set [RasterDemSource.tileNetworkRequestsDelay] value.
     *
     * @see [RasterDemSource.tileNetworkRequestsDelay]
     */
    var tileNetworkRequestsDelay: Double?
        get() = nativeSource.tileNetworkRequestsDelay
        set(value) {
            nativeSource.tileNetworkRequestsDelay(value ?: 0.0)
        }
}
