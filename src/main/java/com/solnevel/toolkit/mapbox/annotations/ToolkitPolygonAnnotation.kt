/*
 * Wraps one Mapbox polygon annotation and reads and writes its selection, drag, geometry and fill
 * properties straight through to the wrapped object. Geometry is held as a list of rings, each a
 * list of points, and is converted between Toolkit and Mapbox point types on every access.
 */
package com.solnevel.toolkit.mapbox.annotations

import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotation
import com.solnevel.toolkit.mapbox.internals.toToolkitPoint
import com.solnevel.toolkit.mapbox.styles.ToolkitPoint
import com.solnevel.toolkit.mapbox.styles.ToolkitPolygon

open class ToolkitPolygonAnnotation(private var annotation: PolygonAnnotation) {

    /**
     * Returns the wrapped instance itself, so edits made through either side are shared.
     */
    internal fun toPolygonAnnotation(): PolygonAnnotation {
        return annotation
    }

    val id: String? get() = annotation.featureIdentifier

    var isSelected: Boolean
        get() = annotation.isSelected
        set(value) { annotation.isSelected = value }

    var isDraggable: Boolean
        get() = annotation.isDraggable
        set(value) { annotation.isDraggable = value }

    /**
     * The outer list has one entry per ring; for example, a polygon with an outer boundary and one
     * hole reads back as two inner lists. The whole nested structure is rebuilt on each get and
     * set.
     */
    var points: List<List<ToolkitPoint>>
        get() = annotation.points.map { outerList ->
            outerList.map { point ->
                point.toToolkitPoint()
            }
        }
        set(value) {
            annotation.points = value.map { outerList ->
                outerList.map { point ->
                    point.toPoint()
                }
            }
        }


    /**
     * Converts the polygon to Mapbox form, takes its coordinate rings and maps them to
     * ToolkitPoint. It then assigns them to points, whose setter converts them back to Mapbox
     * points.
     */
    fun setPoints(polygon: ToolkitPolygon) {
        points = polygon.toPolygon().coordinates().map { outerList ->
            outerList.map { point ->
                point.toToolkitPoint()
            }
        }
    }

    var fillSortKey: Double?
        get() = annotation.fillSortKey
        set(value) { annotation.fillSortKey = value }

    var fillOpacity: Double?
        get() = annotation.fillOpacity
        set(value) { annotation.fillOpacity = value }

    var fillColorInt: Int?
        get() = annotation.fillColorInt
        set(value) { annotation.fillColorInt = value }

    var fillColorString: String?
        get() = annotation.fillColorString
        set(value) { annotation.fillColorString = value }

    var fillOutlineColorInt: Int?
        get() = annotation.fillOutlineColorInt
        set(value) { annotation.fillOutlineColorInt = value }

    var fillOutlineColorString: String?
        get() = annotation.fillOutlineColorString
        set(value) { annotation.fillOutlineColorString = value }

    var fillPattern: String?
        get() = annotation.fillPattern
        set(value) { annotation.fillPattern = value }

    /**
     * Each read parses the annotation's JSON element through AnnotationData.fromJsonElement, and
     * writing null stores null.
     */
    var data: AnnotationData?
        get() = AnnotationData.fromJsonElement(annotation.data)
        set(value) { annotation.data = value?.toJsonElement() }
}
