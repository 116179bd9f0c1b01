/*
 * Wraps one Mapbox PolygonAnnotationOptions and exposes its polygon settings through toolkit
 * types. Geometry and points are converted to and from ToolkitPolygon and ToolkitPoint on each
 * access. Every property reads and writes straight through to the held options object, and
 * toPolygonAnnotationOptions hands that same object back to module code.
 */
package com.solnevel.toolkit.mapbox.annotations

import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationOptions
import com.solnevel.toolkit.mapbox.internals.toToolkitPoint
import com.solnevel.toolkit.mapbox.internals.toToolkitPolygon
import com.solnevel.toolkit.mapbox.styles.ToolkitPoint
import com.solnevel.toolkit.mapbox.styles.ToolkitPolygon

/**
 * Represents set of Polygon properties for easily adding a polygon
 */
open class ToolkitPolygonAnnotationOptions {
    /**
     * Starts as empty options. The second constructor replaces it, so all later setters act on
     * whichever instance was supplied.
     */
    private var options = PolygonAnnotationOptions()

    constructor()

    constructor(options: PolygonAnnotationOptions) {
        this.options = options
    }

    // Runtime conversion to Mapbox DTO
    internal fun toPolygonAnnotationOptions(): PolygonAnnotationOptions {
        // Returns the held instance itself, so changes made later through this wrapper also reach
        // the object that was returned.
        return options
    }

    var geometry
        get() = options.geometry?.toToolkitPolygon()
        set(value) {
            // A null assignment is ignored, which leaves the previous geometry in place.
            if (value != null) options.withGeometry(value.toPolygon())
        }

    // Convert Points to custom Type
    var points: List<List<ToolkitPoint>>
        get() = options.points.map { list -> list.map { it.toToolkitPoint() } }
        set(value) {
            // Each inner list is converted point by point with toPoint, so two lists of four
            // points become two lists of four Mapbox points.
            options.withPoints(value.map { innerList ->
                innerList.map { point ->
                    point.toPoint()
                }
            })
        }

    fun setPoints(polygon: ToolkitPolygon) {
        // Reads the coordinates from the converted polygon and assigns them through the points
        // setter, which converts them back to Mapbox points.
        points = polygon.toPolygon().coordinates().map { innerList ->
            innerList.map { point -> point.toToolkitPoint() }
        }
    }

    var fillSortKey
        get() = options.fillSortKey
        set(value) {
            options.fillSortKey = value
        }

    var fillOpacity
        get() = options.fillOpacity
        set(value) {
            options.fillOpacity = value
        }

    fun setFillColor(value: Int) {
        options.withFillColor(value)
    }

    var fillColorString
        get() = options.fillColor
        set(value) {
            options.fillColor = value
        }

    fun setFillOutlineColorInt(value: Int) {
        options.withFillOutlineColor(value)
    }

    var fillOutlineColorString
        get() = options.fillOutlineColor
        set(value) {
            options.fillOutlineColor = value
        }

    var fillPattern
        get() = options.fillPattern
        set(value) {
            options.fillPattern = value
        }
}
