// Stand-in for the Mapbox Maps SDK's annotations plugin: its managers, options, configuration and
// listener types. A manager keeps its annotations with ids; a click, a long press or a move on the
// map hits an annotation by its projected geometry and tells that manager's listeners.
package com.mapbox.maps.plugin.annotation

import com.google.gson.JsonElement
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.OnMapLongClickListener
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.gestures
import kotlin.reflect.KProperty

enum class AnnotationType { PolygonAnnotation, PolylineAnnotation, PointAnnotation, CircleAnnotation }

/**
 * Every field must be passed here; the SDK's ClusterOptions gives each one a default.
 */
data class ClusterOptions(
  val cluster: Boolean,
  val clusterRadius: Long,
  val circleRadiusExpression: Value?,
  val circleRadius: Double,
  val textColorExpression: Value?,
  val textColor: Int,
  val textSizeExpression: Value?,
  val textSize: Double,
  val textField: Value?,
  val clusterMaxZoom: Long,
  val colorLevels: List<Pair<Int, Int>>,
  val clusterProperties: HashMap<String, Any>?,
)

/**
 * These fields also lack the SDK's defaults.
 */
data class AnnotationSourceOptions(
  val maxZoom: Long?, val buffer: Long?, val lineMetrics: Boolean?, val tolerance: Double?, val clusterOptions: ClusterOptions?,
)

data class AnnotationConfig(
  val belowLayerId: String? = null, val layerId: String? = null, val sourceId: String? = null,
  val annotationSourceOptions: AnnotationSourceOptions? = null,
)

interface OnAnnotationClickListener<T : Annotation<*>> { fun onAnnotationClick(annotation: T): Boolean }
interface OnAnnotationLongClickListener<T : Annotation<*>> { fun onAnnotationLongClick(annotation: T): Boolean }

interface OnAnnotationInteractionListener<T : Annotation<*>> {
  fun onSelectAnnotation(annotation: T)
  fun onDeselectAnnotation(annotation: T)
}

interface OnAnnotationDragListener<T : Annotation<*>> {
  fun onAnnotationDragStarted(annotation: Annotation<*>)
  fun onAnnotationDrag(annotation: Annotation<*>)
  fun onAnnotationDragFinished(annotation: Annotation<*>)
}

/** What an annotation is made from: its geometry and style properties. */
abstract class AnnotationOptions<G : Geometry, T : Annotation<G>> {
  internal val properties = HashMap<String, Any>()
  internal var data: JsonElement? = null
  abstract val geometry: G?
  internal abstract fun build(id: Long): T

  /** A property kept under its style-specification name. */
  internal class Property<V>(private val name: String) {
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(options: AnnotationOptions<*, *>, property: KProperty<*>) = options.properties[name] as V?
    operator fun setValue(options: AnnotationOptions<*, *>, property: KProperty<*>, value: V?) {
      if (value == null) options.properties.remove(name) else options.properties[name] = value
    }
  }
}

