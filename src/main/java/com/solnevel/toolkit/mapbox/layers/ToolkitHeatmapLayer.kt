/*
 * Wraps a Mapbox heatmap layer behind ToolkitLayer with a typed reference to it; besides toLayer,
 * it exposes only the source id, which has no setter here.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.generated.HeatmapLayer
import com.mapbox.maps.extension.style.layers.generated.heatmapLayer

open class ToolkitHeatmapLayer : ToolkitLayer {
    private var nativelayer: HeatmapLayer

    constructor(layer: HeatmapLayer) : super(layer) {
        nativelayer = layer
    }

    constructor(layerId: String, sourceId: String) :
            super(heatmapLayer(layerId, sourceId) {}) {
            nativelayer = this.layer as HeatmapLayer
    }

    override fun toLayer(): HeatmapLayer {
        return nativelayer
    }

    open fun getSourceId(): String {
        return nativelayer.sourceId
    }
}
