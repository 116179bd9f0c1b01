package com.solnevel.toolkit.mapbox

import android.content.Context
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.generated.imageSource
import com.mapbox.maps.extension.style.sources.generated.rasterDemSource
import com.mapbox.maps.extension.style.sources.generated.rasterSource
import com.mapbox.maps.extension.style.sources.generated.vectorSource
import com.mapbox.maps.plugin.animation.CameraAnimationsPluginImpl
import com.mapbox.maps.plugin.annotation.AnnotationPluginImpl
import com.mapbox.maps.plugin.attribution.AttributionViewPlugin
import com.mapbox.maps.plugin.compass.CompassViewPlugin
import com.mapbox.maps.plugin.gestures.GesturesPluginImpl
import com.mapbox.maps.plugin.lifecycle.MapboxLifecyclePluginImpl
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPluginImpl
import com.mapbox.maps.plugin.logo.LogoViewPlugin
import com.mapbox.maps.plugin.scalebar.ScaleBarPluginImpl
import com.mapbox.maps.plugin.viewport.ViewportPluginImpl
import com.solnevel.toolkit.mapbox.internals.toToolkitCancelable
import com.solnevel.toolkit.mapbox.internals.toToolkitVisibility
import com.solnevel.toolkit.mapbox.layers.ToolkitVisibility
import com.solnevel.toolkit.mapbox.sources.ToolkitGeoJsonSource
import com.solnevel.toolkit.mapbox.sources.ToolkitImageSource
import com.solnevel.toolkit.mapbox.sources.ToolkitRasterDemSource
import com.solnevel.toolkit.mapbox.sources.ToolkitRasterSource
import com.solnevel.toolkit.mapbox.sources.ToolkitSource
import com.solnevel.toolkit.mapbox.sources.ToolkitVectorSource
import com.solnevel.toolkit.mapbox.styles.ToolkitFeature
import com.solnevel.toolkit.mapbox.styles.ToolkitFeatureCollection
import com.solnevel.toolkit.mapbox.styles.ToolkitGeometry
import com.solnevel.toolkit.mapbox.styles.ToolkitPromoteId

/**
 * Routes every map operation through mapView.mapboxMap and converts library types to and from
 * toolkit types at this boundary.
 */
open class MapboxViewHelper : MapboxViewOperations {

    /// region Lifecycle
    private var mapView: MapView

    /// endregion Lifecycle

    /// region transform
    private val onTransformExpectedErrorString: Expected.Transformer<String, String>
    /**
     * Maps the library None success value into the toolkit's own type so callers need no bindgen
     * import.
     */
    private val onTransformExpectedValueNone: Expected.Transformer<None, ToolkitNone>
    /**
     * Maps the library Value success value into ToolkitValue for the same reason.
     */
    private val onTransformExpectedValueValue: Expected.Transformer<Value, ToolkitValue>

    /// endregion transform
    private var mapListener: MapViewListener? = null

    /**
     * Sets the visibility of the layer. With [reverseVisible] the given value is inverted,
     * or, when [visible] is null, the current visibility is toggled.
     */
    internal fun updateLayerVisibilityHelper(
        layerId: String,
        visible: Boolean?,
        reverseVisible: Boolean = false
    ) {
        // The callback form runs once the style is loaded. A missing layerId is silently ignored.
        mapView.mapboxMap.getStyle { style ->
            style.getLayer(layerId)?.also {
                // With reverseVisible, a non-null visible is applied inverted (true hides, false
                // shows). A null visible toggles the layer's current state instead.
                if (reverseVisible) {
                    visible?.also { visible ->
                        if (visible) {
                            it.visibility(Visibility.NONE)
                        } else {
                            it.visibility(Visibility.VISIBLE)
                        }
                    } ?: run {
                        // Any visibility other than VISIBLE counts as hidden here, so the toggle
                        // turns it to VISIBLE.
                        if (it.visibility == Visibility.VISIBLE) {
                            it.visibility(Visibility.NONE)
                        } else {
                            it.visibility(Visibility.VISIBLE)
                        }
                    }
                } else {
                    // Without reverseVisible, a null visible leaves the layer unchanged.
                    visible?.also { visible ->
                        if (visible) {
                            it.visibility(Visibility.VISIBLE)
                        } else {
                            it.visibility(Visibility.NONE)
                        }
                    }
                }
            }
        }
    }

