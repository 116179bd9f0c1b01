/*
 * Wraps one Mapbox PolylineAnnotationOptions and exposes its properties through toolkit types,
 * converting points, line strings and line-join values at this boundary. Every setter changes that
 * single wrapped object in place, and toPolylineAnnotationOptions returns the same object rather
 * than a copy. As a result, setters called after the options were handed out still change what the
 * holder sees. Most setters take null, which is passed straight through to the wrapped property.
 */
package com.solnevel.toolkit.mapbox.annotations

import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import com.solnevel.toolkit.mapbox.internals.toToolkitLineJoin
import com.solnevel.toolkit.mapbox.internals.toToolkitLineString
import com.solnevel.toolkit.mapbox.internals.toToolkitPoint
import com.solnevel.toolkit.mapbox.layers.ToolkitLineJoin
import com.solnevel.toolkit.mapbox.styles.ToolkitLineString
import com.solnevel.toolkit.mapbox.styles.ToolkitPoint

open class ToolkitPolylineAnnotationOptions(private var options: PolylineAnnotationOptions = PolylineAnnotationOptions()) {

    /**
     * Returns the wrapped builder itself, so the Mapbox side and this wrapper share one mutable
     * instance.
     */
    internal fun toPolylineAnnotationOptions(): PolylineAnnotationOptions {
        return options
    }

    /**
     * A null geometry stays null, and only a present geometry is converted to a ToolkitLineString.
     */
    fun getGeometry(): ToolkitLineString? {
        return options.geometry?.toToolkitLineString()
    }

    /**
     * Converts each ToolkitPoint with toPoint in list order and hands the result to withPoints. An
     * empty list is passed on as empty.
     */
    fun setPoints(value: List<ToolkitPoint>) {
        options.withPoints(value.map { it.toPoint() })
    }

    /**
     * Converts each stored point back to a ToolkitPoint and keeps the order. There is no null
     * check on points here.
     */
    fun getPoints(): List<ToolkitPoint> {
        return options.points.map { it.toToolkitPoint() }
    }

    /**
     * Passing null sets lineJoin to null. Any other value is first mapped to the Mapbox line-join
     * type.
     */
    fun setLineJoin(value: ToolkitLineJoin?) {
        options.lineJoin = value?.toLineJoin()
    }

    fun getLineJoin(): ToolkitLineJoin? {
        return options.lineJoin?.toToolkitLineJoin()
    }

    fun setLineSortKey(value: Double?) {
        options.lineSortKey = value
    }

    fun getLineSortKey(): Double? {
        return options.lineSortKey
    }

    fun setLineBlur(value: Double?) {
        options.lineBlur = value
    }

    fun getLineBlur(): Double? {
        return options.lineBlur
    }

    /**
     * Unlike the other setters, this takes a non-null Int and goes through withLineColor. No Int
     * getter matches it.
     */
    fun setLineColorInt(lineColorInt: Int) {
        options.withLineColor(lineColorInt)
    }

    fun setLineColorString(value: String?) {
        options.lineColor = value
    }

    fun getLineColorString(): String? {
        return options.lineColor
    }

    fun setLineGapWidth(value: Double?) {
        options.lineGapWidth = value
    }

    fun getLineGapWidth(): Double? {
        return options.lineGapWidth
    }

    fun setLineOffset(value: Double?) {
        options.lineOffset = value
    }

    fun getLineOffset(): Double? {
        return options.lineOffset
    }

    fun setLineOpacity(value: Double?) {
        options.lineOpacity = value
    }

    fun getLineOpacity(): Double? {
        return options.lineOpacity
    }

    fun setLinePattern(value: String?) {
        options.linePattern = value
    }

    fun getLinePattern(): String? {
        return options.linePattern
    }

    fun setLineWidth(value: Double?) {
        options.lineWidth = value
    }

    fun getLineWidth(): Double? {
        return options.lineWidth
    }
}
