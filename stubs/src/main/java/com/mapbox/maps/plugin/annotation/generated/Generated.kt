// Stand-in for the Mapbox Maps SDK's annotations plugin: the options, managers and listener types
// of the four kinds of annotation, and the functions that make the managers.
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.google.gson.JsonElement
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.StyleColors
import com.mapbox.maps.extension.style.layers.properties.generated.*
import com.mapbox.maps.plugin.annotation.*

interface OnPointAnnotationClickListener : OnAnnotationClickListener<PointAnnotation>
interface OnPointAnnotationLongClickListener : OnAnnotationLongClickListener<PointAnnotation>
interface OnPointAnnotationInteractionListener : OnAnnotationInteractionListener<PointAnnotation>
interface OnPointAnnotationDragListener : OnAnnotationDragListener<PointAnnotation>

/**
 * Unlike the SDK's PointAnnotationOptions, this stub offers no withTextField or withTextLineHeight
 * builder, so text-field and text-line-height can be set only through the textField and
 * textLineHeight properties.
 */
class PointAnnotationOptions : AnnotationOptions<Point, PointAnnotation>() {
  var point: Point? = null
  override val geometry: Point? get() = point
  fun withPoint(point: Point) = apply { this.point = point }
  fun withGeometry(geometry: Point) = apply { point = geometry }
  fun withData(data: JsonElement?) = apply { this.data = data }
  var iconAnchor: IconAnchor? by AnnotationOptions.Property("icon-anchor")
  fun withIconAnchor(value: IconAnchor) = apply { iconAnchor = value }
  var iconColor: String? by AnnotationOptions.Property("icon-color")
  fun withIconColor(value: String) = apply { iconColor = value }
  fun withIconColor(value: Int) = apply { iconColor = StyleColors.toText(value) }
  var iconHaloBlur: Double? by AnnotationOptions.Property("icon-halo-blur")
  fun withIconHaloBlur(value: Double) = apply { iconHaloBlur = value }
  var iconHaloColor: String? by AnnotationOptions.Property("icon-halo-color")
  fun withIconHaloColor(value: String) = apply { iconHaloColor = value }
  fun withIconHaloColor(value: Int) = apply { iconHaloColor = StyleColors.toText(value) }
  var iconHaloWidth: Double? by AnnotationOptions.Property("icon-halo-width")
  fun withIconHaloWidth(value: Double) = apply { iconHaloWidth = value }
  var iconImage: String? by AnnotationOptions.Property("icon-image")
  fun withIconImage(value: String) = apply { iconImage = value }
  var iconOffset: List<Double>? by AnnotationOptions.Property("icon-offset")
  fun withIconOffset(value: List<Double>) = apply { iconOffset = value }
  var iconOpacity: Double? by AnnotationOptions.Property("icon-opacity")
  fun withIconOpacity(value: Double) = apply { iconOpacity = value }
  var iconRotate: Double? by AnnotationOptions.Property("icon-rotate")
  fun withIconRotate(value: Double) = apply { iconRotate = value }
  var iconSize: Double? by AnnotationOptions.Property("icon-size")
  fun withIconSize(value: Double) = apply { iconSize = value }
  var symbolSortKey: Double? by AnnotationOptions.Property("symbol-sort-key")
  fun withSymbolSortKey(value: Double) = apply { symbolSortKey = value }
  var textAnchor: TextAnchor? by AnnotationOptions.Property("text-anchor")
  fun withTextAnchor(value: TextAnchor) = apply { textAnchor = value }
  var textColor: String? by AnnotationOptions.Property("text-color")
  fun withTextColor(value: String) = apply { textColor = value }
  fun withTextColor(value: Int) = apply { textColor = StyleColors.toText(value) }
  var textField: String? by AnnotationOptions.Property("text-field")
  var textHaloBlur: Double? by AnnotationOptions.Property("text-halo-blur")
  fun withTextHaloBlur(value: Double) = apply { textHaloBlur = value }
  var textHaloColor: String? by AnnotationOptions.Property("text-halo-color")
  fun withTextHaloColor(value: String) = apply { textHaloColor = value }
  fun withTextHaloColor(value: Int) = apply { textHaloColor = StyleColors.toText(value) }
  var textHaloWidth: Double? by AnnotationOptions.Property("text-halo-width")
  fun withTextHaloWidth(value: Double) = apply { textHaloWidth = value }
  var textJustify: TextJustify? by AnnotationOptions.Property("text-justify")
  fun withTextJustify(value: TextJustify) = apply { textJustify = value }
  var textLetterSpacing: Double? by AnnotationOptions.Property("text-letter-spacing")
  fun withTextLetterSpacing(value: Double) = apply { textLetterSpacing = value }
  var textLineHeight: Double? by AnnotationOptions.Property("text-line-height")
  var textMaxWidth: Double? by AnnotationOptions.Property("text-max-width")
  fun withTextMaxWidth(value: Double) = apply { textMaxWidth = value }
  var textOffset: List<Double>? by AnnotationOptions.Property("text-offset")
  fun withTextOffset(value: List<Double>) = apply { textOffset = value }
  var textOpacity: Double? by AnnotationOptions.Property("text-opacity")
  fun withTextOpacity(value: Double) = apply { textOpacity = value }
  var textRadialOffset: Double? by AnnotationOptions.Property("text-radial-offset")
  fun withTextRadialOffset(value: Double) = apply { textRadialOffset = value }
  var textRotate: Double? by AnnotationOptions.Property("text-rotate")
  fun withTextRotate(value: Double) = apply { textRotate = value }
  var textSize: Double? by AnnotationOptions.Property("text-size")
  fun withTextSize(value: Double) = apply { textSize = value }
  var textTransform: TextTransform? by AnnotationOptions.Property("text-transform")
  fun withTextTransform(value: TextTransform) = apply { textTransform = value }
  var iconImageBitmap: Bitmap? by AnnotationOptions.Property("icon-image-bitmap")
  fun withIconImage(value: Bitmap) = apply { iconImageBitmap = value }
  override fun build(id: Long) = PointAnnotation(id, geometry ?: throw IllegalArgumentException("PointAnnotationOptions has no geometry"), properties).also {
    it.data = data
  }
}

