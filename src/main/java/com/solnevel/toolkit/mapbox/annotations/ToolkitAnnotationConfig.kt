/*
 * Wraps a Mapbox AnnotationConfig built from a layer id, a source id, a below-layer id and toolkit
 * source options. Each secondary constructor builds the Mapbox config and hands it to the primary
 * one, which stores it, and toAnnotationConfig returns that same stored instance.
 */
package com.solnevel.toolkit.mapbox.annotations

import com.mapbox.maps.plugin.annotation.AnnotationConfig

open class ToolkitAnnotationConfig {
    private var annotationConfig: AnnotationConfig

    constructor(annotationConfig: AnnotationConfig){
        this.annotationConfig = annotationConfig
    }

    constructor(layerId: String? = null,
                sourceId: String? = null):this(AnnotationConfig(layerId = layerId,
                sourceId = sourceId))

    constructor(layerId: String? = null,
                sourceId: String? = null,
                belowLayerId: String? = null,
                annotationSourceOptions: ToolkitAnnotationSourceOptions? = null):this(
            AnnotationConfig(layerId = layerId,
                sourceId = sourceId,
                belowLayerId = belowLayerId,
                annotationSourceOptions = annotationSourceOptions?.toAnnotationSourceOptions()))

    internal fun toAnnotationConfig(): AnnotationConfig {
        return this.annotationConfig
    }
}
