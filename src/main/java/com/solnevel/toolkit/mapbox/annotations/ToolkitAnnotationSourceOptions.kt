/*
 * Wraps Mapbox AnnotationSourceOptions built from zoom, buffer, line-metrics, tolerance and
 * cluster settings. The secondary constructor builds the Mapbox object and passes it to the
 * primary one for storage, and toAnnotationSourceOptions returns that stored instance.
 */
package com.solnevel.toolkit.mapbox.annotations

import com.mapbox.maps.plugin.annotation.AnnotationSourceOptions

open class ToolkitAnnotationSourceOptions {
    private var annotationSourceOptions: AnnotationSourceOptions

    constructor(annotationConfig: AnnotationSourceOptions){
        this.annotationSourceOptions = annotationConfig
    }

    constructor(maxZoom: Long? = null,
                buffer: Long? = null,
                lineMetrics: Boolean? = null,
                tolerance: Double? = null,
                clusterOptions: ToolkitClusterOptions? = null):
            this(
                AnnotationSourceOptions(maxZoom = maxZoom,
                    buffer = buffer,
                    lineMetrics = lineMetrics,
                    tolerance = tolerance,
                    clusterOptions = clusterOptions?.clusterOptions))

    internal fun toAnnotationSourceOptions(): AnnotationSourceOptions {
        return this.annotationSourceOptions
    }
}