    override fun updateLayerVisibility(layerId: String, visible: Boolean) {
        updateLayerVisibilityHelper(layerId, visible)
    }

    override fun updateLayerVisibilityReverse(layerId: String) {
        // Passing null with reverseVisible makes the helper toggle the layer's current visibility.
        updateLayerVisibilityHelper(layerId, null, reverseVisible = true)
    }

    override fun getLayerVisibility(layerId: String): ToolkitVisibility? {
        // Returns null when the style is not loaded yet, when the layer does not exist, or when
        // its visibility is unset.
        return mapView.mapboxMap.getStyle()?.getLayer(layerId)?.visibility?.toToolkitVisibility()
    }

    /**
     * Creates each map plugin once with default settings.
     */
    override fun loadPlugins(context: Context) {
        val mapInitOptions = MapInitOptions(context = context)
        val mapOptions = MapOptions.Builder().build()

        // MapInitOptions built from only a context has no attrs, so the constructor without
        // attributes is normally taken.
        mapInitOptions.attrs?.let {
            GesturesPluginImpl(
                context,
                it,
                mapOptions.pixelRatio
            )
        } ?: run {
            GesturesPluginImpl(
                context,
                mapOptions.pixelRatio
            )
        }

        // Each plugin is built with its default constructor. No instance is stored or registered
        // with mapView here.
        CameraAnimationsPluginImpl()
        AnnotationPluginImpl()
        CompassViewPlugin()
        AttributionViewPlugin()
        MapboxLifecyclePluginImpl()
        LocationComponentPluginImpl()
        LogoViewPlugin()
        ScaleBarPluginImpl()
        ViewportPluginImpl()
    }

    override fun createVectorSource(
        layerId: String,
        url: String?,
        tiles: List<String>?,
        minZoom: Long?,
        maxZoom: Long?,
        bounds: List<Double>?,
        attribution: String?,
        promoteId: ToolkitPromoteId?,
        volatile: Boolean?,
        prefetchZoomDelta: Long?,
        minimumTileUpdateInterval: Double?,
        maxOverscaleFactorForParentTiles: Long?,
        tileRequestsDelay: Double?,
        tileNetworkRequestsDelay: Double?
    ): ToolkitVectorSource {
        // layerId becomes the source id. Each property is set only when non-null, so the style
        // default applies to every omitted argument.
        val source = vectorSource(layerId) {
            url?.let { url(it) }
            tiles?.let { tiles(it) }
            minZoom?.let { minzoom(it) }
            maxZoom?.let { maxzoom(it) }
            bounds?.let { bounds(it) }
            attribution?.let { attribution(it) }
            promoteId?.let { promoteId(it.toPromoteId()) }
            volatile?.let { volatile(it) }
            prefetchZoomDelta?.let { prefetchZoomDelta(it) }
            minimumTileUpdateInterval?.let { minimumTileUpdateInterval(it) }
            maxOverscaleFactorForParentTiles?.let { maxOverscaleFactorForParentTiles(it) }
            tileRequestsDelay?.let { tileRequestsDelay(it) }
            tileNetworkRequestsDelay?.let { tileNetworkRequestsDelay(it) }
        }
        // The library source is wrapped so callers only see toolkit types.
        return ToolkitSource.from(source)
    }

