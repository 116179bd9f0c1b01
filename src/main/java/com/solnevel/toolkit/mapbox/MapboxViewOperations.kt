/*
 * Declares what a map view wrapper offers: annotation managers, the location puck, style sources,
 * layers, images and terrain, feature queries, event and gesture switches, ornament settings,
 * camera moves and limits, coordinate conversion, an HTTP interceptor and snapshots. Most
 * parameters and results are toolkit types, and Android's Context, View and Bitmap also appear.
 * Style calls that can fail return a nullable ToolkitExpected whose error side is a String. Many
 * setters return nothing, so the caller gets no failure signal from them.
 */
package com.solnevel.toolkit.mapbox

import android.content.Context
import android.graphics.Bitmap
import android.view.View

import com.mapbox.maps.plugin.InvalidPluginConfigurationException
import com.solnevel.toolkit.mapbox.annotations.ToolkitAnnotationConfig
import com.solnevel.toolkit.mapbox.annotations.ToolkitAnnotationManager
import com.solnevel.toolkit.mapbox.annotations.ToolkitCircleAnnotationManager
import com.solnevel.toolkit.mapbox.annotations.ToolkitPointAnnotationManager
import com.solnevel.toolkit.mapbox.annotations.ToolkitPolygonAnnotationManager
import com.solnevel.toolkit.mapbox.annotations.ToolkitPolylineAnnotationManager
import com.solnevel.toolkit.mapbox.layers.ToolkitLayer
import com.solnevel.toolkit.mapbox.layers.ToolkitLayerPosition
import com.solnevel.toolkit.mapbox.layers.ToolkitLayerType
import com.solnevel.toolkit.mapbox.layers.ToolkitVisibility
import com.solnevel.toolkit.mapbox.ornaments.ToolkitAttributionSettings
import com.solnevel.toolkit.mapbox.ornaments.ToolkitCompassSettings
import com.solnevel.toolkit.mapbox.ornaments.ToolkitLogoSettings
import com.solnevel.toolkit.mapbox.ornaments.ToolkitScaleBarSettings
import com.solnevel.toolkit.mapbox.services.MapHttpServiceInterceptorListener
import com.solnevel.toolkit.mapbox.sources.ToolkitGeoJsonSource
import com.solnevel.toolkit.mapbox.sources.ToolkitImageSource
import com.solnevel.toolkit.mapbox.sources.ToolkitRasterDemSource
import com.solnevel.toolkit.mapbox.sources.ToolkitRasterSource
import com.solnevel.toolkit.mapbox.sources.ToolkitSource
import com.solnevel.toolkit.mapbox.sources.ToolkitVectorSource
import com.solnevel.toolkit.mapbox.styles.CoordinatesAnimationType
import com.solnevel.toolkit.mapbox.styles.MapStyle
import com.solnevel.toolkit.mapbox.styles.ToolkitBoundingBox
import com.solnevel.toolkit.mapbox.styles.ToolkitCoordinateBounds
import com.solnevel.toolkit.mapbox.styles.ToolkitFeature
import com.solnevel.toolkit.mapbox.styles.ToolkitFeatureCollection
import com.solnevel.toolkit.mapbox.styles.ToolkitGeoJSONSourceData
import com.solnevel.toolkit.mapbox.styles.ToolkitGeometry
import com.solnevel.toolkit.mapbox.styles.ToolkitPoint
import com.solnevel.toolkit.mapbox.styles.ToolkitPromoteId
import com.solnevel.toolkit.mapbox.styles.ToolkitStyleObjectInfo
import com.solnevel.toolkit.mapbox.styles.ToolkitTerrain

/**
 * Implementers must supply every member. Overrides inherit the defaults declared here on
 * addPersistentLayer, the create*Source factories and snapshot, and Kotlin does not let them
 * restate those defaults, so changing a default here changes it for every implementation.
 */
interface MapboxViewOperations {

    // *** Annotation Managers ***

    @Throws(InvalidPluginConfigurationException::class)
    fun makePointAnnotationManager(id: String, annotationConfig: ToolkitAnnotationConfig?): ToolkitPointAnnotationManager

