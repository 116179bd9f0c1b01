/*
 * Carries optional raster source settings and applies each non-null one to a RasterSource builder
 * with a single call, skipping nulls. It has the same fields as RasterDemSourceConfig, but it
 * targets RasterSource.Builder instead. tileSize is not among its settings, so the builder's own
 * value stands.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.maps.extension.style.sources.generated.RasterSource

class RasterSourceConfig(
    private val url: String?,
    private val tiles: List<String>?,
    private val minZoom: Long?,
    private val maxZoom: Long?,
    private val bounds: List<Double>?,
    private val attribution: String?,
    private val isVolatile: Boolean?,
    private val prefetchZoomDelta: Long?,
    private val minimumTileUpdateInterval: Double?,
    private val maxOverscaleFactorForParentTiles: Long?,
    private val tileRequestsDelay: Double?,
    private val tileNetworkRequestsDelay: Double?
) : (RasterSource.Builder) -> Unit {
  override fun invoke(rasterSource: RasterSource.Builder) {
    // Both url and tiles are forwarded if set, and the builder decides how they interact.
    url?.let { rasterSource.url(it) }
    tiles?.let { rasterSource.tiles(it) }
    minZoom?.let { rasterSource.minzoom(it) }
    maxZoom?.let { rasterSource.maxzoom(it) }
    bounds?.let { rasterSource.bounds(it) }
    attribution?.let { rasterSource.attribution(it) }
    isVolatile?.let { rasterSource.volatile(it) }
    prefetchZoomDelta?.let { rasterSource.prefetchZoomDelta(it) }
    minimumTileUpdateInterval?.let { rasterSource.minimumTileUpdateInterval(it) }
    maxOverscaleFactorForParentTiles?.let { rasterSource.maxOverscaleFactorForParentTiles(it) }
    tileRequestsDelay?.let { rasterSource.tileRequestsDelay(it) }
    tileNetworkRequestsDelay?.let { rasterSource.tileNetworkRequestsDelay(it) }
  }
}
