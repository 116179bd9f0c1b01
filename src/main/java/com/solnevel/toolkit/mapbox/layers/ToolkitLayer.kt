/*
 * Base wrapper that holds one Mapbox Layer and exposes the properties all layers share, visibility
 * and zoom range, as nullable Kotlin properties. Getters read straight from the wrapped layer and
 * setters write into it, so changes land on the same Layer object the subclasses hold. Subclasses
 * return their typed layer from toLayer. The companion's from functions take a Mapbox layer and
 * pick the matching toolkit subclass to wrap it.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.generated.BackgroundLayer
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayer
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.HeatmapLayer
import com.mapbox.maps.extension.style.layers.generated.HillshadeLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.LocationIndicatorLayer
import com.mapbox.maps.extension.style.layers.generated.RasterLayer
import com.mapbox.maps.extension.style.layers.generated.SkyLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.solnevel.toolkit.mapbox.internals.toToolkitVisibility

abstract class ToolkitLayer(layer: Layer) {

    /**
     * Mutable and internal; every getter and setter below goes through whatever object this field
     * holds at the moment of the call.
     */
    internal var layer: Layer = layer

    open val layerId: String
        get() {
            return layer.layerId
        }

    /**
     * Returns the wrapped layer as the common Layer base type, unlike toLayer, which subclasses
     * narrow to their own Mapbox type.
     */
    internal open fun toBaseLayer(): Layer {
        return layer
    }

    internal abstract fun toLayer(): Layer

    /**
     * Null when the layer has no visibility set. Assigning null does nothing, so visibility can't
     * be cleared through this property.
     */
    var visible: Boolean?
        get() {
            return layer.visibility?.toToolkitVisibility()?.isVisible()
        }
        set(value) {
            value?. let {
                layer.visibility(ToolkitVisibility.fromVisible(value).toVisibility())
            }
        }

    /**
     * Setting null is ignored rather than clearing the zoom bound; the same holds for maxzoom.
     */
    var minzoom: Double?
        get() {
            return layer.minZoom
        }
        set(value) {
            value?. let {
                layer.minZoom(value)
            }
        }

    var maxzoom: Double?
        get() {
            return layer.maxZoom
        }
        set(value) {
            value?. let {
                layer.maxZoom(value)
            }
        }

    internal companion object {
        /**
         * Each branch relies on the smart cast, so from(layer) resolves to the typed overload
         * below instead of calling this function again. Any Layer that matches none of the ten
         * checks is cast to BackgroundLayer, which throws ClassCastException for every other layer
         * type.
         */
        internal fun from(layer: Layer): ToolkitLayer {
            return when(layer) {
                is SkyLayer -> from(layer)
                is FillLayer -> from(layer)
                is FillExtrusionLayer -> from(layer)
                is LineLayer -> from(layer)
                is CircleLayer -> from(layer)
                is RasterLayer -> from(layer)
                is SymbolLayer -> from(layer)
                is HeatmapLayer -> from(layer)
                is HillshadeLayer -> from(layer)
                is LocationIndicatorLayer -> from(layer)
                else -> from(layer as BackgroundLayer)
            }
        }

        internal fun from(layer: SkyLayer): ToolkitSkyLayer {
            return ToolkitSkyLayer(layer)
        }

        internal fun from(layer: FillLayer): ToolkitFillLayer {
            return ToolkitFillLayer(layer)
        }

        internal fun from(layer: FillExtrusionLayer): ToolkitFillExtrusionLayer {
            return ToolkitFillExtrusionLayer(layer)
        }

        internal fun from(layer: LineLayer): ToolkitLineLayer {
            return ToolkitLineLayer(layer)
        }

        internal fun from(layer: CircleLayer): ToolkitCircleLayer {
            return ToolkitCircleLayer(layer)
        }

        internal fun from(layer: RasterLayer): ToolkitRasterLayer {
            return ToolkitRasterLayer(layer)
        }

        internal fun from(layer: SymbolLayer): ToolkitSymbolLayer {
            return ToolkitSymbolLayer(layer)
        }

        internal fun from(layer: HeatmapLayer): ToolkitHeatmapLayer {
            return ToolkitHeatmapLayer(layer)
        }

        internal fun from(layer: HillshadeLayer): ToolkitHillshadeLayer {
            return ToolkitHillshadeLayer(layer)
        }

        internal fun from(layer: LocationIndicatorLayer): ToolkitLocationIndicatorLayer {
            return ToolkitLocationIndicatorLayer(layer)
        }

        internal fun from(layer: BackgroundLayer): ToolkitBackgroundLayer {
            return ToolkitBackgroundLayer(layer)
        }
    }
}