class PointAnnotationManager internal constructor(mapView: MapView, annotationConfig: AnnotationConfig?) :
  AnnotationManager<Point, PointAnnotation, PointAnnotationOptions, OnPointAnnotationDragListener, OnPointAnnotationClickListener, OnPointAnnotationLongClickListener, OnPointAnnotationInteractionListener>(mapView, annotationConfig) {
  /**
   * In this stub these layer settings and the ones below are plain fields that change nothing on
   * the map, whereas the SDK's PointAnnotationManager applies each one to the layer that draws its
   * annotations.
   */
  var iconAllowOverlap: Boolean? = null
  var iconIgnorePlacement: Boolean? = null
  var iconKeepUpright: Boolean? = null
  var iconOptional: Boolean? = null
  var iconPadding: Double? = null
  var iconPitchAlignment: IconPitchAlignment? = null
  var iconRotationAlignment: IconRotationAlignment? = null
  var iconTextFit: IconTextFit? = null
  var iconTextFitPadding: List<Double>? = null
  var iconTranslate: List<Double>? = null
  var iconTranslateAnchor: IconTranslateAnchor? = null
  var symbolAvoidEdges: Boolean? = null
  var symbolPlacement: SymbolPlacement? = null
  var symbolSpacing: Double? = null
  var symbolZOrder: SymbolZOrder? = null
  var textAllowOverlap: Boolean? = null
  var textFont: List<String>? = null
  var textIgnorePlacement: Boolean? = null
  var textKeepUpright: Boolean? = null
  var textMaxAngle: Double? = null
  var textOptional: Boolean? = null
  var textPadding: Double? = null
  var textPitchAlignment: TextPitchAlignment? = null
  var textRotationAlignment: TextRotationAlignment? = null
  var textTranslate: List<Double>? = null
  var textTranslateAnchor: TextTranslateAnchor? = null
  var textVariableAnchor: List<String>? = null
  var textWritingMode: List<String>? = null
  override fun moved(annotation: PointAnnotation, move: (Point) -> Point) { annotation.point = move(annotation.point) }
}

fun AnnotationPluginImpl.createPointAnnotationManager(annotationConfig: AnnotationConfig? = null) = attach(PointAnnotationManager(mapView!!, annotationConfig))

interface OnCircleAnnotationClickListener : OnAnnotationClickListener<CircleAnnotation>
interface OnCircleAnnotationLongClickListener : OnAnnotationLongClickListener<CircleAnnotation>
interface OnCircleAnnotationInteractionListener : OnAnnotationInteractionListener<CircleAnnotation>
interface OnCircleAnnotationDragListener : OnAnnotationDragListener<CircleAnnotation>

