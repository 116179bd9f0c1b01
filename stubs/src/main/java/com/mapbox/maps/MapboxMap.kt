// Stand-in for the Mapbox Maps SDK: the map of one MapView, with no rendering. It keeps the camera
// and its limits, projects with plain Web Mercator (a 512 px world at zoom 0, the camera center at
// the middle of the view; bearing and pitch do not change the projection), loads styles into the
// style store and answers feature queries from the GeoJSON sources of the style.
package com.mapbox.maps

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.bindgen.None
import com.mapbox.bindgen.Value
import com.mapbox.common.Cancelable
import com.mapbox.common.HttpMethod
import com.mapbox.common.HttpRequest
import com.mapbox.common.HttpServiceFactory
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.GeometryCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.MultiLineString
import com.mapbox.geojson.MultiPoint
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.extension.observable.eventdata.CameraChangedEventData
import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData
import com.mapbox.maps.extension.observable.eventdata.MapLoadingErrorEventData
import com.mapbox.maps.extension.observable.model.MapLoadErrorType
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadErrorListener
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.tan

class MapboxMap internal constructor(internal val mapView: MapView, options: MapInitOptions) {
  private val pixelRatio = options.mapOptions.pixelRatio
  private var center: Point = Point.fromLngLat(0.0, 0.0)
  private var zoom = 0.0
  private var bearing = 0.0
  private var pitch = 0.0
  /**
   * The anchor is kept but never read, by the projection or by zoom and bearing changes, whereas
   * in the SDK it is the screen point that those changes keep fixed.
   */
  private var anchor: ScreenCoordinate? = null
  private var bounds = CameraBounds(WORLD, 22.0, 0.0, 85.0, 0.0)
  private val debug = mutableListOf<MapDebugOptions>()
  private var currentStyle: Style? = null
  private val pendingStyleCallbacks = mutableListOf<Style.OnStyleLoaded>()
  private val cameraChangeListeners = mutableListOf<OnCameraChangeListener>()
  private val mapLoadedListeners = mutableListOf<OnMapLoadedListener>()
  private val mapLoadErrorListeners = mutableListOf<OnMapLoadErrorListener>()

  init {
    options.cameraOptions?.let { setCamera(it) }
  }

  // region camera

  val cameraState: CameraState get() = CameraState(center, EdgeInsets(0.0, 0.0, 0.0, 0.0), zoom, bearing, pitch)

  /** Applies the fields that are set, kept within the camera bounds, and tells the listeners. */
  fun setCamera(cameraOptions: CameraOptions) {
    cameraOptions.center?.let { center = it }
    cameraOptions.zoom?.let { zoom = it }
    cameraOptions.bearing?.let { bearing = ((it % 360.0) + 360.0) % 360.0 }
    cameraOptions.pitch?.let { pitch = it }
    cameraOptions.anchor?.let { anchor = it }
    constrain()
    cameraChangeListeners.toList().forEach { it.onCameraChanged(CameraChangedEventData()) }
  }

  fun setBounds(options: CameraBoundsOptions): Expected<String, None> {
    val next = CameraBounds(
      options.bounds ?: bounds.bounds, options.maxZoom ?: bounds.maxZoom, options.minZoom ?: bounds.minZoom,
      options.maxPitch ?: bounds.maxPitch, options.minPitch ?: bounds.minPitch,
    )
    if (next.minZoom > next.maxZoom || next.minPitch > next.maxPitch) {
      return ExpectedFactory.createError("Camera bounds are not valid: $options")
    }
    bounds = next
    setCamera(CameraOptions.Builder().build())
    return ExpectedFactory.createNone()
  }

  fun getBounds(): CameraBounds = bounds

  private fun constrain() {
    zoom = zoom.coerceIn(bounds.minZoom, bounds.maxZoom)
    pitch = pitch.coerceIn(bounds.minPitch, bounds.maxPitch)
    val box = bounds.bounds
    if (!box.infiniteBounds) {
      center = Point.fromLngLat(
        center.longitude().coerceIn(box.southwest.longitude(), box.northeast.longitude()),
        center.latitude().coerceIn(box.southwest.latitude(), box.northeast.latitude()),
      )
    }
  }