    @Throws(InvalidPluginConfigurationException::class)
    fun makePolylineAnnotationManager(id: String, annotationConfig: ToolkitAnnotationConfig?): ToolkitPolylineAnnotationManager

    @Throws(InvalidPluginConfigurationException::class)
    fun makeCircleAnnotationManager(id: String, annotationConfig: ToolkitAnnotationConfig?): ToolkitCircleAnnotationManager

    /**
     * Each of the four make*AnnotationManager methods takes an id and an optional config, and null
     * is an accepted value for the config.
     */
    @Throws(InvalidPluginConfigurationException::class)
    fun makePolygonAnnotationManager(id: String, annotationConfig: ToolkitAnnotationConfig?): ToolkitPolygonAnnotationManager

    /**
     * Takes the general ToolkitAnnotationManager type, not any of the four specific manager types
     * returned above.
     */
    fun removeAnnotationManager(manager: ToolkitAnnotationManager)

    // ** LocationPuck
    fun getMapView(): View
    fun enablePuck(enable: Boolean)
    fun useDefaultLocationConsumers(use: Boolean)
    fun addDefaultLocationConsumers()
    fun removeDefaultLocationConsumers()
    fun loadPlugins(context: Context)

    // *** MapboxMap ***
    fun triggerRepaint()
    fun isStyleLoaded(): Boolean
    /**
     * Nullable, so null is a valid value meaning no listener is set; because it is a var,
     * implementers must provide a setter as well as a getter.
     */
    var gestureListener: MapViewGestureListener?
    fun executeOnRenderThread(runnable: Runnable)

    fun getDebugOptions(): List<ToolkitMapDebugOptions>

    fun setDebugOptions(debugOptions: List<ToolkitMapDebugOptions>, enabled: Boolean)

    /**
     * Like the other nullable ToolkitExpected results, this has three outcomes: null, an error
     * String or the Boolean value, and callers must handle all three.
     */
    fun isStyleLayerPersistent(layerId: String): ToolkitExpected<String, Boolean>?

    // *** Source utils
    fun styleSourceExists(sourceId: String): Boolean
    fun layerExists(layerId: String): Boolean
    fun addSource(source: ToolkitSource)
    /**
     * Accepts the same sources as addSource, but the type parameter bound to ToolkitSource keeps
     * the caller's specific source type at the call site.
     */
    fun <T: ToolkitSource> addSourceAs(source: T)

    /**
     * Results arrive through the callback rather than the return value; the returned
     * ToolkitCancelable is the caller's handle for stopping the query, which querySourceFeatures
     * below does not provide.
     */
    fun queryRenderedFeatures(geometry: ToolkitRenderedQueryGeometry,
                              options: ToolkitRenderedQueryOptions,
                              callback: ToolkitQueryFeaturesCallback): ToolkitCancelable

    /**
     * On success there is no value to read, only the absence of an error String.
     */
    fun setStyleGeoJSONSourceData(sourceId: String, data: ToolkitGeoJSONSourceData): ToolkitExpected<String, ToolkitNone>?

    fun setStyleSourceProperties(sourceId: String, properties: ToolkitValue): ToolkitExpected<String, ToolkitNone>?

    fun getStyleSourceProperties(sourceId: String): ToolkitExpected<String, ToolkitValue>?

    fun getStyleSourceProperty(sourceId: String, property: String): ToolkitStylePropertyValue?

    fun setStyleSourceProperty(sourceId: String, property: String, value: ToolkitValue): ToolkitExpected<String, ToolkitNone>?

    fun addStyleSource(sourceId: String, properties: ToolkitValue): ToolkitExpected<String, ToolkitNone>?

    fun removeStyleSource(sourceId: String): ToolkitExpected<String, ToolkitNone>?

    fun getAllSourcesInCurrentStyle(): List<ToolkitStyleObjectInfo>

    fun getAllLayersInCurrentStyle(): List<ToolkitStyleObjectInfo>
    /**
     * Returns a nullable property value instead of ToolkitExpected, so this read has no error
     * String channel, unlike the setter below.
     */
    fun getStyleTerrainProperty(property: String): ToolkitStylePropertyValue?

    fun setStyleTerrainProperty(property: String, value: ToolkitValue): ToolkitExpected<String, ToolkitNone>?

