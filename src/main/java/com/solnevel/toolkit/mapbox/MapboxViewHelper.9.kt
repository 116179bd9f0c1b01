package com.solnevel.toolkit.mapbox

import com.mapbox.maps.MapView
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
import com.mapbox.maps.extension.style.layers.getLayerAs
import com.solnevel.toolkit.mapbox.layers.ToolkitBackgroundLayer
import com.solnevel.toolkit.mapbox.layers.ToolkitCircleLayer
import com.solnevel.toolkit.mapbox.layers.ToolkitFillExtrusionLayer
import com.solnevel.toolkit.mapbox.layers.ToolkitFillLayer
import com.solnevel.toolkit.mapbox.layers.ToolkitHeatmapLayer
import com.solnevel.toolkit.mapbox.layers.ToolkitHillshadeLayer
import com.solnevel.toolkit.mapbox.layers.ToolkitLayer
import com.solnevel.toolkit.mapbox.layers.ToolkitLayerType
import com.solnevel.toolkit.mapbox.layers.ToolkitLineLayer
import com.solnevel.toolkit.mapbox.layers.ToolkitRasterLayer
import com.solnevel.toolkit.mapbox.layers.ToolkitSkyLayer
import com.solnevel.toolkit.mapbox.layers.ToolkitSymbolLayer

open class MapboxViewHelper(
    private var mapView: MapView
) : MapboxViewOperations {

    // Finds a layer in the current map style by its id and wraps it as a toolkit layer.
    // Returns null when there is no style, no such layer, or the layer has another type.
    override fun <T> getLayerAs(
        layerId: String,
        klass: Class<T>
    ): ToolkitLayer? {
        // Classes are matched by exact equality, so a subclass of a toolkit layer class matches no
        // branch and the method returns null.
        val layer: Layer? = when (klass) {
            ToolkitSkyLayer::class.java -> {
                // The style is fetched on every call and never cached, so the lookup always runs
                // against whichever style the map has loaded at that moment. Before any style has
                // loaded, getStyle() gives null and so does this branch.
                mapView.getMapboxMap().getStyle()?.getLayerAs<SkyLayer>(layerId)
            }

            ToolkitFillLayer::class.java -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<FillLayer>(layerId)
            }

            ToolkitFillExtrusionLayer::class.java -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<FillExtrusionLayer>(layerId)
            }

            ToolkitLineLayer::class.java -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<LineLayer>(layerId)
            }

            ToolkitCircleLayer::class.java -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<CircleLayer>(layerId)
            }

            ToolkitRasterLayer::class.java -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<RasterLayer>(layerId)
            }

            ToolkitSymbolLayer::class.java -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<SymbolLayer>(layerId)
            }

            ToolkitHeatmapLayer::class.java -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<HeatmapLayer>(layerId)
            }

            ToolkitHillshadeLayer::class.java -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<HillshadeLayer>(layerId)
            }

            ToolkitBackgroundLayer::class.java -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<BackgroundLayer>(layerId)
            }

            LocationIndicatorLayer::class.java -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<LocationIndicatorLayer>(layerId)
            }

            else -> {
                // An unlisted class returns here, before the style is read at all.
                return null
            }
        }
        return layer?.let {
            ToolkitLayer.from(layer = it)
        }
    }

    // Same lookup as above, selected by the toolkit layer type.
    override fun <T> getLayerAs(
        layerId: String,
        type: ToolkitLayerType
    ): ToolkitLayer? {
        // This when is used as a value and has no else, so it must cover every ToolkitLayerType.
        // Adding a type without a branch here stops the build. Each type maps to the same Mapbox
        // layer class as the matching branch in the Class-based overload, and the two should be
        // changed together.
        val layer = when (type) {
            ToolkitLayerType.Sky -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<SkyLayer>(layerId)
            }

            ToolkitLayerType.Fill -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<FillLayer>(layerId)
            }

            ToolkitLayerType.FillExtrusion -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<FillExtrusionLayer>(layerId)
            }

            ToolkitLayerType.Line -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<LineLayer>(layerId)
            }

            ToolkitLayerType.Circle -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<CircleLayer>(layerId)
            }

            ToolkitLayerType.Raster -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<RasterLayer>(layerId)
            }

            ToolkitLayerType.Symbol -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<SymbolLayer>(layerId)
            }

            ToolkitLayerType.Heatmap -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<HeatmapLayer>(layerId)
            }

            ToolkitLayerType.Hillshade -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<HillshadeLayer>(layerId)
            }

            ToolkitLayerType.Background -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<BackgroundLayer>(layerId)
            }

            ToolkitLayerType.LocationIndicator -> {
                mapView.getMapboxMap().getStyle()?.getLayerAs<LocationIndicatorLayer>(layerId)
            }
        }
        // A missing style, a missing id and a layer of another type all reach this point as null,
        // so callers cannot tell these cases apart.
        return layer?.let {
            ToolkitLayer.from(layer = it)
        }
    }
}
