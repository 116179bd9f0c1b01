/*
 * Wraps a Mapbox raster layer and exposes its source layer and raster paint properties as nullable
 * Kotlin properties. Either constructor stores the native layer, which every getter reads and
 * every setter writes through the native builder calls. Resampling is translated between the
 * toolkit and Mapbox enums in both directions.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.generated.RasterLayer
import com.mapbox.maps.extension.style.layers.generated.rasterLayer
import com.solnevel.toolkit.mapbox.internals.toToolkitRasterResampling

open class ToolkitRasterLayer : ToolkitLayer {
    /**
     * A concretely typed reference to the layer handed to the base class, so the properties need
     * no cast on each access.
     */
    private var nativelayer: RasterLayer

    constructor(layer: RasterLayer) : super(layer) {
        nativelayer = layer
    }

    constructor(layerId: String, sourceId: String) : super(rasterLayer(layerId,sourceId){}) {
        // This cast relies on the base class's layer being the instance built by rasterLayer
        // above.
        nativelayer = layer as RasterLayer
    }

    override fun toLayer(): RasterLayer {
        return nativelayer
    }

    open val sourceId: String?
        get() { return nativelayer.sourceId }

    var sourceLayer: String?
        get() { return nativelayer.sourceLayer }
        set(source) { source?.let { nativelayer.sourceLayer(source)}}

    var rasterBrightnessMax: Double?
        get() { return nativelayer.rasterBrightnessMax }
        set(value) { value?.let { nativelayer.rasterBrightnessMax(it)}}

    var rasterBrightnessMin: Double?
        get() { return nativelayer.rasterBrightnessMin }
        set(value) { value?.let { nativelayer.rasterBrightnessMin(it)}}

    var rasterContrast: Double?
        get() { return nativelayer.rasterContrast }
        set(value) { value?.let { nativelayer.rasterContrast(it)}}

    var rasterFadeDuration: Double?
        get() { return nativelayer.rasterFadeDuration }
        set(value) { value?.let { nativelayer.rasterFadeDuration(it)}}

    var rasterHueRotate: Double?
        get() { return nativelayer.rasterHueRotate }
        set(value) { value?.let { nativelayer.rasterHueRotate(it)}}

    var rasterOpacity: Double?
        get() { return nativelayer.rasterOpacity }
        set(value) { value?.let { nativelayer.rasterOpacity(it)}}

    var rasterResampling: ToolkitRasterResampling?
        get() {
            // A null native value stays null instead of being mapped.
            return nativelayer.rasterResampling?.toToolkitRasterResampling()
        }
        set(value) { value?.let { nativelayer.rasterResampling(value.toRasterResampling())}}

    var rasterSaturation: Double?
        get() { return nativelayer.rasterSaturation }
        set(value) { value?.let { nativelayer.rasterSaturation(it)}}
}
