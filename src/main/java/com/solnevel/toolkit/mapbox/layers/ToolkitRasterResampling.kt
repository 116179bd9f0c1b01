/*
 * Converts raster resampling modes one-to-one between the toolkit enum and Mapbox's
 * RasterResampling, in both directions.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.properties.generated.RasterResampling

enum class ToolkitRasterResampling(val value: String) {
    LINEAR("linear"),
    NEAREST("nearest");

    internal fun toRasterResampling(): RasterResampling {
        return when(this)
        {
            LINEAR -> RasterResampling.LINEAR
            NEAREST -> RasterResampling.NEAREST
        }
    }

    companion object {
        /**
         * The when is exhaustive over the Mapbox enum, so any new Mapbox constant must be handled
         * here before this compiles.
         */
        internal fun fromRasterResampling(sampling: RasterResampling) : ToolkitRasterResampling {
            return when(sampling) {
                RasterResampling.LINEAR -> LINEAR
                RasterResampling.NEAREST -> NEAREST
            }
        }
    }
}
