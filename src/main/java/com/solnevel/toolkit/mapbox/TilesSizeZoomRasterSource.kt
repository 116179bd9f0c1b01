package com.solnevel.toolkit.mapbox

import com.mapbox.maps.extension.style.sources.generated.RasterSource

/**
 * Configures a raster source from one tile URL, a tile size, and maximum and minimum zoom levels.
 * It sets all four every time it is invoked.
 */
class TilesSizeZoomRasterSource(
    private val sourceUrl: String,
    private val tileSize: Long,
    private val maxZoom: Long,
    private val minZoom: Long
) : (RasterSource.Builder) -> Unit {
  override fun invoke(rasterSource: RasterSource.Builder) {
    rasterSource.tiles(listOf(sourceUrl))
    rasterSource.tileSize(tileSize)
    rasterSource.maxzoom(maxZoom)
    rasterSource.minzoom(minZoom)
  }
}
