/*
 * Wraps a Mapbox sky layer, keeping a module-visible typed reference so toLayer returns SkyLayer.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.generated.SkyLayer

open class ToolkitSkyLayer : ToolkitLayer {
    internal var nativelayer: SkyLayer

    constructor(layer: SkyLayer) : super(layer) {
        nativelayer = layer
    }

    override fun toLayer(): SkyLayer {
        return nativelayer
    }
}
