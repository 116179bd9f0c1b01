/*
 * Wraps a Mapbox location indicator layer so it can be handled as a ToolkitLayer, while toLayer
 * still returns the concrete native type.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.generated.LocationIndicatorLayer
import com.mapbox.maps.extension.style.layers.generated.locationIndicatorLayer

open class ToolkitLocationIndicatorLayer : ToolkitLayer {
    private var nativelayer: LocationIndicatorLayer

    constructor(layer: LocationIndicatorLayer) : super(layer) {
        nativelayer = layer
    }

    constructor(layerId: String) : super(locationIndicatorLayer(layerId){}) {
        // This cast relies on the base class's layer being the instance built by
        // locationIndicatorLayer above; otherwise it throws.
        nativelayer = layer as LocationIndicatorLayer
    }

    override fun toLayer(): LocationIndicatorLayer {
        return nativelayer
    }
}
