/*
 * Wraps a Mapbox style Source behind a common base and rebuilds the matching wrapper subclass from
 * a native source. from(Source) sorts by runtime type and hands off to a typed overload, and each
 * overload builds the wrapper around the native source it was given.
 */
package com.solnevel.toolkit.mapbox.sources

import com.mapbox.maps.extension.style.sources.Source
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.ImageSource
import com.mapbox.maps.extension.style.sources.generated.RasterDemSource
import com.mapbox.maps.extension.style.sources.generated.RasterSource
import com.mapbox.maps.extension.style.sources.generated.VectorSource

/**
 * The wrapped source is internal and mutable, so getSourceId reports the id of whichever source is
 * held at the time of the call.
 */
abstract class ToolkitSource internal constructor(internal var source: Source) {
    internal fun toBaseSource() = source

    fun getSourceId() = source.sourceId

    internal abstract fun toSource(): Source

    companion object {
        /**
         * The smart cast in each branch picks the typed overload, so no branch calls back into
         * this method; a source that matches none of the four checks is cast to ImageSource, which
         * throws ClassCastException for any other Source type.
         */
        internal fun from(source: Source): ToolkitSource {
            when (source) {
                is RasterSource -> return from(source)
                is GeoJsonSource -> return from(source)
                is RasterDemSource -> return from(source)
                is VectorSource -> return from(source)
            }
            return from(source as ImageSource)
        }

        internal fun from(source: RasterSource): ToolkitRasterSource {
            return ToolkitRasterSource(source)
        }

        internal fun from(source: GeoJsonSource): ToolkitGeoJsonSource {
            return ToolkitGeoJsonSource(source)
        }

        internal fun from(source: VectorSource): ToolkitVectorSource {
            return ToolkitVectorSource(source)
        }

        internal fun from(source: RasterDemSource): ToolkitRasterDemSource {
            return ToolkitRasterDemSource(source)
        }

        internal fun from(source: ImageSource): ToolkitImageSource {
            return ToolkitImageSource(source)
        }
    }
}
