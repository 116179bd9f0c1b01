package com.solnevel.toolkit.mapbox

import com.mapbox.maps.extension.style.sources.generated.RasterSource

/**
 * Configures a raster source with one tile URL, wrapped as a single-element tiles list, and a
 * fixed tile size.
 */
class TilesAndSizeRasterSource(private val sourceUrl: String, private val tileSize: Long) :
    (RasterSource.Builder) -> Unit {
  override fun invoke(rasterSource: RasterSource.Builder) {
    rasterSource.tiles(listOf(sourceUrl))
    rasterSource.tileSize(tileSize)
  }
}
