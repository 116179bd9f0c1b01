package com.solnevel.toolkit.mapbox

import com.mapbox.maps.extension.style.sources.generated.RasterSource

/**
 * Configures a raster source whose tiles list holds exactly one URL and sets nothing else.
 */
class TilesOnlyRasterSource(private val sourceUrl: String) : (RasterSource.Builder) -> Unit {
  override fun invoke(rasterSource: RasterSource.Builder) {
    rasterSource.tiles(listOf(sourceUrl))
  }
}