    fun getTerrain(sourceId: String): ToolkitTerrain?

    fun setTerrain(terrain: ToolkitTerrain)
    fun removeTerrain()
    fun hasStyleImage(imageId: String): Boolean
    /**
     * The two addStyleImage overloads differ only in taking a ToolkitImage or a Bitmap, and
     * getImageFromBitmap maps a Bitmap to a ToolkitImage. stretchX and stretchY are non-null, so
     * pass empty lists when there are none; content may be null.
     */
    fun addStyleImage(imageId: String,
                      scale: Float,
                      img: ToolkitImage,
                      sdf: Boolean,
                      stretchX: List<ToolkitImageStretches>,
                      stretchY: List<ToolkitImageStretches>,
                      content: ToolkitImageContent?): ToolkitExpected<String, ToolkitNone>?

    fun addStyleImage(imageId: String,
                      scale: Float,
                      bitmap: Bitmap,
                      sdf: Boolean,
                      stretchX: List<ToolkitImageStretches>,
                      stretchY: List<ToolkitImageStretches>,
                      content: ToolkitImageContent?): ToolkitExpected<String, ToolkitNone>?

    fun getImageFromBitmap(bitmap: Bitmap): ToolkitImage
    /**
     * Four addImage overloads cover ToolkitImage or Bitmap input, each with and without an sdf
     * flag; unlike addStyleImage they take no scale, stretch or content arguments.
     */
    fun addImage(imageId: String, image: ToolkitImage): ToolkitExpected<String, ToolkitNone>?

    fun addImage(imageId: String, bitmap: Bitmap): ToolkitExpected<String, ToolkitNone>?

    fun addImage(imageId: String, image: ToolkitImage, sdf: Boolean): ToolkitExpected<String, ToolkitNone>?

    fun addImage(imageId: String, bitmap: Bitmap, sdf: Boolean): ToolkitExpected<String, ToolkitNone>?

    fun getStyleImage(imageId: String): ToolkitImage?

    fun removeStyleImage(imageId: String): ToolkitExpected<String, ToolkitNone>?

    fun updateStyleImageSourceImage(layerId: String, image: ToolkitImage): ToolkitExpected<String, ToolkitNone>?

    fun getBoundingBox(center: LocationCoordinate2D, radius: Double, units: DistanceUnitsOfMeasure): ToolkitBoundingBox?

    fun getElevation(coordinate: LocationCoordinate2D): Double

    /**
     * getElevation above returns a non-nullable Double and so cannot signal a missing value
     * itself; this Boolean is the separate check for a coordinate.
     */
    fun hasElevation(coordinate: LocationCoordinate2D): Boolean

    /**
     * Returns nothing, so unlike queryRenderedFeatures there is no handle to cancel; results come
     * only through the callback.
     */
    fun querySourceFeatures(sourceId: String, options: ToolkitSourceQueryOptions, callback: ToolkitQueryFeaturesCallback)

    fun getStyleURI(): String?
    fun setStyleLayerProperties(layerId: String, properties: ToolkitValue): ToolkitExpected<String, ToolkitNone>?

    // *** Layer support
    fun addLayer(layer: ToolkitLayer, layerPosition: ToolkitLayerPosition?)
    /**
     * Returns nothing, unlike removeStyleSource, which returns ToolkitExpected; the caller cannot
     * learn from the return value whether removal succeeded.
     */
    fun removeStyleLayer(layerId: String)
    fun updateLayerVisibility(layerId: String, isVisible: Boolean)
    /**
     * Takes no visibility argument, so the new state cannot come from the caller and must be
     * worked out by the implementation.
     */
    fun updateLayerVisibilityReverse(layerId: String)
    fun getLayer(layerId: String): ToolkitLayer?
    fun <T> getLayerAs(layerId: String, type: ToolkitLayerType): ToolkitLayer?
    fun <T> getLayerAs(layerId: String, klass: Class<T>): ToolkitLayer?
    fun getLayerVisibility(layerId: String): ToolkitVisibility?
    fun addLayer(layer: ToolkitLayer)
    fun addPersistentLayer(layer: ToolkitLayer, position: ToolkitLayerPosition? = null)

