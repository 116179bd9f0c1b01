package com.solnevel.toolkit.mapbox.sources

import com.mapbox.maps.extension.style.sources.generated.ImageSource
import com.mapbox.maps.extension.style.sources.generated.imageSource

/**
 * ToolkitImageSource class is a DSL implementation of [ImageSource].
 * You can use function API to build / modify your [ImageSource].
 *
 */

open class ToolkitImageSource : ToolkitSource {
    /**
     * Get the native mapbox [ImageSource].
     *
     * @return native mapbox [ImageSource] representation.
     */
    private var nativeSource: ImageSource

    constructor(source: ImageSource) : super(source) {
        nativeSource = source
    }

    /**
     * Creates a image source
     *
     * @param sourceId the sourceId of the un-derling mapbox source.
     */
    constructor(sourceId: String) : super(imageSource(sourceId) {}) {
        // Recovers the ImageSource built for super so the typed field and the base source match.
        nativeSource = source as ImageSource
    }

    internal override fun toSource(): ImageSource {
        return nativeSource
    }

    /**
     * Get or set [ImageSource.url] value.
     *
     * @see [ImageSource.url]
     */
    var url: String?
        get() = nativeSource.url
        set(value) {
            // Null is ignored, leaving the previous url in place.
            value?.let {
                nativeSource.url(it)
            }
        }

    /**
     * Get or set [ImageSource.coordinates] value.
     *
     * @see [ImageSource.coordinates]
     */
    var coordinates: List<List<Double>>?
        get() = nativeSource.coordinates
        set(value) {
            // Null is ignored; a non-null list is forwarded unchanged.
            value?.let {
                nativeSource.coordinates(it)
            }
        }

    /**
     * Get or set [ImageSource.prefetchZoomDelta] value.
     *
     * @see [ImageSource.prefetchZoomDelta]
     */
    var prefetchZoomDelta: Long?
        get() = nativeSource.prefetchZoomDelta
        set(value) {
            // Null is written as 4 rather than clearing the value.
            nativeSource.prefetchZoomDelta(value ?: 4L)
        }
}
