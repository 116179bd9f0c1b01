/*
 * Wraps a Mapbox LineLayer and exposes its layout and paint properties as nullable Kotlin
 * properties. Each getter reads the current value from the native layer and each setter writes
 * straight into it, converting cap and join through the toolkit enums. A wrapper is built either
 * around an existing LineLayer or by creating a new one from a layer id and a source id.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.solnevel.toolkit.mapbox.internals.toToolkitLineCap
import com.solnevel.toolkit.mapbox.internals.toToolkitLineJoin

open class ToolkitLineLayer: ToolkitLayer {

    /**
     * Typed reference to the same object passed to the base class, set by both constructors before
     * any property can be read.
     */
    private lateinit var nativelayer: LineLayer

    internal constructor(layer: LineLayer): super(layer) {
        nativelayer = layer
    }

    /**
     * Builds a LineLayer with an empty configuration block, then casts the base field back to
     * LineLayer; the cast can't fail, because the base constructor has just stored this same
     * layer.
     */
    constructor(layerId: String, sourceId: String): super(lineLayer(layerId, sourceId){}) {
        nativelayer = layer as LineLayer
    }

    internal override fun toLayer(): LineLayer {
        return nativelayer
    }

    open val sourceId: String
        get() {
            return nativelayer.sourceId
        }

    /**
     * Every setter in this class skips null, so once a property is set it can't be reset to unset
     * through this wrapper.
     */
    var sourceLayer: String?
        get() {
            return nativelayer.sourceLayer
        }
        set(value) {
            value?. let {
                nativelayer.sourceLayer(it)
            }
        }

    /**
     * Null passes through when the native layer has no cap; otherwise the Mapbox value is mapped
     * back to the toolkit enum.
     */
    var lineCap: ToolkitLineCap?
        get() {
            return nativelayer.lineCap?.let { it.toToolkitLineCap() }
        }
        set(value) {
            value?. let {
                nativelayer.lineCap(it.toLineCap())
            }
        }

    var lineJoin: ToolkitLineJoin?
        get() {
            return nativelayer.lineJoin?.let { it.toToolkitLineJoin() }
        }
        set(value) {
            value?. let {
                nativelayer.lineJoin(it.toLineJoin())
            }
        }

    var lineMiterLimit: Double?
        get() {
            return nativelayer.lineMiterLimit
        }
        set(value) {
            value?. let {
                nativelayer.lineMiterLimit(it)
            }
        }

    var lineRoundLimit: Double?
        get() {
            return nativelayer.lineRoundLimit
        }
        set(value) {
            value?. let {
                nativelayer.lineRoundLimit(it)
            }
        }

    var lineSortKey: Double?
        get() {
            return nativelayer.lineSortKey
        }
        set(value) {
            value?. let {
                nativelayer.lineSortKey(it)
            }
        }

    var lineBlur: Double?
        get() {
            return nativelayer.lineBlur
        }
        set(value) {
            value?. let {
                nativelayer.lineBlur(it)
            }
        }

    /**
     * Color as a string. lineColorAsColorInt writes the same native color property, so whichever
     * setter ran last wins.
     */
    var lineColor: String?
        get() {
            return nativelayer.lineColor
        }
        set(value) {
            value?. let {
                nativelayer.lineColor(it)
            }
        }

    var lineColorAsColorInt: Int?
        get() {
            return nativelayer.lineColorAsColorInt
        }
        set(value) {
            value?. let {
                nativelayer.lineColor(value)
            }
        }

    /**
     * Dash lengths are passed to Mapbox as given; an empty list isn't null, so it is still
     * written.
     */
    var lineDasharray: List<Double>?
        get() {
            return nativelayer.lineDasharray
        }
        set(value) {
            value?. let {
                nativelayer.lineDasharray(value)
            }
        }

    var lineGapWidth: Double?
        get() {
            return nativelayer.lineGapWidth
        }
        set(value) {
            value?. let {
                nativelayer.lineGapWidth(value)
            }
        }

    var lineOffset: Double?
        get() {
            return nativelayer.lineOffset
        }
        set(value) {
            value?. let {
                nativelayer.lineOffset(value)
            }
        }

    var lineOpacity: Double?
        get() {
            return nativelayer.lineOpacity
        }
        set(value) {
            value?. let {
                nativelayer.lineOpacity(value)
            }
        }

    var linePattern: String?
        get() {
            return nativelayer.linePattern
        }
        set(value) {
            value?. let {
                nativelayer.linePattern(value)
            }
        }

    var lineWidth: Double?
        get() {
            return nativelayer.lineWidth
        }
        set(value) {
            value?. let {
                nativelayer.lineWidth(value)
            }
        }

}
