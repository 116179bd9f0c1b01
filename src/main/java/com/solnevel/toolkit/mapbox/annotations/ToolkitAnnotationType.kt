/*
 * Lists four annotation kinds with integer values 1 to 4 and maps each to the Mapbox
 * AnnotationType of the same name. Because the when is exhaustive, adding a constant requires
 * adding a branch.
 */
package com.solnevel.toolkit.mapbox.annotations

import com.mapbox.maps.plugin.annotation.AnnotationType

enum class ToolkitAnnotationType(var value: Int) {
    PolygonAnnotation(1),
    PolylineAnnotation(2),
    PointAnnotation(3),
    CircleAnnotation(4);

    internal fun toAnnotationType(): AnnotationType {
        return when(this){
            PolygonAnnotation -> AnnotationType.PolygonAnnotation
            PolylineAnnotation -> AnnotationType.PolylineAnnotation
            PointAnnotation -> AnnotationType.PointAnnotation
            CircleAnnotation -> AnnotationType.CircleAnnotation
        }
    }
}
