/*
 * Wraps a Mapbox VectorSource and passes it on to ToolkitSource. toSource returns that same
 * instance, typed as VectorSource.
 */
package com.solnevel.toolkit.mapbox.sources

import com.mapbox.maps.extension.style.sources.generated.VectorSource

open class ToolkitVectorSource(private var nativeSource: VectorSource) : ToolkitSource(nativeSource) {

    internal override fun toSource(): VectorSource {
        return nativeSource
    }
}
