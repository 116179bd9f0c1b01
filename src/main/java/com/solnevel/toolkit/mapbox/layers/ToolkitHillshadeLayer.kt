/*
 * Wraps a Mapbox hillshade layer behind ToolkitLayer, holding it as a HillshadeLayer so toLayer
 * can return the specific type; the layer is either adopted as given or created empty from a layer
 * id and source id.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.generated.HillshadeLayer
import com.mapbox.maps.extension.style.layers.generated.hillshadeLayer

open class ToolkitHillshadeLayer : ToolkitLayer {
    private var nativelayer: HillshadeLayer

    constructor(layer: HillshadeLayer) : super(layer) {
        nativelayer = layer
    }

    constructor(layerId: String, sourceId: String) :
            super(hillshadeLayer(layerId, sourceId) {}) {
            nativelayer = this.layer as HillshadeLayer
    }

    override fun toLayer(): HillshadeLayer {
        return nativelayer
    }

    open fun getSourceId(): String {
        return nativelayer.sourceId
    }
}
