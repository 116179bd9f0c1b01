/*
 * Applies an optional url, corner coordinates and prefetch zoom delta to an ImageSource builder,
 * skipping any null value.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.maps.extension.style.sources.generated.ImageSource

class ImageSourceConfig(
    private val url: String?,
    private val coordinates: List<List<Double>>?,
    private val prefetchZoomDelta: Long?
) : (ImageSource.Builder) -> Unit {
  override fun invoke(imageSource: ImageSource.Builder) {
    url?.let { imageSource.url(it) }
    coordinates?.let { imageSource.coordinates(it) }
    prefetchZoomDelta?.let { imageSource.prefetchZoomDelta(it) }
  }
}
