/*
 * Carries optional raster-DEM source settings and applies them to a RasterDemSource builder when
 * invoked. Each non-null field becomes one builder call. A null field is skipped, so the builder
 * keeps its earlier or default value. Values are passed through unchanged, with no range checks
 * here.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.maps.extension.style.sources.generated.RasterDemSource

class RasterDemSourceConfig(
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
) : (RasterDemSource.Builder) -> Unit {
  override fun invoke(rasterDemSource: RasterDemSource.Builder) {
    // url and tiles are both forwarded when present, and this method does not pick one of them.
    url?.let { rasterDemSource.url(it) }
    tiles?.let { rasterDemSource.tiles(it) }
    minZoom?.let { rasterDemSource.minzoom(it) }
    maxZoom?.let { rasterDemSource.maxzoom(it) }
    bounds?.let { rasterDemSource.bounds(it) }
    attribution?.let { rasterDemSource.attribution(it) }
    isVolatile?.let { rasterDemSource.volatile(it) }
    prefetchZoomDelta?.let { rasterDemSource.prefetchZoomDelta(it) }
    minimumTileUpdateInterval?.let { rasterDemSource.minimumTileUpdateInterval(it) }
    maxOverscaleFactorForParentTiles?.let {
      rasterDemSource.maxOverscaleFactorForParentTiles(it)
    }
    tileRequestsDelay?.let { rasterDemSource.tileRequestsDelay(it) }
    tileNetworkRequestsDelay?.let { rasterDemSource.tileNetworkRequestsDelay(it) }
  }
}