abstract class AnnotationManager<G : Geometry, T : Annotation<G>, S : AnnotationOptions<G, T>,
  D : OnAnnotationDragListener<T>, U : OnAnnotationClickListener<T>, V : OnAnnotationLongClickListener<T>,
  I : OnAnnotationInteractionListener<T>> internal constructor(internal val mapView: MapView, val annotationConfig: AnnotationConfig?) {
  private var nextId = 0L
  private val all = mutableListOf<T>()
  private val dragListeners = mutableListOf<D>()
  private val clickListeners = mutableListOf<U>()
  private val longClickListeners = mutableListOf<V>()
  private val interactionListeners = mutableListOf<I>()
  private var dragged: T? = null
  private var dragFrom: ScreenCoordinate? = null
  internal abstract fun moved(annotation: T, move: (Point) -> Point)

  val annotations: List<T> get() = all.toList()

  /**
   * Creating only stores the annotation and draws nothing, whereas the SDK's manager also pushes
   * it to its source for rendering.
   */
  fun create(option: S): T = option.build(nextId++).also { all.add(it) }
  fun create(options: List<S>): List<T> = options.map { create(it) }
  fun update(annotation: T) {
    val index = all.indexOfFirst { it.id == annotation.id }
    if (index >= 0) all[index] = annotation
  }
  fun update(annotations: List<T>) = annotations.forEach { update(it) }
  fun delete(annotation: T) { all.removeAll { it.id == annotation.id } }
  fun delete(annotations: List<T>) = annotations.forEach { delete(it) }
  fun deleteAll() = all.clear()

  /** Selects the annotation, deselecting the one selected before, and tells the listeners. */
  fun selectAnnotation(annotation: T) {
    all.filter { it.isSelected && it.id != annotation.id }.forEach { deselect(it) }
    annotation.isSelected = true
    update(annotation)
    interactionListeners.toList().forEach { it.onSelectAnnotation(annotation) }
  }

  private fun deselect(annotation: T) {
    annotation.isSelected = false
    interactionListeners.toList().forEach { it.onDeselectAnnotation(annotation) }
  }

  /** The topmost annotation whose projected geometry meets the pixel, or null. */
  fun queryMapForFeatures(screenCoordinate: ScreenCoordinate): T? =
    all.lastOrNull { mapView.getMapboxMap().meets(it.geometry, screenCoordinate) }

  /**
   * Both overloads test stored geometry through meets rather than querying rendered features as
   * the SDK does.
   */
  fun queryMapForFeatures(point: Point): T? = queryMapForFeatures(mapView.getMapboxMap().pixelForCoordinate(point))

  fun addClickListener(listener: U) { clickListeners.add(listener) }
  fun removeClickListener(listener: U) { clickListeners.remove(listener) }
  fun addLongClickListener(listener: V) { longClickListeners.add(listener) }
  fun removeLongClickListener(listener: V) { longClickListeners.remove(listener) }
  fun addInteractionListener(listener: I) { interactionListeners.add(listener) }
  fun removeInteractionListener(listener: I) { interactionListeners.remove(listener) }
  fun addDragListener(listener: D) { dragListeners.add(listener) }
  fun removeDragListener(listener: D) { dragListeners.remove(listener) }

  internal val clickHandler = OnMapClickListener { point ->
    val annotation = queryMapForFeatures(point) ?: return@OnMapClickListener false
    if (annotation.isSelected) deselect(annotation) else selectAnnotation(annotation)
    clickListeners.toList().map { it.onAnnotationClick(annotation) }.any { it }
  }

  internal val longClickHandler = OnMapLongClickListener { point ->
    val annotation = queryMapForFeatures(point) ?: return@OnMapLongClickListener false
    longClickListeners.toList().map { it.onAnnotationLongClick(annotation) }.any { it }
  }

  internal val moveHandler = object : OnMoveListener {
    override fun onMoveBegin(detector: MoveGestureDetector) {
      val at = ScreenCoordinate(detector.focalPoint.x.toDouble(), detector.focalPoint.y.toDouble())
      dragged = queryMapForFeatures(at)?.takeIf { it.isDraggable } ?: return
      dragFrom = at
      dragListeners.toList().forEach { it.onAnnotationDragStarted(dragged!!) }
    }

    override fun onMove(detector: MoveGestureDetector): Boolean {
      val annotation = dragged ?: return false
      val map = mapView.getMapboxMap()
      val from = dragFrom!!
      val to = ScreenCoordinate(detector.focalPoint.x.toDouble(), detector.focalPoint.y.toDouble())
      moved(annotation) { point ->
        val pixel = map.pixelForCoordinate(point)
        map.coordinateForPixel(ScreenCoordinate(pixel.x + to.x - from.x, pixel.y + to.y - from.y))
      }
      dragFrom = to
      dragListeners.toList().forEach { it.onAnnotationDrag(annotation) }
      return true
    }

    override fun onMoveEnd(detector: MoveGestureDetector) {
      val annotation = dragged ?: return
      dragged = null
      dragListeners.toList().forEach { it.onAnnotationDragFinished(annotation) }
    }
  }
}

/** Makes and removes the annotation managers of one map view. */
class AnnotationPluginImpl {
  internal var mapView: MapView? = null

  internal fun <M : AnnotationManager<*, *, *, *, *, *, *>> attach(manager: M): M {
    val gestures = manager.mapView.gestures
    gestures.clickListeners.add(manager.clickHandler)
    gestures.longClickListeners.add(manager.longClickHandler)
    gestures.moveListeners.add(manager.moveHandler)
    return manager
  }

  /**
   * Only the gesture hooks are removed; the SDK also destroys the manager and removes its layers
   * and source, while here its annotations and listeners stay.
   */
  fun removeAnnotationManager(annotationManager: AnnotationManager<*, *, *, *, *, *, *>) {
    val gestures = annotationManager.mapView.gestures
    gestures.clickListeners.remove(annotationManager.clickHandler)
    gestures.longClickListeners.remove(annotationManager.longClickHandler)
    gestures.moveListeners.remove(annotationManager.moveHandler)
  }
}

val MapView.annotations: AnnotationPluginImpl
  get() = plugin { AnnotationPluginImpl().also { it.mapView = this } }
