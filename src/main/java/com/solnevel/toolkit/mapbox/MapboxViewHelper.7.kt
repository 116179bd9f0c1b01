package com.solnevel.toolkit.mapbox

import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.addPersistentLayer
import com.mapbox.maps.extension.style.layers.generated.rasterLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.rasterSource
import com.mapbox.maps.extension.style.sources.generated.vectorSource
import com.mapbox.maps.extension.style.terrain.generated.getTerrain
import com.mapbox.maps.extension.style.terrain.generated.removeTerrain
import com.mapbox.maps.extension.style.terrain.generated.setTerrain
import com.mapbox.maps.plugin.InvalidPluginConfigurationException
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.createCircleAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolylineAnnotationManager
import com.mapbox.maps.plugin.logo.logo
import com.solnevel.toolkit.mapbox.annotations.ToolkitAnnotationConfig
import com.solnevel.toolkit.mapbox.annotations.ToolkitAnnotationManager
import com.solnevel.toolkit.mapbox.annotations.ToolkitCircleAnnotationManager
import com.solnevel.toolkit.mapbox.annotations.ToolkitPointAnnotationManager
import com.solnevel.toolkit.mapbox.annotations.ToolkitPolygonAnnotationManager
import com.solnevel.toolkit.mapbox.annotations.ToolkitPolylineAnnotationManager
import com.solnevel.toolkit.mapbox.internals.toToolkitLogoSettings
import com.solnevel.toolkit.mapbox.layers.ToolkitLayerPosition
import com.solnevel.toolkit.mapbox.ornaments.ToolkitLogoSettings
import com.solnevel.toolkit.mapbox.styles.MapStyle
import com.solnevel.toolkit.mapbox.styles.ToolkitStyleObjectInfo
import com.solnevel.toolkit.mapbox.styles.ToolkitTerrain

class MapboxViewHelper : MapboxViewOperations {

    /**
     * Every method reads mapView, so calling any of them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mapView: MapView

    override fun getLogoSettings(): ToolkitLogoSettings {
        return mapView.logo.getSettings().toToolkitLogoSettings()
    }

    override fun updateLogoSettings(settings: ToolkitLogoSettings) {
        updateLogoSettingsHelper {
            enabled = settings.enabled
            position = settings.position
            marginLeft = settings.marginLeft
            marginTop = settings.marginTop
            marginRight = settings.marginRight
            marginBottom = settings.marginBottom
        }
    }

    /**
     * Used internally by toolkit to simplify updating logo settings on the Mapbox side.
     */
    private fun updateLogoSettingsHelper(block: ToolkitLogoSettings.() -> Unit) {
        // The block runs against the object returned by toToolkitLogoSettings(), built inside the
        // Mapbox updateSettings call.
        mapView.logo.updateSettings {
            toToolkitLogoSettings().block()
        }
    }

    override fun loadStyle(style: MapStyle) {
        // The listener is told only once Mapbox finishes loading the style; with no listener set,
        // nothing is notified.
        mapView.getMapboxMap().loadStyleUri(style.toMapboxStyle()) {
            mapListener?.onStyleLoaded(style)
        }
    }

    override fun loadStyleUri(styleUri: String) {
        // The style passed to the listener is rebuilt from the URI string rather than passed in by
        // the caller.
        mapView.getMapboxMap().loadStyleUri(styleUri) {
            mapListener?.onStyleLoaded(MapStyle.fromStyleUri(styleUri))
        }
    }

    /**
     * Null until a style has been loaded.
     */
    override fun getStyleURI(): String? {
        return mapView.getMapboxMap().getStyle()?.styleURI
    }

    override fun setTerrain(terrain: ToolkitTerrain) {
        // The callback form of getStyle waits until the style has loaded, so the terrain is
        // applied late rather than dropped when no style is ready yet.
        mapView.getMapboxMap().getStyle { style ->
            style.setTerrain(terrain.toTerrain())
        }
    }

