/*
 * Wraps a Mapbox CircleLayer and exposes nullable getters and setters in toolkit types. Each
 * setter acts only on a non-null argument, so passing null leaves the earlier value in place and
 * does not clear it. Getters read straight from the wrapped layer, and the enum-typed properties
 * go through the toToolkit conversion functions. Colors can be set and read either as strings or
 * as color Ints.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.mapbox.maps.extension.style.layers.generated.circleLayer
import com.solnevel.toolkit.mapbox.internals.toToolkitCirclePitchAlignment
import com.solnevel.toolkit.mapbox.internals.toToolkitCirclePitchScale
import com.solnevel.toolkit.mapbox.internals.toToolkitCircleTranslateAnchor

open class ToolkitCircleLayer: ToolkitLayer {

    private var nativelayer: CircleLayer

    constructor(layer: CircleLayer): super(layer) {
        this.nativelayer = layer
    }

    /**
     * Creates the layer from the two ids with an empty DSL block. It then casts the base class's
     * layer property to CircleLayer and keeps it as the typed reference.
     */
    constructor(layerId: String, sourceId: String): super(circleLayer(layerId = layerId, sourceId = sourceId) {}) {
        this.nativelayer = this.layer as CircleLayer
    }

    override fun toLayer(): CircleLayer {
        return nativelayer
    }

    /**
     * Null is a no-op here. The source layer cannot be removed through this setter.
     */
    fun setSourceLayer(sourceLayer: String?) {
        sourceLayer?.let { nativelayer.sourceLayer(it) }
    }

    fun getSourceLayer(): String? {
        return nativelayer.sourceLayer
    }

    fun setCircleSortKey(circleSortKey: Double?) {
        circleSortKey?.let { nativelayer.circleSortKey(it) }
    }

    fun getCircleSortKey(): Double? {
        return nativelayer.circleSortKey
    }

    fun setCircleBlur(circleBlur: Double?) {
        circleBlur?.let { nativelayer.circleBlur(it) }
    }

    fun getCircleBlur(): Double? {
        return nativelayer.circleBlur
    }

    fun setCircleColor(circleColor: String?) {
        circleColor?.let { nativelayer.circleColor(it) }
    }

    /**
     * Takes the color as an Int, passes it to the Int overload of circleColor, and, like the other
     * setters, skips null.
     */
    fun setCircleColorAsColorInt(circleColor: Int?) {
        circleColor?.let { nativelayer.circleColor(it) }
    }

    fun getCircleColor(): String? {
        return nativelayer.circleColor
    }

    /**
     * Reads the same color property as getCircleColor, but in Int form.
     */
    fun getCircleColorAsColorInt(): Int? {
        return nativelayer.circleColorAsColorInt
    }

    fun setCircleOpacity(circleOpacity: Double?) {
        circleOpacity?.let { nativelayer.circleOpacity(it) }
    }

    fun getCircleOpacity(): Double? {
        return nativelayer.circleOpacity
    }

    /**
     * Maps the toolkit enum to the Mapbox alignment before setting it. Null leaves the current
     * alignment as it is.
     */
    fun setCirclePitchAlignment(circlePitchAlignment: ToolkitCirclePitchAlignment?) {
        circlePitchAlignment?.let { nativelayer.circlePitchAlignment(it.toCirclePitchAlignment()) }
    }

    /**
     * A missing alignment gives null, and otherwise the Mapbox value is converted back to the
     * toolkit enum.
     */
    fun getCirclePitchAlignment(): ToolkitCirclePitchAlignment? {
        return nativelayer.circlePitchAlignment?.toToolkitCirclePitchAlignment()
    }

    /**
     * Converts to the Mapbox pitch-scale type before setting it, and ignores null.
     */
    fun setCirclePitchScale(circlePitchScale: ToolkitCirclePitchScale?) {
        circlePitchScale?.let { nativelayer.circlePitchScale(it.toCirclePitchScale()) }
    }

    fun getCirclePitchScale(): ToolkitCirclePitchScale? {
        return nativelayer.circlePitchScale?.toToolkitCirclePitchScale()
    }

    fun setCircleRadius(circleRadius: Double?) {
        circleRadius?.let { nativelayer.circleRadius(it) }
    }

    fun getCircleRadius(): Double? {
        return nativelayer.circleRadius
    }

    fun setCircleStrokeColor(circleStrokeColor: String?) {
        circleStrokeColor?.let { nativelayer.circleStrokeColor(it) }
    }

    fun setCircleStrokeColorAsColorInt(circleStrokeColor: Int?) {
        circleStrokeColor?.let { nativelayer.circleStrokeColor(it) }
    }

    fun getCircleStrokeColor(): String? {
        return nativelayer.circleStrokeColor
    }

    fun getCircleStrokeColorAsColorInt(): Int? {
        return nativelayer.circleStrokeColorAsColorInt
    }

    fun setCircleStrokeOpacity(circleStrokeOpacity: Double?) {
        circleStrokeOpacity?.let { nativelayer.circleStrokeOpacity(it) }
    }

    fun getCircleStrokeOpacity(): Double? {
        return nativelayer.circleStrokeOpacity
    }

    fun setCircleStrokeWidth(circleStrokeWidth: Double?) {
        circleStrokeWidth?.let { nativelayer.circleStrokeWidth(it) }
    }

    fun getCircleStrokeWidth(): Double? {
        return nativelayer.circleStrokeWidth
    }

    /**
     * Passes the list to the layer as given. This wrapper does not check its length or contents.
     */
    fun setCircleTranslate(circleTranslate: List<Double>?) {
        circleTranslate?.let { nativelayer.circleTranslate(it) }
    }

    fun getCircleTranslate(): List<Double>? {
        return nativelayer.circleTranslate
    }

    /**
     * Converts the toolkit anchor to its Mapbox form, and a null argument changes nothing.
     */
    fun setCircleTranslateAnchor(circleTranslateAnchor: ToolkitCircleTranslateAnchor?) {
        circleTranslateAnchor?.let { nativelayer.circleTranslateAnchor(it.toCircleTranslateAnchor()) }
    }

    fun getCircleTranslateAnchor(): ToolkitCircleTranslateAnchor? {
        return nativelayer.circleTranslateAnchor?.toToolkitCircleTranslateAnchor()
    }

}