    /**
     * Every option after layerId is nullable and defaults to null, so callers name only the fields
     * they set, e.g. createGeoJsonSource("id", data = json, cluster = true). Several inputs (url,
     * data, geometry, feature, featureCollection) can carry data; the signature does not say which
     * wins when more than one is given.
     */
    fun createGeoJsonSource(layerId: String,
                            url: String? = null,
                            data: String? = null,
                            geometry: ToolkitGeometry? = null,
                            maxZoom: Long? = null,
                            feature: ToolkitFeature? = null,
                            featureCollection: ToolkitFeatureCollection? = null,
                            attribution: String? = null,
                            promoteId: ToolkitPromoteId? = null,
                            generateId: Boolean? = null,
                            lineMetrics: Boolean? = null,
                            tolerance: Double? = null,
                            prefetchZoomDelta: Long? = null,
                            buffer: Long? = null,
                            cluster: Boolean? = null,
                            clusterRadius: Long? = null,
                            clusterMaxZoom: Long? = null): ToolkitGeoJsonSource

    /**
     * Unlike the raster and vector factories, minZoom has no default here, so every call must pass
     * it, even as null. A call that skips url and tiles must give minZoom by name, e.g.
     * createRasterDemSource("dem", minZoom = null).
     */
    fun createRasterDemSource(layerId: String,
                              url: String? = null,
                              tiles: List<String>? = null,
                              minZoom: Long?,
                              maxZoom: Long? = null,
                              bounds: List<Double>? = null,
                              attribution: String? = null,
                              volatile: Boolean? = null,
                              prefetchZoomDelta: Long? = null,
                              minimumTileUpdateInterval: Double? = null,
                              maxOverscaleFactorForParentTiles: Long? = null,
                              tileRequestsDelay: Double? = null,
                              tileNetworkRequestsDelay: Double? = null): ToolkitRasterDemSource

    /**
     * Same parameters in the same order as the DEM factory above, except that minZoom defaults to
     * null.
     */
    fun createRasterSource(layerId: String,
                           url: String? = null,
                           tiles: List<String>? = null,
                           minZoom: Long? = null,
                           maxZoom: Long? = null,
                           bounds: List<Double>? = null,
                           attribution: String? = null,
                           volatile: Boolean? = null,
                           prefetchZoomDelta: Long? = null,
                           minimumTileUpdateInterval: Double? = null,
                           maxOverscaleFactorForParentTiles: Long? = null,
                           tileRequestsDelay: Double? = null,
                           tileNetworkRequestsDelay: Double? = null): ToolkitRasterSource

    /**
     * promoteId sits between attribution and volatile, so a positional argument list written for
     * the raster factories does not line up here; named arguments avoid this.
     */
    fun createVectorSource(layerId: String,
                           url: String? = null,
                           tiles: List<String>? = null,
                           minZoom: Long? = null,
                           maxZoom: Long? = null,
                           bounds: List<Double>? = null,
                           attribution: String? = null,
                           promoteId: ToolkitPromoteId? = null,
                           volatile: Boolean? = null,
                           prefetchZoomDelta: Long? = null,
                           minimumTileUpdateInterval: Double? = null,
                           maxOverscaleFactorForParentTiles: Long? = null,
                           tileRequestsDelay: Double? = null,
                           tileNetworkRequestsDelay: Double? = null): ToolkitVectorSource

    fun createImageSource(layerId: String, url: String? = null, coordinates: List<List<Double>>? = null, prefetchZoomDelta: Long? = null): ToolkitImageSource

    /**
     * Takes raw ToolkitValue properties and a required position, in contrast to
     * addPersistentLayer, which takes a ToolkitLayer and an optional position; failures come back
     * as an error String.
     */
    fun addPersistentStyleLayer(properties: ToolkitValue, layerPosition: ToolkitLayerPosition): ToolkitExpected<String, ToolkitNone>?

    fun addStyleLayer(parameters: ToolkitValue, layerPosition: ToolkitLayerPosition): ToolkitExpected<String, ToolkitNone>?

    fun moveStyleLayer(layerId: String)

    fun moveStyleLayer(layerId: String, position: ToolkitLayerPosition)