    override fun removeTerrain() {
        // The nullable getStyle() returns null until a style has loaded, so this does nothing in
        // that case.
        mapView.getMapboxMap().getStyle()?.let { style ->
            style.removeTerrain()
        }
    }

    /**
     * Null both when no style is loaded and when the style has no terrain for sourceId.
     */
    override fun getTerrain(sourceId: String): ToolkitTerrain? {
        mapView.getMapboxMap().getStyle()?.let { style ->
            return style.getTerrain(sourceId)?.let { ToolkitTerrain(it) }
        }
        return null
    }

    override fun getStyleTerrainProperty(property: String): ToolkitStylePropertyValue? {
        mapView.getMapboxMap().getStyle()?.let { style ->
            return style.getStyleTerrainProperty(property)?.let { ToolkitStylePropertyValue(it) }
        }
        return null
    }

    /**
     * Null here means no style was loaded; a failure reported by Mapbox comes back inside the
     * expected value instead.
     */
    override fun setStyleTerrainProperty(property: String, value: ToolkitValue): ToolkitExpected<String, ToolkitNone>? {
        mapView.getMapboxMap().getStyle()?.let { style ->
            return style.setStyleTerrainProperty(property, value.toValue())?.let { getToolkitExpectedNone(it) }
        }
        return null
    }

    /**
     * An empty list means either no style is loaded or the style reports no layers; the two cases
     * are not told apart.
     */
    override fun getAllLayersInCurrentStyle(): List<ToolkitStyleObjectInfo> {
        mapView.getMapboxMap().getStyle()?.let { style ->
            return style.styleLayers?.let { list ->
                list.map { layerInfo ->
                    ToolkitStyleObjectInfo(layerInfo)
                }
            } ?: listOf()
        }
        return listOf()
    }

    override fun getAllSourcesInCurrentStyle(): List<ToolkitStyleObjectInfo> {
        mapView.getMapboxMap().getStyle()?.let { style ->
            return style.styleSources?.let { list ->
                list.map { sourceInfo ->
                    ToolkitStyleObjectInfo(sourceInfo)
                }
            } ?: listOf()
        }
        return listOf()
    }

    /**
     * Thrown when the annotations plugin cannot create the manager; a null config is passed on to
     * Mapbox as null.
     */
    @Throws(InvalidPluginConfigurationException::class)
    override fun makePointAnnotationManager(id: String, annotationConfig: ToolkitAnnotationConfig?): ToolkitPointAnnotationManager {
        return ToolkitPointAnnotationManager(id = id, annotationManager = mapView.annotations.createPointAnnotationManager(annotationConfig?.toAnnotationConfig()))
    }

    @Throws(InvalidPluginConfigurationException::class)
    override fun makePolygonAnnotationManager(id: String, annotationConfig: ToolkitAnnotationConfig?): ToolkitPolygonAnnotationManager {
        return ToolkitPolygonAnnotationManager(id = id, annotationManager = mapView.annotations.createPolygonAnnotationManager(annotationConfig?.toAnnotationConfig()))
    }

    @Throws(InvalidPluginConfigurationException::class)
    override fun makePolylineAnnotationManager(id: String, annotationConfig: ToolkitAnnotationConfig?): ToolkitPolylineAnnotationManager {
        return ToolkitPolylineAnnotationManager(
            id = id,
            annotationManager = mapView.annotations.createPolylineAnnotationManager(
                annotationConfig?.toAnnotationConfig()
            )
        )
    }

    @Throws(InvalidPluginConfigurationException::class)
    override fun makeCircleAnnotationManager(id: String, annotationConfig: ToolkitAnnotationConfig?): ToolkitCircleAnnotationManager {
        return ToolkitCircleAnnotationManager(
            id = id,
            annotationManager = mapView.annotations.createCircleAnnotationManager(
                annotationConfig?.toAnnotationConfig()
            )
        )
    }

    /**
     * The toolkit wrapper is converted back to the Mapbox manager it wraps before removal.
     */
    override fun removeAnnotationManager(manager: ToolkitAnnotationManager) {
        mapView.annotations.removeAnnotationManager(annotationManager = manager.toAnnotationManager())
    }

