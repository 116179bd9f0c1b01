/*
 * Wraps a Mapbox fill layer behind ToolkitLayer and exposes its source and paint properties as
 * nullable get/set pairs that read from and write straight to the held FillLayer. Every setter
 * skips null, so passing null leaves the current value unchanged and cannot clear a property. Fill
 * color and outline color each come in two forms, a string and an Int color, and both forms of a
 * pair call the same FillLayer method.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.fillLayer

open class ToolkitFillLayer : ToolkitLayer {
    private var nativelayer: FillLayer

    constructor(layer: FillLayer) : super(layer) {
        nativelayer = layer
    }

    /**
     * Builds a FillLayer with no properties set; the cast below relies on the base class returning
     * that same object from layer.
     */
    constructor(layerId: String, sourceId: String) :
            super(fillLayer(layerId, sourceId) {}) {
            nativelayer = this.layer as FillLayer
    }

    override fun toLayer(): FillLayer {
        return nativelayer
    }

    open fun getSourceId(): String {
        return nativelayer.sourceId
    }

    fun getSourceLayer(): String? {
        return nativelayer.sourceLayer
    }

    fun setSourceLayer(value: String?) {
        if (value != null) {
            nativelayer.sourceLayer(value)
        }
    }

    fun getFillSortKey(): Double? {
        return nativelayer.fillSortKey
    }

    fun setFillSortKey(value: Double?) {
        if (value != null) {
            nativelayer.fillSortKey(value)
        }
    }

    fun getFillColor(): String? {
        return nativelayer.fillColor
    }

    fun setFillColor(value: String?) {
        if (value != null) {
            nativelayer.fillColor(value)
        }
    }

    /**
     * Reads the same fill-color property as getFillColor, returned as an Int color.
     */
    fun getFillColorAsColorInt(): Int? {
        return nativelayer.fillColorAsColorInt
    }

    /**
     * Calls the same fillColor method as setFillColor, so whichever setter runs last wins.
     */
    fun setFillColorAsColorInt(value: Int?) {
        if (value != null) {
            nativelayer.fillColor(value)
        }
    }

    fun getFillOpacity(): Double? {
        return nativelayer.fillOpacity
    }

    fun setFillOpacity(value: Double?) {
        if (value != null) {
            nativelayer.fillOpacity(value)
        }
    }

    fun getFillOutlineColor(): String? {
        return nativelayer.fillOutlineColor
    }

    fun setFillOutlineColor(value: String?) {
        if (value != null) {
            nativelayer.fillOutlineColor(value)
        }
    }

    fun getFillOutlineColorAsColorInt(): Int? {
        return nativelayer.fillOutlineColorAsColorInt
    }

    fun setFillOutlineColorAsColorInt(value: Int?) {
        if (value != null) {
            nativelayer.fillOutlineColor(value)
        }
    }

    fun getFillPattern(): String? {
        return nativelayer.fillPattern
    }

    fun setFillPattern(value: String?) {
        if (value != null) {
            nativelayer.fillPattern(value)
        }
    }
}
