/*
 * Pairs a string id with a Mapbox annotation manager of any annotation type. toAnnotationManager
 * hands the stored manager back unchanged for use inside the module.
 */
package com.solnevel.toolkit.mapbox.annotations

import com.mapbox.maps.plugin.annotation.AnnotationManager

abstract class ToolkitAnnotationManager(val managerId: String,
                               manager: AnnotationManager<*, *, *, *, *, *, *>) {

    private val annotationManager: AnnotationManager<*, *, *, *, *, *, *> = manager

    internal fun toAnnotationManager(): AnnotationManager<*, *, *, *, *, *, *> {
        return this.annotationManager
    }
}