  // endregion
  // region projection

  private fun worldSize(zoom: Double) = TILE_SIZE * Math.pow(2.0, zoom)
  private val width get() = mapView.width.toDouble()
  private val height get() = mapView.height.toDouble()

  private fun pixelFor(point: Point, center: Point, zoom: Double) = ScreenCoordinate(
    width / 2 + (mercatorX(point.longitude()) - mercatorX(center.longitude())) * worldSize(zoom),
    height / 2 + (mercatorY(point.latitude()) - mercatorY(center.latitude())) * worldSize(zoom),
  )

  private fun coordinateFor(pixel: ScreenCoordinate, center: Point, zoom: Double) = Point.fromLngLat(
    longitude(mercatorX(center.longitude()) + (pixel.x - width / 2) / worldSize(zoom)),
    latitude(mercatorY(center.latitude()) + (pixel.y - height / 2) / worldSize(zoom)),
  )

  fun pixelForCoordinate(coordinate: Point) = pixelFor(coordinate, center, zoom)

  fun pixelsForCoordinates(coordinates: List<Point>) = coordinates.map { pixelForCoordinate(it) }

  fun coordinateForPixel(pixel: ScreenCoordinate) = coordinateFor(pixel, center, zoom)

  fun coordinatesForPixels(pixels: List<ScreenCoordinate>) = pixels.map { coordinateForPixel(it) }

  /** The bounds that the view shows for a camera with these options' center and zoom. */
  fun coordinateBoundsForCamera(camera: CameraOptions): CoordinateBounds {
    val cameraCenter = camera.center ?: center
    val cameraZoom = camera.zoom ?: zoom
    return CoordinateBounds(
      coordinateFor(ScreenCoordinate(0.0, height), cameraCenter, cameraZoom),
      coordinateFor(ScreenCoordinate(width, 0.0), cameraCenter, cameraZoom),
    )
  }

  /** A camera that shows all the coordinates inside the box, with the options' bearing and pitch. */
  fun cameraForCoordinates(coordinates: List<Point>, camera: CameraOptions, box: ScreenBox?): CameraOptions {
    val boxWidth = box?.let { it.max.x - it.min.x } ?: width
    val boxHeight = box?.let { it.max.y - it.min.y } ?: height
    return fit(coordinates, boxWidth, boxHeight, camera.bearing, camera.pitch)
  }

  fun cameraForCoordinateBounds(bounds: CoordinateBounds, padding: EdgeInsets?, bearing: Double?, pitch: Double?): CameraOptions {
    val insets = padding ?: EdgeInsets(0.0, 0.0, 0.0, 0.0)
    return fit(listOf(bounds.southwest, bounds.northeast), width - insets.left - insets.right, height - insets.top - insets.bottom, bearing, pitch)
  }

  /**
   * Bearing and pitch are only copied into the result and never change the fitted zoom or center,
   * whereas the SDK fits the coordinates as the turned and tilted camera shows them.
   */
  private fun fit(coordinates: List<Point>, boxWidth: Double, boxHeight: Double, bearing: Double?, pitch: Double?): CameraOptions {
    if (coordinates.isEmpty()) return CameraOptions.Builder().bearing(bearing).pitch(pitch).build()
    val xs = coordinates.map { mercatorX(it.longitude()) }
    val ys = coordinates.map { mercatorY(it.latitude()) }
    val spanX = (xs.max() - xs.min()) * TILE_SIZE
    val spanY = (ys.max() - ys.min()) * TILE_SIZE
    val fitZoom = when {
      spanX == 0.0 && spanY == 0.0 -> zoom
      else -> log2(min(if (spanX > 0) boxWidth / spanX else Double.MAX_VALUE, if (spanY > 0) boxHeight / spanY else Double.MAX_VALUE))
    }
    val fitCenter = Point.fromLngLat(longitude((xs.min() + xs.max()) / 2), latitude((ys.min() + ys.max()) / 2))
    return CameraOptions.Builder().center(fitCenter).zoom(fitZoom.coerceIn(bounds.minZoom, bounds.maxZoom)).bearing(bearing).pitch(pitch).build()
  }