    // The raster source is registered under its URL, and the layer refers to it by that URL.
    override fun addImageRasterTileLayer(
        sourceID: String,
        sourceUrl: String,
        layerID: String,
        persistent: Boolean,
    ) {
        // The callback form of getStyle defers adding the source and layer until the style has
        // loaded.
        mapView.getMapboxMap().getStyle { style ->
            style.addSource(rasterSource(sourceUrl) { tiles(listOf(sourceUrl)) })
            // A persistent layer is kept by Mapbox when a new style is loaded; a plain layer is
            // lost with the old style.
            if (persistent) {
                style.addPersistentLayer(
                    rasterLayer(layerID, sourceUrl) { }
                )
            } else {
                style.addLayer(
                    rasterLayer(layerID, sourceUrl) { }
                )
            }
        }
    }

    /**
     * Same as the overload above, with the tile size set on the raster source.
     */
    override fun addImageRasterTileLayer(
        sourceID: String,
        sourceUrl: String,
        layerID: String,
        persistent: Boolean,
        tileSize: Long,
    ) {
        mapView.getMapboxMap().getStyle { style ->
            style.addSource(rasterSource(sourceUrl) {
                tiles(listOf(sourceUrl))
                tileSize(tileSize)
            })
            if (persistent) {
                style.addPersistentLayer(
                    rasterLayer(layerID, sourceUrl) { }
                )
            } else {
                style.addLayer(
                    rasterLayer(layerID, sourceUrl) { }
                )
            }
        }
    }

    /**
     * Same as the overload above, adding a zoom range on the raster source; the values are passed
     * to Mapbox unchanged.
     */
    override fun addImageRasterTileLayer(
        sourceID: String,
        sourceUrl: String,
        layerID: String,
        persistent: Boolean,
        tileSize: Long,
        maxZoom: Long,
        minZoom: Long,
    ) {
        mapView.getMapboxMap().getStyle { style ->
            style.addSource(rasterSource(sourceUrl) {
                tiles(listOf(sourceUrl))
                tileSize(tileSize)
                maxzoom(maxZoom)
                minzoom(minZoom)
            })
            if (persistent) {
                style.addPersistentLayer(
                    rasterLayer(layerID, sourceUrl) { }
                )
            } else {
                style.addLayer(
                    rasterLayer(layerID, sourceUrl) { }
                )
            }
        }
    }

    // Only the vector source is added; no layer is created for it here.
    override fun addVectorLayer(sourceID: String, sourceUrl: String, layerID: String) {
        // Unlike the raster overloads, the source here is registered under sourceID.
        mapView.getMapboxMap().getStyle { style ->
            style.addSource(vectorSource(sourceID) { url(sourceUrl) })
        }
    }

    override fun addStyleLayer(
        parameters: ToolkitValue,
        position: ToolkitLayerPosition?,
    ): ToolkitExpected<String, ToolkitNone>? {
        // Null when no style is loaded; otherwise Mapbox's result is wrapped, with any error as a
        // String.
        return mapView.getMapboxMap().getStyle()?.addStyleLayer(
            parameters.toValue(), position?.toLayerPosition()
        )?.let { getToolkitExpectedNone(it) }
    }

    override fun addStyleSource(sourceId: String, properties: ToolkitValue): ToolkitExpected<String, ToolkitNone>? {
        return mapView.getMapboxMap().getStyle()?.addStyleSource(sourceId, properties.toValue())?.let { getToolkitExpectedNone(it) }
    }

    override fun removeStyleSource(sourceId: String): ToolkitExpected<String, ToolkitNone>? {
        return mapView.getMapboxMap().getStyle()?.removeStyleSource(sourceId)?.let { getToolkitExpectedNone(it) }
    }

    /**
     * False when no style is loaded, so a missing style cannot be told apart from a missing
     * source.
     */
    override fun styleSourceExists(sourceId: String): Boolean {
        return mapView.getMapboxMap().getStyle()?.styleSourceExists(sourceId) ?: false
    }
}
