/*
 * Names eleven layer kinds, the same set ToolkitLayer.from can wrap.
 */
package com.solnevel.toolkit.mapbox.layers

enum class ToolkitLayerType {
    Fill,
    Line,
    Symbol,
    Circle,
    Heatmap,
    FillExtrusion,
    Raster,
    Hillshade,
    Background,
    LocationIndicator,
    Sky
}
