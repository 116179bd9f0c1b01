package com.solnevel.toolkit.mapbox.sources

import android.annotation.SuppressLint
import com.mapbox.maps.extension.style.sources.generated.RasterSource
import com.mapbox.maps.extension.style.sources.generated.rasterSource
import com.solnevel.toolkit.mapbox.internals.toToolkitScheme

/**
 * Wraps a Mapbox RasterSource and hands the same object to ToolkitSource, so both references point
 * at it. Setting url, tiles or maxOverscaleFactorForParentTiles to null is ignored and keeps the
 * current value. Null for the other settable properties writes a fixed value instead, such as
 * minzoom 0, maxzoom 22 or prefetchZoomDelta 4.
 */
open class ToolkitRasterSource internal constructor(private var nativeSource: RasterSource) :
    ToolkitSource(nativeSource) {
    /**
     * Only the source id is set here. Every other property is left unset by the builder.
     */
    constructor(sourceId: String) : this(nativeSource = rasterSource(sourceId) {})
    @SuppressLint("CheckResult")
    constructor(
        sourceId: String,
        bounds: List<Double>?,
        tileSize: Long = 512,
        scheme: ToolkitScheme?,
        attribution: String?,
        tileSet: ToolkitTileSet?,
        tilejson: String?,
        tiles: List<String>?
    ) : this(rasterSource(sourceId) {
        // A null argument leaves its property unset. tileSize is the exception: it is always
        // written and defaults to 512.
        bounds?.let { bounds(it) }
        tileSize(tileSize)
        scheme?.let { scheme(it.toScheme()) }
        attribution?.let { attribution(it) }
        // When tileSet and tilejson with tiles are both given, both are applied, and the TileJSON
        // tile set goes second.
        tileSet?.let { tileSet(it.toTileSet()) }
        // A TileJSON tile set is only built when both the TileJSON and its tiles are given
        tilejson?.let { tileSet(it, tiles ?: return@let) {} }
    })

    /**
     * Returns the wrapped instance itself, so values written through this class's setters show up
     * on it.
     */
    override fun toSource() = nativeSource

    /**
     * An URL to a raster TileJSON resource. Other Raster Source properties inside the TileJSON file are ignored.
     *
     * For more information on the [URL format](https://docs.mapbox.com/help/dive-deeper/tile-formats/) and
     * [TileJSON specification](https://docs.mapbox.com/help/troubleshooting/tilejson-spec/).
     */
    var url: String?
        get() = nativeSource.url
        set(value) { value?.let { nativeSource.url(it) } }
    /**
     * A string of raster image tile url in [XYZ format](https://docs.mapbox.com/help/glossary/xyz-url/).
     *
     * For more information on the XYZ tile map address scheme, see the
     * [glossary](https://docs.mapbox.com/help/glossary/xyz-tiles/).
     */
    var tiles: List<String>?
        get() = nativeSource.tiles
        set(value) { value?.let { nativeSource.tiles(it) } }
    /**
     * Minimum zoom level this source should be displayed at. Note that
     * decreasing this value beyond the default value may cause the source not to
     * load properly.
     */
    var minzoom: Long?
        get() = nativeSource.minzoom
        set(value) { nativeSource.minzoom(value ?: 0) }
    /**
     * Maximum zoom level this source should be displayed at. Note that
     * increasing this value beyond the default value may cause the source not to
     * load properly.
     */
    var maxzoom: Long?
        get() = nativeSource.maxzoom
        set(value) { nativeSource.maxzoom(value ?: 22) }
    /**
     * Indicates that rendering of this source should be optimized for short-lived presence of it on the screen,
     * particularly when it continuously changes frequently with zoom, pan or property changes.
     *
     * Many lower zoom sources might be evicted from cache immediately as if their TTL was already expired,
     * including vector, raster or DEM sources.
     *
     * Defaults to false.
     */
    var volatile: Boolean?
        get() = nativeSource.volatile
        set(value) { nativeSource.volatile_(value ?: false) }
    /**
     * Size of the tile. Note that VectorSource's tile atlas and symbol collision detection functionality require a minimum tile size of 512.
     * At tile sizes below 512, fill patterns may render incorrectly.
     */
    val tileSize: Long?
        get() = nativeSource.tileSize
    /**
     * Influences the y direction of the tile coordinates. The global-mercator (aka Spherical Mercator)
     * profile is assumed.
     */
    val scheme: ToolkitScheme?
        get() = nativeSource.scheme?.toToolkitScheme()
    /**
     * The "parent tile offset" for raster source tiles ready to be drawn from upper zoom levels temporarily.
     */
    var prefetchZoomDelta: Long?
        get() = nativeSource.prefetchZoomDelta
        set(value) { nativeSource.prefetchZoomDelta(value ?: 4) }
    /**
     * Minimum update interval in seconds between requesting remote tiles from an image source layer.
     */
    var minimumTileUpdateInterval: Double?
        get() = nativeSource.minimumTileUpdateInterval
        set(value) { nativeSource.minimumTileUpdateInterval(value ?: 0.0) }
    /**
     * Specifies the maximum number of times a parent tile can be overscaled to show when the child tiles are pending.
     * The rendered opacity for each parent decreases by 50% exponentially per zoom level.
     *
     * Disabled by default.
     */
    var maxOverscaleFactorForParentTiles: Long?
        get() = nativeSource.maxOverscaleFactorForParentTiles
        set(value) { value?.let { nativeSource.maxOverscaleFactorForParentTiles(it) } }
    /**
     * Time delay in seconds for when tiles should be requested from the network.
     */
    var tileRequestsDelay: Double?
        get() = nativeSource.tileRequestsDelay
        set(value) { nativeSource.tileRequestsDelay(value ?: 0.0) }
    /**
     * Period of time in seconds during which tiles can be requested from the network.
     * If there are no subsequent requests within this interval, the request is canceled.
     */
    var tileNetworkRequestsDelay: Double?
        get() = nativeSource.tileNetworkRequestsDelay
        set(value) { nativeSource.tileNetworkRequestsDelay(value ?: 0.0) }
}
