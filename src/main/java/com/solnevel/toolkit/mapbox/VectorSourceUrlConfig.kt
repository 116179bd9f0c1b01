/*
 * Points a vector source builder at the given URL and sets no other property.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.maps.extension.style.sources.generated.VectorSource

class VectorSourceUrlConfig(
    private val sourceUrl: String
): (VectorSource.Builder) -> Unit {
  override fun invoke(vectorSource: VectorSource.Builder) {
    vectorSource.url(sourceUrl)
  }
}