    override fun createRasterSource(
        layerId: String,
        url: String?,
        tiles: List<String>?,
        minZoom: Long?,
        maxZoom: Long?,
        bounds: List<Double>?,
        attribution: String?,
        volatile: Boolean?,
        prefetchZoomDelta: Long?,
        minimumTileUpdateInterval: Double?,
        maxOverscaleFactorForParentTiles: Long?,
        tileRequestsDelay: Double?,
        tileNetworkRequestsDelay: Double?
    ): ToolkitRasterSource {
        // Same null handling as the vector source, but promoteId is not accepted for raster tiles.
        val source = rasterSource(layerId) {
            url?.let { url(it) }
            tiles?.let { tiles(it) }
            minZoom?.let { minzoom(it) }
            maxZoom?.let { maxzoom(it) }
            bounds?.let { bounds(it) }
            attribution?.let { attribution(it) }
            volatile?.let { volatile(it) }
            prefetchZoomDelta?.let { prefetchZoomDelta(it) }
            minimumTileUpdateInterval?.let { minimumTileUpdateInterval(it) }
            maxOverscaleFactorForParentTiles?.let { maxOverscaleFactorForParentTiles(it) }
            tileRequestsDelay?.let { tileRequestsDelay(it) }
            tileNetworkRequestsDelay?.let { tileNetworkRequestsDelay(it) }
        }
        return ToolkitSource.from(source)
    }

    override fun createRasterDemSource(
        layerId: String,
        url: String?,
        tiles: List<String>?,
        minZoom: Long?,
        maxZoom: Long?,
        bounds: List<Double>?,
        attribution: String?,
        volatile: Boolean?,
        prefetchZoomDelta: Long?,
        minimumTileUpdateInterval: Double?,
        maxOverscaleFactorForParentTiles: Long?,
        tileRequestsDelay: Double?,
        tileNetworkRequestsDelay: Double?
    ): ToolkitRasterDemSource {
        // Same null handling as the raster source. The source carries elevation data rather than
        // imagery.
        val source = rasterDemSource(layerId) {
            url?.let { url(it) }
            tiles?.let { tiles(it) }
            minZoom?.let { minzoom(it) }
            maxZoom?.let { maxzoom(it) }
            bounds?.let { bounds(it) }
            attribution?.let { attribution(it) }
            volatile?.let { volatile(it) }
            prefetchZoomDelta?.let { prefetchZoomDelta(it) }
            minimumTileUpdateInterval?.let { minimumTileUpdateInterval(it) }
            maxOverscaleFactorForParentTiles?.let { maxOverscaleFactorForParentTiles(it) }
            tileRequestsDelay?.let { tileRequestsDelay(it) }
            tileNetworkRequestsDelay?.let { tileNetworkRequestsDelay(it) }
        }
        return ToolkitSource.from(source)
    }

    override fun createGeoJsonSource(
        layerId: String,
        url: String?,
        data: String?,
        geometry: ToolkitGeometry?,
        maxZoom: Long?,
        feature: ToolkitFeature?,
        featureCollection: ToolkitFeatureCollection?,
        attribution: String?,
        promoteId: ToolkitPromoteId?,
        generateId: Boolean?,
        lineMetrics: Boolean?,
        tolerance: Double?,
        prefetchZoomDelta: Long?,
        buffer: Long?,
        cluster: Boolean?,
        clusterRadius: Long?,
        clusterMaxZoom: Long?
    ): ToolkitGeoJsonSource {
        // layerId becomes the source id. url, data, feature, featureCollection and geometry all
        // describe the source content. When more than one is given, the order of these calls
        // matters.
        val source = geoJsonSource(layerId) {
            url?.let { url(it) }
            data?.let { data(it) }
            maxZoom?.let { maxzoom(it) }
            feature?.let { feature(it.toFeature()) }
            featureCollection?.let { featureCollection(it.toFeatureCollection()) }
            attribution?.let { attribution(it) }
            tolerance?.let { tolerance(it) }
            geometry?.let { geometry(it.toGeometry()) }
            prefetchZoomDelta?.let { prefetchZoomDelta(it) }
            buffer?.let { buffer(it) }
            generateId?.let { generateId(it) }
            lineMetrics?.let { lineMetrics(it) }
            promoteId?.let { promoteId(it.toPromoteId()) }
            cluster?.let { cluster(it) }
            clusterRadius?.let { clusterRadius(it) }
            clusterMaxZoom?.let { clusterMaxZoom(it) }
        }
        return ToolkitSource.from(source)
    }