    fun moveStyleLayer(layer: ToolkitLayer, position: ToolkitLayerPosition)
    fun getCoordinateBoundsForMap(): ToolkitCoordinateBounds
    fun setStyleJSON(json: String)
    var mapListener: MapViewListener?

    // *** Listeners
    fun enableCameraStateChangesListener(enable: Boolean)
    fun enableOnFlingListener(enable: Boolean)
    fun enableOnMapClickListener(enable: Boolean)
    fun enableOnMapLoadErrorListener(enable: Boolean)
    fun enableOnMapLoadedListener(enable: Boolean)
    fun enableOnMapLongClickListener(enable: Boolean)
    fun enableOnMoveListener(enable: Boolean)
    fun enableOnRotateListener(enable: Boolean)
    fun enableOnScaleListener(enable: Boolean)
    fun enableOnShoveListener(enable: Boolean)

    // *** Gestures
    fun enableAttribution(enable: Boolean)
    /**
     * Despite the Gestures heading, enableAttribution, enableCompass, enableLogo and
     * enableScaleBar switch ornaments, each of which also has get and update settings methods
     * below.
     */
    fun enableCompass(enable: Boolean)
    fun enableDoubleTapToZoomIn(enable: Boolean)
    fun enableDoubleTouchToZoomOut(enable: Boolean)
    fun enableDoubleTapToZoomOut(enable: Boolean)
    fun enableLogo(enable: Boolean)
    fun enablePinchZoomDeceleration(enable: Boolean)
    fun enablePinchZoom(enable: Boolean)
    fun enableQuickZoom(enable: Boolean)
    fun enableRotate(enable: Boolean)
    fun enablePan(enable: Boolean)
    fun enablePinchScroll(enable: Boolean)
    fun enablePitch(enable: Boolean)
    fun enableSimultaneousRotateAndPinchToZoom(enable: Boolean)
    fun enableScaleBar(enable: Boolean)

    /**
     * Each update takes a whole settings object and has a matching getter below, so a caller
     * changing one field can start from the getter's object.
     */
    fun updateAttributionSettings(settings: ToolkitAttributionSettings)
    fun updateCompassSettings(settings: ToolkitCompassSettings)
    fun updateScaleBarSettings(settings: ToolkitScaleBarSettings)
    fun updateLogoSettings(settings: ToolkitLogoSettings)
    fun getCompassSettings(): ToolkitCompassSettings
    fun getScaleBarSettings(): ToolkitScaleBarSettings
    fun getLogoSettings(): ToolkitLogoSettings
    fun getAttributionSettings(): ToolkitAttributionSettings

    fun getBearing(): Double
    fun getCameraCoordinateBounds(): ToolkitCoordinateBounds

    fun getCameraState(): ToolkitCameraState

    fun getCenterPoint(): LocationCoordinate2D
    /**
     * Uses the same DistanceUnitsOfMeasure type as setCenterPointWithRadius and getBoundingBox,
     * with the unit chosen by the caller.
     */
    fun getCenterPointRadius(units: DistanceUnitsOfMeasure): Double

    fun getCurrentZoom(): Double

    fun getPitch(): Double

    /**
     * The only getter in this group that returns a nullable value, and a Float rather than a
     * Double.
     */
    fun getPixelRatio(): Float?

    fun cleanup()
    fun clearData()
    /**
     * The callback form reports the outcome as ToolkitExpected<String, ToolkitNone>;
     * SimpleAsyncOperationResultCallback, whose run does nothing, can be passed when the outcome
     * is not needed.
     */
    fun clearData(callback: ToolkitAsyncOperationResultCallback)

    fun convertScreenCoordinateToCoordinate(pixel: ToolkitScreenCoordinate): LocationCoordinate2D

    fun convertScreenCoordinatesToCoordinates(pixel: List<ToolkitScreenCoordinate>): List<LocationCoordinate2D>

    fun convertCoordinateToScreenCoordinate(coordinate: LocationCoordinate2D): ToolkitScreenCoordinate

    fun convertCoordinatesToScreenCoordinates(coordinates: List<LocationCoordinate2D>): List<ToolkitScreenCoordinate>