  /** No elevation data is loaded offline, so there is none at any point. */
  fun getElevation(coordinate: Point): Double? = null

  // endregion
  // region style

  val style: Style?
    @JvmName("styleProperty") get() = currentStyle

  fun getStyle(): Style? = currentStyle

  /** Hands the style to the callback now if it is loaded, else once it is. */
  fun getStyle(onStyleLoaded: Style.OnStyleLoaded) {
    val loaded = currentStyle
    if (loaded != null && loaded.isStyleLoaded()) onStyleLoaded.onStyleLoaded(loaded) else pendingStyleCallbacks.add(onStyleLoaded)
  }

  /**
   * A mapbox:// URI gives an empty style under that URI; an http(s) or file URI is read through
   * the HTTP service and its JSON loaded. A failure is reported to the map-load-error listeners.
   */
  fun loadStyleUri(styleUri: String, onStyleLoaded: Style.OnStyleLoaded? = null) {
    val begin = System.currentTimeMillis()
    if (styleUri.startsWith("mapbox://")) {
      // The callback and listeners run before loadStyleUri returns, for http and file URIs too
      // through the HTTP service; in the SDK a style always loads asynchronously.
      styleLoaded(styleUri, "{}", begin, onStyleLoaded)
      return
    }
    if (!Regex("^(https?|file):.*").matches(styleUri)) {
      loadError(begin, "Style URI is not supported: $styleUri")
      return
    }
    HttpServiceFactory.getInstance().request(HttpRequest(HttpMethod.GET, styleUri, hashMapOf())) { response ->
      val data = response.result.value
      when {
        data == null -> loadError(begin, "Failed to load style $styleUri: ${response.result.error}")
        data.code != 200L -> loadError(begin, "Failed to load style $styleUri: HTTP ${data.code}")
        else -> styleLoaded(styleUri, String(data.data), begin, onStyleLoaded)
      }
    }
  }

  private fun styleLoaded(styleUri: String, json: String, begin: Long, onStyleLoaded: Style.OnStyleLoaded?) {
    val style = Style(styleUri, pixelRatio)
    currentStyle?.layers?.filter { it.persistent }?.forEach { style.layers.add(it) }
    val result = style.setStyleJSON(json)
    if (result.isError) {
      loadError(begin, "Failed to parse style $styleUri: ${result.error}")
      return
    }
    currentStyle = style
    onStyleLoaded?.onStyleLoaded(style)
    val pending = pendingStyleCallbacks.toList()
    pendingStyleCallbacks.clear()
    pending.forEach { it.onStyleLoaded(style) }
    val end = System.currentTimeMillis()
    mapLoadedListeners.toList().forEach { it.onMapLoaded(MapLoadedEventData(begin, end)) }
  }

  private fun loadError(begin: Long, message: String) {
    // Errors here are always of type STYLE, as only styles are loaded; the SDK also reports
    // source, tile, sprite and glyph failures.
    val data = MapLoadingErrorEventData(begin, System.currentTimeMillis(), MapLoadErrorType.STYLE, message, null, null)
    mapLoadErrorListeners.toList().forEach { it.onMapLoadError(data) }
  }

  // endregion
  // region listeners

  fun addOnCameraChangeListener(listener: OnCameraChangeListener) { cameraChangeListeners.add(listener) }
  fun removeOnCameraChangeListener(listener: OnCameraChangeListener) { cameraChangeListeners.remove(listener) }
  fun addOnMapLoadedListener(listener: OnMapLoadedListener) { mapLoadedListeners.add(listener) }
  fun removeOnMapLoadedListener(listener: OnMapLoadedListener) { mapLoadedListeners.remove(listener) }
  fun addOnMapLoadErrorListener(listener: OnMapLoadErrorListener) { mapLoadErrorListeners.add(listener) }
  fun removeOnMapLoadErrorListener(listener: OnMapLoadErrorListener) { mapLoadErrorListeners.remove(listener) }