class CircleAnnotationOptions : AnnotationOptions<Point, CircleAnnotation>() {
  var point: Point? = null
  override val geometry: Point? get() = point
  fun withPoint(point: Point) = apply { this.point = point }
  fun withGeometry(geometry: Point) = apply { point = geometry }
  var circleBlur: Double? by AnnotationOptions.Property("circle-blur")
  fun withCircleBlur(value: Double) = apply { circleBlur = value }
  var circleColor: String? by AnnotationOptions.Property("circle-color")
  fun withCircleColor(value: String) = apply { circleColor = value }
  fun withCircleColor(value: Int) = apply { circleColor = StyleColors.toText(value) }
  var circleOpacity: Double? by AnnotationOptions.Property("circle-opacity")
  fun withCircleOpacity(value: Double) = apply { circleOpacity = value }
  var circleRadius: Double? by AnnotationOptions.Property("circle-radius")
  fun withCircleRadius(value: Double) = apply { circleRadius = value }
  // Unlike the SDK's CircleAnnotationOptions, this stub has no withCircleSortKey builder, so
  // circle-sort-key can be set only through this property.
  var circleSortKey: Double? by AnnotationOptions.Property("circle-sort-key")
  var circleStrokeColor: String? by AnnotationOptions.Property("circle-stroke-color")
  fun withCircleStrokeColor(value: String) = apply { circleStrokeColor = value }
  fun withCircleStrokeColor(value: Int) = apply { circleStrokeColor = StyleColors.toText(value) }
  var circleStrokeOpacity: Double? by AnnotationOptions.Property("circle-stroke-opacity")
  fun withCircleStrokeOpacity(value: Double) = apply { circleStrokeOpacity = value }
  var circleStrokeWidth: Double? by AnnotationOptions.Property("circle-stroke-width")
  fun withCircleStrokeWidth(value: Double) = apply { circleStrokeWidth = value }
  override fun build(id: Long) = CircleAnnotation(id, geometry ?: throw IllegalArgumentException("CircleAnnotationOptions has no geometry"), properties).also {
    it.data = data
  }
}

class CircleAnnotationManager internal constructor(mapView: MapView, annotationConfig: AnnotationConfig?) :
  AnnotationManager<Point, CircleAnnotation, CircleAnnotationOptions, OnCircleAnnotationDragListener, OnCircleAnnotationClickListener, OnCircleAnnotationLongClickListener, OnCircleAnnotationInteractionListener>(mapView, annotationConfig) {
  override fun moved(annotation: CircleAnnotation, move: (Point) -> Point) { annotation.point = move(annotation.point) }
}

fun AnnotationPluginImpl.createCircleAnnotationManager(annotationConfig: AnnotationConfig? = null) = attach(CircleAnnotationManager(mapView!!, annotationConfig))

interface OnPolygonAnnotationClickListener : OnAnnotationClickListener<PolygonAnnotation>
interface OnPolygonAnnotationLongClickListener : OnAnnotationLongClickListener<PolygonAnnotation>
interface OnPolygonAnnotationInteractionListener : OnAnnotationInteractionListener<PolygonAnnotation>
interface OnPolygonAnnotationDragListener : OnAnnotationDragListener<PolygonAnnotation>

class PolygonAnnotationOptions : AnnotationOptions<Polygon, PolygonAnnotation>() {
  var points: List<List<Point>> = listOf()
  // An empty points list gives a null geometry here, so build throws. The SDK's withPoints builds
  // a Polygon from whatever list it is given.
  override val geometry: Polygon? get() = points.takeIf { it.isNotEmpty() }?.let { Polygon.fromLngLats(it) }
  fun withPoints(points: List<List<Point>>) = apply { this.points = points }
  fun withGeometry(geometry: Polygon) = apply { points = geometry.coordinates() }
  var fillColor: String? by AnnotationOptions.Property("fill-color")
  fun withFillColor(value: String) = apply { fillColor = value }
  fun withFillColor(value: Int) = apply { fillColor = StyleColors.toText(value) }
  var fillOpacity: Double? by AnnotationOptions.Property("fill-opacity")
  fun withFillOpacity(value: Double) = apply { fillOpacity = value }
  var fillOutlineColor: String? by AnnotationOptions.Property("fill-outline-color")
  fun withFillOutlineColor(value: String) = apply { fillOutlineColor = value }
  fun withFillOutlineColor(value: Int) = apply { fillOutlineColor = StyleColors.toText(value) }
  var fillPattern: String? by AnnotationOptions.Property("fill-pattern")
  fun withFillPattern(value: String) = apply { fillPattern = value }
  // Unlike the SDK's PolygonAnnotationOptions, this stub has no withFillSortKey builder, so
  // fill-sort-key can be set only through this property.
  var fillSortKey: Double? by AnnotationOptions.Property("fill-sort-key")
  override fun build(id: Long) = PolygonAnnotation(id, geometry ?: throw IllegalArgumentException("PolygonAnnotationOptions has no geometry"), properties).also {
    it.data = data
  }
}

