/*
 * Wraps a Mapbox BackgroundLayer as a ToolkitLayer. It keeps a typed reference, so toLayer returns
 * BackgroundLayer with no cast at the call site.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.generated.BackgroundLayer
import com.mapbox.maps.extension.style.layers.generated.backgroundLayer

open class ToolkitBackgroundLayer: ToolkitLayer {

    private var nativelayer: BackgroundLayer

    constructor(layer: BackgroundLayer): super(layer) {
        this.nativelayer = layer
    }

    /**
     * Builds a background layer with the given id and an empty DSL block. It then casts the base
     * class's layer property back to BackgroundLayer.
     */
    constructor(layerId: String): super(backgroundLayer(layerId = layerId) {}) {
        this.nativelayer = this.layer as BackgroundLayer
    }

    override fun toLayer(): BackgroundLayer {
        return nativelayer
    }
}