  // endregion
  // region queries

  /**
   * The features of the visible layers' GeoJSON sources whose geometry, projected, meets the
   * query's point (within a few pixels), box or points; topmost layer first. Filters are not
   * evaluated.
   */
  fun queryRenderedFeatures(geometry: RenderedQueryGeometry, options: RenderedQueryOptions, callback: QueryFeaturesCallback): Cancelable {
    val style = currentStyle
    val found = mutableListOf<QueriedFeature>()
    style?.layers?.asReversed()?.forEach { layer ->
      val id = layer.id
      val sourceId = layer.properties["source"]?.contents as? String ?: return@forEach
      if (options.layerIds != null && id !in options.layerIds) return@forEach
      if (layer.properties["visibility"]?.contents == "none") return@forEach
      sourceFeatures(style, sourceId)?.filter { hits(it.geometry(), geometry) }?.forEach {
        found.add(QueriedFeature(it, sourceId, null, Value(hashMapOf())))
      }
    }
    // The callback runs before this returns and the returned Cancelable does nothing; in the SDK
    // the query is answered asynchronously and can be cancelled.
    callback.run(ExpectedFactory.createValue(found))
    return Cancelable { }
  }

  /** The features of a GeoJSON source of the style. Filters are not evaluated. */
  fun querySourceFeatures(sourceId: String, options: SourceQueryOptions, callback: QueryFeaturesCallback) {
    // Only GeoJSON sources can be queried here and any other source gives an error, whereas the
    // SDK also queries vector tile sources.
    val features = currentStyle?.let { sourceFeatures(it, sourceId) }
    callback.run(
      if (features == null) ExpectedFactory.createError("Source $sourceId is not a GeoJSON source of the style")
      else ExpectedFactory.createValue(features.map { QueriedFeature(it, sourceId, null, Value(hashMapOf())) })
    )
  }

  private fun sourceFeatures(style: Style, sourceId: String): List<Feature>? {
    val source = style.sources[sourceId] ?: return null
    if (source["type"]?.contents != "geojson") return null
    // The data is GeoJSON text or, as style JSON holds it, an inline object.
    val data = source["data"]?.let { it.contents as? String ?: com.google.gson.Gson().toJson(it.toObject()) }?.trim() ?: return listOf()
    if (!data.startsWith("{")) return listOf()
    val type = com.google.gson.JsonParser.parseString(data).asJsonObject.get("type")?.asString
    return when (type) {
      "FeatureCollection" -> FeatureCollection.fromJson(data).features() ?: listOf()
      "Feature" -> listOf(Feature.fromJson(data))
      else -> listOf(Feature.fromGeometry(GeometryCollection.fromJson("""{"type":"GeometryCollection","geometries":[$data]}""").geometries()[0]))
    }
  }

  private fun hits(geometry: Geometry?, query: RenderedQueryGeometry): Boolean {
    geometry ?: return false
    return when (query.typeInfo) {
      RenderedQueryGeometry.Type.SCREEN_COORDINATE -> meets(geometry, query.screenCoordinate)
      RenderedQueryGeometry.Type.LIST -> query.list.any { meets(geometry, it) }
      RenderedQueryGeometry.Type.SCREEN_BOX -> {
        val box = query.screenBox
        vertices(geometry).any { val p = pixelForCoordinate(it); p.x in box.min.x..box.max.x && p.y in box.min.y..box.max.y } ||
          meets(geometry, ScreenCoordinate((box.min.x + box.max.x) / 2, (box.min.y + box.max.y) / 2))
      }
    }
  }