    /**
     * ToolkitPoint converts only to screen coordinates; no method here turns a screen coordinate
     * back into a ToolkitPoint.
     */
    fun convertPointToScreenCoordinate(point: ToolkitPoint): ToolkitScreenCoordinate

    fun convertPointsToScreenCoordinates(points: List<ToolkitPoint>): List<ToolkitScreenCoordinate>

    fun setAnchor(anchor: ToolkitScreenCoordinate?)
    fun setCameraBounds(bounds: ToolkitBoundingBox)
    fun setCameraBounds(sw: LocationCoordinate2D, ne: LocationCoordinate2D)

    fun setCenterPoint(point: LocationCoordinate2D, zoom: Double)
    fun setCenterPoint(point: LocationCoordinate2D)
    fun setCenterPoint(bounds: ToolkitBoundingBox)
    fun setBearing(bearing: Double?)

    fun setCenterPointWithRadius(point: LocationCoordinate2D, radius: Double, units: DistanceUnitsOfMeasure)
    /**
     * The animated forms mirror the plain setCenterPoint overloads and add a Long duration and a
     * nullable animation type.
     */
    fun setCenterPointAnimated(point: LocationCoordinate2D, zoom: Double, duration: Long, animationType: CoordinatesAnimationType?)
    fun setCenterPointAnimated(point: LocationCoordinate2D, duration: Long, animationType: CoordinatesAnimationType?)
    fun setCenterPointAnimated(bbox: ToolkitBoundingBox, duration: Long, animationType: CoordinatesAnimationType?)
    fun setCenterPointWithRadiusAnimated(point: LocationCoordinate2D, radius: Double, units: DistanceUnitsOfMeasure, duration: Long, animationType: CoordinatesAnimationType?)

    fun setFocalPoint(point: ToolkitScreenCoordinate?)


    var mapHttpServiceInterceptor: MapHttpServiceInterceptorListener?

    fun enableHttpInterceptor()
    fun enableHttpInterceptor(enable: Boolean)

    fun loadStyle(style: MapStyle)
    fun loadStyleUri(styleUri: String)

    fun setMaxZoomLimit(maxZoom: Double)
    fun setMinZoomLimit(minZoom: Double)
    fun setMaxPitchLimit(maxPitch: Double)
    fun setMinPitchLimit(minPitch: Double)
    /**
     * Maximum comes first here, as in setZoomLimits, while setPitch(minPitch, maxPitch) takes
     * minimum first. To allow pitch from 0 to 60, call setPitchLimits(60.0, 0.0) but setPitch(0.0,
     * 60.0). Both arguments are Double, so a swapped call still compiles.
     */
    fun setPitchLimits(maxPitch: Double, minPitch: Double)


    fun getFocalPoint(): ToolkitScreenCoordinate?

    fun reduceMemoryUse()
    fun setPitch(pitch: Double?)
    /**
     * Minimum first, the reverse of setPitchLimits; both bounds are nullable here but not there.
     */
    fun setPitch(minPitch: Double?, maxPitch: Double?)

    fun setZoom(zoom: Double)
    /**
     * Maximum first, matching setPitchLimits: setZoomLimits(18.0, 2.0) gives a range from 2 to 18.
     */
    fun setZoomLimits(maxZoom: Double, minZoom: Double)

    fun addImageRasterTileLayer(sourceID: String, sourceUrl: String, layerID: String, persistent: Boolean)

    fun addImageRasterTileLayer(sourceID: String, sourceUrl: String, layerID: String, persistent: Boolean, tileSize: Long)

    /**
     * Again maximum before minimum, both Long; the shorter overloads omit tileSize and the zoom
     * range.
     */
    fun addImageRasterTileLayer(sourceID: String, sourceUrl: String, layerID: String, persistent: Boolean, tileSize: Long,
                                maxZoom: Long, minZoom: Long)
    fun addVectorLayer(sourceID: String, sourceUrl: String, layerID: String)

    /**
     * Declares InterruptedException, which Java throws when a waiting thread is interrupted, so
     * the call may block; useGestureListener defaults to true and the result may be null.
     */
    @Throws(InterruptedException::class)
    fun snapshot(useGestureListener: Boolean = true): Bitmap?



}