    override fun createImageSource(
        layerId: String,
        url: String?,
        coordinates: List<List<Double>>?,
        prefetchZoomDelta: Long?
    ): ToolkitImageSource {
        // layerId becomes the source id. coordinates, when given, is the list of corner points the
        // image is placed on.
        val source = imageSource(layerId) {
            url?.let { url(it) }
            coordinates?.let { coordinates(it) }
            prefetchZoomDelta?.let { prefetchZoomDelta(it) }
        }
        return ToolkitSource.from(source)
    }

    /// region queries
    override fun queryRenderedFeatures(
        geometry: ToolkitRenderedQueryGeometry,
        options: ToolkitRenderedQueryOptions,
        callback: ToolkitQueryFeaturesCallback
    ): ToolkitCancelable {
        // The returned handle can cancel the pending query. Results arrive through the callback,
        // not the return value.
        return mapView.mapboxMap.queryRenderedFeatures(
            geometry = geometry.toRenderedQueryGeometry(),
            options = options.toRenderedQueryOptions(),
            callback = callback.queryFeaturesCallback,
        )
            .toToolkitCancelable()
    }

    override fun querySourceFeatures(
        sourceId: String,
        options: ToolkitSourceQueryOptions,
        callback: ToolkitQueryFeaturesCallback
    ) {
        // Unlike the rendered query, this returns nothing, so a source query cannot be cancelled
        // from here.
        mapView.mapboxMap.querySourceFeatures(
            sourceId = sourceId,
            options = options.toSourceQueryOptions(),
            callback = callback.queryFeaturesCallback,
        )
    }

    /// endregion queries
    /// region call
    /**
     * Execute the specified runnable on the Map Render Thread.
     */
    override fun executeOnRenderThread(runnable: Runnable) {
        // The runnable runs on the render thread, not the caller's, so it must not touch views
        // directly.
        mapView.mapboxMap.executeOnRenderThread(runnable = runnable)
    }

    /**
     * Reduces memory consumption by evicting cache and free objects.
     */
    override fun reduceMemoryUse() {
        // Evicts caches and frees objects. It can be called at any time and does not change what
        // is shown.
        mapView.mapboxMap.reduceMemoryUse()
    }

    /**
     * Forces the map to re-render.
     */
    override fun triggerRepaint() {
        mapView.mapboxMap.triggerRepaint()
    }
    /// endregion call

    /// region clear
    /**
     * Clears the map data; the result is passed to the given callback.
     */
    override fun clearData(callback: ToolkitAsyncOperationResultCallback) {
        // The caller's callback receives the result directly, bypassing the map listener.
        mapView.mapboxMap.clearData(callback = callback.callback)
    }

    override fun clearData() {
        // The result goes to the map listener. When getMapListener() returns null, the outcome is
        // dropped.
        mapView.mapboxMap.clearData {
            getMapListener()?.onDataCleared(it.isError, it.error)
        }
    }

    /// endregion clear

    private fun getToolkitExpectedNone(expected: Expected<String, None>): ToolkitExpected<String, ToolkitNone> {
        // Both sides are converted: the error string through onTransformExpectedErrorString and
        // None through onTransformExpectedValueNone.
        return ToolkitExpected(expected.map(onTransformExpectedErrorString, onTransformExpectedValueNone))
    }

    private fun getToolkitExpectedValue(expected: Expected<String, Value>): ToolkitExpected<String, ToolkitValue> {
        // Same conversion as getToolkitExpectedNone, but the success side is a Value mapped to
        // ToolkitValue.
        return ToolkitExpected(
            expected.map(
                onTransformExpectedErrorString,
                onTransformExpectedValueValue,
            ),
        )
    }
}