  /** Whether the projected geometry lies within a few pixels of the pixel, or contains it. */
  internal fun meets(geometry: Geometry, pixel: ScreenCoordinate): Boolean = when (geometry) {
    is Point -> near(pixelForCoordinate(geometry), pixel)
    is MultiPoint -> geometry.coordinates().any { near(pixelForCoordinate(it), pixel) }
    is LineString -> onLine(geometry.coordinates(), pixel)
    is MultiLineString -> geometry.coordinates().any { onLine(it, pixel) }
    is Polygon -> inRing(geometry.coordinates().firstOrNull() ?: listOf(), pixel)
    is MultiPolygon -> geometry.coordinates().any { inRing(it.firstOrNull() ?: listOf(), pixel) }
    is GeometryCollection -> geometry.geometries().any { meets(it, pixel) }
    else -> false
  }

  private fun vertices(geometry: Geometry): List<Point> = when (geometry) {
    is Point -> listOf(geometry)
    is MultiPoint -> geometry.coordinates()
    is LineString -> geometry.coordinates()
    is MultiLineString -> geometry.coordinates().flatten()
    is Polygon -> geometry.coordinates().flatten()
    is MultiPolygon -> geometry.coordinates().flatten().flatten()
    is GeometryCollection -> geometry.geometries().flatMap { vertices(it) }
    else -> listOf()
  }

  private fun near(a: ScreenCoordinate, b: ScreenCoordinate) = Math.hypot(a.x - b.x, a.y - b.y) <= HIT_RADIUS

  private fun onLine(points: List<Point>, pixel: ScreenCoordinate): Boolean =
    points.map { pixelForCoordinate(it) }.zipWithNext().any { (a, b) ->
      val dx = b.x - a.x
      val dy = b.y - a.y
      val t = if (dx == 0.0 && dy == 0.0) 0.0 else (((pixel.x - a.x) * dx + (pixel.y - a.y) * dy) / (dx * dx + dy * dy)).coerceIn(0.0, 1.0)
      near(ScreenCoordinate(a.x + t * dx, a.y + t * dy), pixel)
    }

  private fun inRing(ring: List<Point>, pixel: ScreenCoordinate): Boolean {
    val corners = ring.map { pixelForCoordinate(it) }
    var inside = false
    for (i in corners.indices) {
      val a = corners[i]
      val b = corners[(i + corners.size - 1) % corners.size]
      if ((a.y > pixel.y) != (b.y > pixel.y) && pixel.x < (b.x - a.x) * (pixel.y - a.y) / (b.y - a.y) + a.x) inside = !inside
    }
    return inside
  }

  // endregion
  // region calls

  fun setDebug(debugOptions: List<MapDebugOptions>, enabled: Boolean) {
    debug.removeAll(debugOptions)
    if (enabled) debug.addAll(debugOptions)
  }

  fun getDebug(): List<MapDebugOptions> = debug.toList()

  /** There is no render thread: the runnable runs at once. */
  fun executeOnRenderThread(runnable: Runnable) = runnable.run()

  /** Nothing is cached or rendered, so there is nothing to free or repaint. */
  fun reduceMemoryUse() {}

  /**
   * Does nothing, whereas in the SDK it asks for a new frame to be rendered.
   */
  fun triggerRepaint() {}

  /** No tiles or resources are stored, so clearing always succeeds. */
  fun clearData(callback: AsyncOperationResultCallback) = callback.run(ExpectedFactory.createNone())

  // endregion

  private companion object {
    const val TILE_SIZE = 512.0
    const val HIT_RADIUS = 10.0
    val WORLD = CoordinateBounds(Point.fromLngLat(-180.0, -90.0), Point.fromLngLat(180.0, 90.0), true)
    fun mercatorX(longitude: Double) = (longitude + 180.0) / 360.0
    fun mercatorY(latitude: Double): Double {
      val clamped = latitude.coerceIn(-85.0511287798066, 85.0511287798066) * PI / 180.0
      return (1.0 - ln(tan(PI / 4 + clamped / 2)) / PI) / 2.0
    }
    fun longitude(x: Double) = x * 360.0 - 180.0
    fun latitude(y: Double) = (2 * atan(exp((1.0 - 2 * y) * PI)) - PI / 2) * 180.0 / PI
  }
}
