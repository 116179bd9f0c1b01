/*
 * Supplies a raster layer block that changes no property at all.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.maps.extension.style.layers.generated.RasterLayerDsl

object EmptyRasterLayerB : (RasterLayerDsl) -> Unit {
  override fun invoke(rasterLayer: RasterLayerDsl) {}
}