class PolygonAnnotationManager internal constructor(mapView: MapView, annotationConfig: AnnotationConfig?) :
  AnnotationManager<Polygon, PolygonAnnotation, PolygonAnnotationOptions, OnPolygonAnnotationDragListener, OnPolygonAnnotationClickListener, OnPolygonAnnotationLongClickListener, OnPolygonAnnotationInteractionListener>(mapView, annotationConfig) {
  /**
   * In this stub fillAntialias is a plain field that changes nothing on the map, whereas the SDK's
   * PolygonAnnotationManager applies it to its fill layer.
   */
  var fillAntialias: Boolean? = null
  override fun moved(annotation: PolygonAnnotation, move: (Point) -> Point) { annotation.points = annotation.points.map { ring -> ring.map(move) } }
}

fun AnnotationPluginImpl.createPolygonAnnotationManager(annotationConfig: AnnotationConfig? = null) = attach(PolygonAnnotationManager(mapView!!, annotationConfig))

interface OnPolylineAnnotationClickListener : OnAnnotationClickListener<PolylineAnnotation>
interface OnPolylineAnnotationLongClickListener : OnAnnotationLongClickListener<PolylineAnnotation>
interface OnPolylineAnnotationInteractionListener : OnAnnotationInteractionListener<PolylineAnnotation>
interface OnPolylineAnnotationDragListener : OnAnnotationDragListener<PolylineAnnotation>

class PolylineAnnotationOptions : AnnotationOptions<LineString, PolylineAnnotation>() {
  var points: List<Point> = listOf()
  // An empty points list gives a null geometry here, so build throws. The SDK's withPoints builds
  // a LineString from whatever list it is given.
  override val geometry: LineString? get() = points.takeIf { it.isNotEmpty() }?.let { LineString.fromLngLats(it) }
  fun withPoints(points: List<Point>) = apply { this.points = points }
  fun withGeometry(geometry: LineString) = apply { points = geometry.coordinates() }
  var lineBlur: Double? by AnnotationOptions.Property("line-blur")
  fun withLineBlur(value: Double) = apply { lineBlur = value }
  var lineColor: String? by AnnotationOptions.Property("line-color")
  fun withLineColor(value: String) = apply { lineColor = value }
  fun withLineColor(value: Int) = apply { lineColor = StyleColors.toText(value) }
  var lineGapWidth: Double? by AnnotationOptions.Property("line-gap-width")
  fun withLineGapWidth(value: Double) = apply { lineGapWidth = value }
  // Unlike the SDK's PolylineAnnotationOptions, this stub has no withLineJoin, withLineOffset or
  // withLineSortKey builder, so those three can be set only through their properties.
  var lineJoin: LineJoin? by AnnotationOptions.Property("line-join")
  var lineOffset: Double? by AnnotationOptions.Property("line-offset")
  var lineOpacity: Double? by AnnotationOptions.Property("line-opacity")
  fun withLineOpacity(value: Double) = apply { lineOpacity = value }
  var linePattern: String? by AnnotationOptions.Property("line-pattern")
  fun withLinePattern(value: String) = apply { linePattern = value }
  var lineSortKey: Double? by AnnotationOptions.Property("line-sort-key")
  var lineWidth: Double? by AnnotationOptions.Property("line-width")
  fun withLineWidth(value: Double) = apply { lineWidth = value }
  override fun build(id: Long) = PolylineAnnotation(id, geometry ?: throw IllegalArgumentException("PolylineAnnotationOptions has no geometry"), properties).also {
    it.data = data
  }
}

class PolylineAnnotationManager internal constructor(mapView: MapView, annotationConfig: AnnotationConfig?) :
  AnnotationManager<LineString, PolylineAnnotation, PolylineAnnotationOptions, OnPolylineAnnotationDragListener, OnPolylineAnnotationClickListener, OnPolylineAnnotationLongClickListener, OnPolylineAnnotationInteractionListener>(mapView, annotationConfig) {
  /**
   * In this stub these line settings are plain fields that change nothing on the map, whereas the
   * SDK's PolylineAnnotationManager applies each one to its line layer.
   */
  var lineCap: LineCap? = null
  var lineDasharray: List<Double>? = null
  var lineMiterLimit: Double? = null
  var lineRoundLimit: Double? = null
  override fun moved(annotation: PolylineAnnotation, move: (Point) -> Point) { annotation.points = annotation.points.map(move) }
}

fun AnnotationPluginImpl.createPolylineAnnotationManager(annotationConfig: AnnotationConfig? = null) = attach(PolylineAnnotationManager(mapView!!, annotationConfig))

