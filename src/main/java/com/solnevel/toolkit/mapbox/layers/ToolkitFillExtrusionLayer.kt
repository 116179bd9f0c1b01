/*
 * Wraps a Mapbox fill-extrusion layer behind ToolkitLayer and keeps a typed reference so toLayer
 * returns the specific type; it exposes only the source id and the source layer.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayer
import com.mapbox.maps.extension.style.layers.generated.fillExtrusionLayer

open class ToolkitFillExtrusionLayer : ToolkitLayer {
    private var nativelayer: FillExtrusionLayer

    constructor(layer: FillExtrusionLayer) : super(layer) {
        nativelayer = layer
    }

    constructor(layerId: String, sourceId: String) :
            super(fillExtrusionLayer(layerId, sourceId) {}) {
            // The cast succeeds only if the base class's layer is the object just passed to super.
            nativelayer = this.layer as FillExtrusionLayer
    }

    override fun toLayer(): FillExtrusionLayer {
        return nativelayer
    }

    open fun getSourceId(): String {
        return nativelayer.sourceId
    }

    fun getSourceLayer(): String? {
        return nativelayer.sourceLayer
    }

    /**
     * A null value is ignored, so the current source layer stays in place.
     */
    fun setSourceLayer(value: String?) {
        if (value != null) {
            nativelayer.sourceLayer(value)
        }
    }
}
