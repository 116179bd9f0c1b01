// Stand-in for the Mapbox Maps SDK: the typed layers of the style DSL. Each reads and writes its
// style-specification properties in its property map, which is the style's own once it is added.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.StyleColors
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.*
import com.mapbox.maps.extension.style.types.Formatted

/** The raster layer's DSL receiver. */
interface RasterLayerDsl

/**
 * This BackgroundLayer has no properties of its own; the SDK's has setters and getters such as
 * backgroundColor, backgroundOpacity and backgroundPattern.
 */
class BackgroundLayer(override val layerId: String) : Layer("background") {
}

fun backgroundLayer(layerId: String, block: BackgroundLayer.() -> Unit) = BackgroundLayer(layerId).apply(block)

/**
 * Setters here take plain values only; the SDK's layers also accept Expression arguments and have
 * ...Transition setters and ...AsExpression getters, which no layer in this stub has.
 */
class CircleLayer(override val layerId: String, val sourceId: String) : Layer("circle") {
  init {
    set("source", sourceId)
  }

  val sourceLayer: String? get() = string("source-layer")
  fun sourceLayer(value: String) = apply { set("source-layer", value) }
  fun circleSortKey(value: Double) = apply { set("circle-sort-key", value) }
  val circleSortKey: Double? get() = double("circle-sort-key")
  fun circleBlur(value: Double) = apply { set("circle-blur", value) }
  val circleBlur: Double? get() = double("circle-blur")
  fun circleColor(value: String) = apply { set("circle-color", value) }
  fun circleColor(value: Int) = apply { set("circle-color", StyleColors.toText(value)) }
  val circleColor: String? get() = string("circle-color")
  val circleColorAsColorInt: Int? get() = colorInt("circle-color")
  fun circleOpacity(value: Double) = apply { set("circle-opacity", value) }
  val circleOpacity: Double? get() = double("circle-opacity")
  fun circlePitchAlignment(value: CirclePitchAlignment) = apply { set("circle-pitch-alignment", value.value) }
  val circlePitchAlignment: CirclePitchAlignment? get() = styleEnumOf(string("circle-pitch-alignment"))
  fun circlePitchScale(value: CirclePitchScale) = apply { set("circle-pitch-scale", value.value) }
  val circlePitchScale: CirclePitchScale? get() = styleEnumOf(string("circle-pitch-scale"))
  fun circleRadius(value: Double) = apply { set("circle-radius", value) }
  val circleRadius: Double? get() = double("circle-radius")
  fun circleStrokeColor(value: String) = apply { set("circle-stroke-color", value) }
  fun circleStrokeColor(value: Int) = apply { set("circle-stroke-color", StyleColors.toText(value)) }
  val circleStrokeColor: String? get() = string("circle-stroke-color")
  val circleStrokeColorAsColorInt: Int? get() = colorInt("circle-stroke-color")
  fun circleStrokeOpacity(value: Double) = apply { set("circle-stroke-opacity", value) }
  val circleStrokeOpacity: Double? get() = double("circle-stroke-opacity")
  fun circleStrokeWidth(value: Double) = apply { set("circle-stroke-width", value) }
  val circleStrokeWidth: Double? get() = double("circle-stroke-width")
  fun circleTranslate(value: List<Double>) = apply { set("circle-translate", value) }
  val circleTranslate: List<Double>? get() = doubleList("circle-translate")
  fun circleTranslateAnchor(value: CircleTranslateAnchor) = apply { set("circle-translate-anchor", value.value) }
  val circleTranslateAnchor: CircleTranslateAnchor? get() = styleEnumOf(string("circle-translate-anchor"))
}

fun circleLayer(layerId: String, sourceId: String, block: CircleLayer.() -> Unit) = CircleLayer(layerId, sourceId).apply(block)

/**
 * Only the source layer is kept here; the SDK's FillExtrusionLayer also has fillExtrusionColor,
 * fillExtrusionHeight, fillExtrusionBase and fillExtrusionOpacity.
 */
class FillExtrusionLayer(override val layerId: String, val sourceId: String) : Layer("fill-extrusion") {
  init {
    set("source", sourceId)
  }

  val sourceLayer: String? get() = string("source-layer")
  fun sourceLayer(value: String) = apply { set("source-layer", value) }
}

fun fillExtrusionLayer(layerId: String, sourceId: String, block: FillExtrusionLayer.() -> Unit) = FillExtrusionLayer(layerId, sourceId).apply(block)

/**
 * fillAntialias, fillTranslate and fillTranslateAnchor are absent here, though the SDK's FillLayer
 * has them.
 */
class FillLayer(override val layerId: String, val sourceId: String) : Layer("fill") {
  init {
    set("source", sourceId)
  }

  val sourceLayer: String? get() = string("source-layer")
  fun sourceLayer(value: String) = apply { set("source-layer", value) }
  val fillSortKey: Double? get() = double("fill-sort-key")
  fun fillSortKey(value: Double) = apply { set("fill-sort-key", value) }
  val fillColor: String? get() = string("fill-color")
  fun fillColor(value: String) = apply { set("fill-color", value) }
  val fillColorAsColorInt: Int? get() = colorInt("fill-color")
  fun fillColor(value: Int) = apply { set("fill-color", StyleColors.toText(value)) }
  val fillOpacity: Double? get() = double("fill-opacity")
  fun fillOpacity(value: Double) = apply { set("fill-opacity", value) }
  val fillOutlineColor: String? get() = string("fill-outline-color")
  fun fillOutlineColor(value: String) = apply { set("fill-outline-color", value) }
  val fillOutlineColorAsColorInt: Int? get() = colorInt("fill-outline-color")
  fun fillOutlineColor(value: Int) = apply { set("fill-outline-color", StyleColors.toText(value)) }
  val fillPattern: String? get() = string("fill-pattern")
  fun fillPattern(value: String) = apply { set("fill-pattern", value) }
}

fun fillLayer(layerId: String, sourceId: String, block: FillLayer.() -> Unit) = FillLayer(layerId, sourceId).apply(block)

/**
 * Only the source is set here; the SDK's HeatmapLayer also has sourceLayer and heatmap properties
 * such as heatmapColor, heatmapRadius, heatmapWeight and heatmapOpacity.
 */
class HeatmapLayer(override val layerId: String, val sourceId: String) : Layer("heatmap") {
  init {
    set("source", sourceId)
  }
}

fun heatmapLayer(layerId: String, sourceId: String, block: HeatmapLayer.() -> Unit) = HeatmapLayer(layerId, sourceId).apply(block)

/**
 * The SDK's HillshadeLayer has sourceLayer and properties such as hillshadeExaggeration and
 * hillshadeShadowColor; this stub keeps none of them.
 */
class HillshadeLayer(override val layerId: String, val sourceId: String) : Layer("hillshade") {
  init {
    set("source", sourceId)
  }
}

fun hillshadeLayer(layerId: String, sourceId: String, block: HillshadeLayer.() -> Unit) = HillshadeLayer(layerId, sourceId).apply(block)

/**
 * lineGradient, lineTranslate and lineTranslateAnchor, which the SDK's LineLayer has, are absent
 * here.
 */
class LineLayer(override val layerId: String, val sourceId: String) : Layer("line") {
  init {
    set("source", sourceId)
  }

  val sourceLayer: String? get() = string("source-layer")
  fun sourceLayer(value: String) = apply { set("source-layer", value) }
  val lineCap: LineCap? get() = styleEnumOf(string("line-cap"))
  fun lineCap(value: LineCap) = apply { set("line-cap", value.value) }
  val lineJoin: LineJoin? get() = styleEnumOf(string("line-join"))
  fun lineJoin(value: LineJoin) = apply { set("line-join", value.value) }
  val lineMiterLimit: Double? get() = double("line-miter-limit")
  fun lineMiterLimit(value: Double) = apply { set("line-miter-limit", value) }
  val lineRoundLimit: Double? get() = double("line-round-limit")
  fun lineRoundLimit(value: Double) = apply { set("line-round-limit", value) }
  val lineSortKey: Double? get() = double("line-sort-key")
  fun lineSortKey(value: Double) = apply { set("line-sort-key", value) }
  val lineBlur: Double? get() = double("line-blur")
  fun lineBlur(value: Double) = apply { set("line-blur", value) }
  val lineColor: String? get() = string("line-color")
  fun lineColor(value: String) = apply { set("line-color", value) }
  val lineColorAsColorInt: Int? get() = colorInt("line-color")
  fun lineColor(value: Int) = apply { set("line-color", StyleColors.toText(value)) }
  val lineDasharray: List<Double>? get() = doubleList("line-dasharray")
  fun lineDasharray(value: List<Double>) = apply { set("line-dasharray", value) }
  val lineGapWidth: Double? get() = double("line-gap-width")
  fun lineGapWidth(value: Double) = apply { set("line-gap-width", value) }
  val lineOffset: Double? get() = double("line-offset")
  fun lineOffset(value: Double) = apply { set("line-offset", value) }
  val lineOpacity: Double? get() = double("line-opacity")
  fun lineOpacity(value: Double) = apply { set("line-opacity", value) }
  val linePattern: String? get() = string("line-pattern")
  fun linePattern(value: String) = apply { set("line-pattern", value) }
  val lineWidth: Double? get() = double("line-width")
  fun lineWidth(value: Double) = apply { set("line-width", value) }
}

fun lineLayer(layerId: String, sourceId: String, block: LineLayer.() -> Unit) = LineLayer(layerId, sourceId).apply(block)

/**
 * No properties here; the SDK's LocationIndicatorLayer has ones such as bearing, location,
 * accuracyRadius and topImage.
 */
class LocationIndicatorLayer(override val layerId: String) : Layer("location-indicator") {
}

fun locationIndicatorLayer(layerId: String, block: LocationIndicatorLayer.() -> Unit) = LocationIndicatorLayer(layerId).apply(block)

class RasterLayer(override val layerId: String, val sourceId: String) : Layer("raster"), RasterLayerDsl {
  init {
    set("source", sourceId)
  }

  val sourceLayer: String? get() = string("source-layer")
  fun sourceLayer(value: String) = apply { set("source-layer", value) }
  val rasterBrightnessMax: Double? get() = double("raster-brightness-max")
  fun rasterBrightnessMax(value: Double) = apply { set("raster-brightness-max", value) }
  val rasterBrightnessMin: Double? get() = double("raster-brightness-min")
  fun rasterBrightnessMin(value: Double) = apply { set("raster-brightness-min", value) }
  val rasterContrast: Double? get() = double("raster-contrast")
  fun rasterContrast(value: Double) = apply { set("raster-contrast", value) }
  val rasterFadeDuration: Double? get() = double("raster-fade-duration")
  fun rasterFadeDuration(value: Double) = apply { set("raster-fade-duration", value) }
  val rasterHueRotate: Double? get() = double("raster-hue-rotate")
  fun rasterHueRotate(value: Double) = apply { set("raster-hue-rotate", value) }
  val rasterOpacity: Double? get() = double("raster-opacity")
  fun rasterOpacity(value: Double) = apply { set("raster-opacity", value) }
  val rasterResampling: RasterResampling? get() = styleEnumOf(string("raster-resampling"))
  fun rasterResampling(value: RasterResampling) = apply { set("raster-resampling", value.value) }
  val rasterSaturation: Double? get() = double("raster-saturation")
  fun rasterSaturation(value: Double) = apply { set("raster-saturation", value) }
}

/**
 * The block's receiver is the empty RasterLayerDsl here, so nothing can be set in it without a
 * cast; the SDK's RasterLayerDsl declares the raster setters.
 */
fun rasterLayer(layerId: String, sourceId: String, block: RasterLayerDsl.() -> Unit) = RasterLayer(layerId, sourceId).apply(block)

/**
 * No sky properties here and no skyLayer builder function; the SDK's SkyLayer has skyType,
 * skyAtmosphereSun and others, and its DSL offers skyLayer(layerId) with a block.
 */
class SkyLayer(override val layerId: String) : Layer("sky") {
}

class SymbolLayer(override val layerId: String, val sourceId: String) : Layer("symbol") {
  init {
    set("source", sourceId)
  }

  val sourceLayer: String? get() = string("source-layer")
  fun sourceLayer(value: String) = apply { set("source-layer", value) }
  val iconAllowOverlap: Boolean? get() = bool("icon-allow-overlap")
  fun iconAllowOverlap(value: Boolean) = apply { set("icon-allow-overlap", value) }
  val iconAnchor: IconAnchor? get() = styleEnumOf(string("icon-anchor"))
  fun iconAnchor(value: IconAnchor) = apply { set("icon-anchor", value.value) }
  val iconIgnorePlacement: Boolean? get() = bool("icon-ignore-placement")
  fun iconIgnorePlacement(value: Boolean) = apply { set("icon-ignore-placement", value) }
  val iconImage: String? get() = string("icon-image")
  fun iconImage(value: String) = apply { set("icon-image", value) }
  val iconKeepUpright: Boolean? get() = bool("icon-keep-upright")
  fun iconKeepUpright(value: Boolean) = apply { set("icon-keep-upright", value) }
  val iconOffset: List<Double>? get() = doubleList("icon-offset")
  fun iconOffset(value: List<Double>) = apply { set("icon-offset", value) }
  val iconOptional: Boolean? get() = bool("icon-optional")
  fun iconOptional(value: Boolean) = apply { set("icon-optional", value) }
  val iconPadding: Double? get() = double("icon-padding")
  fun iconPadding(value: Double) = apply { set("icon-padding", value) }
  val iconPitchAlignment: IconPitchAlignment? get() = styleEnumOf(string("icon-pitch-alignment"))
  fun iconPitchAlignment(value: IconPitchAlignment) = apply { set("icon-pitch-alignment", value.value) }
  val iconRotate: Double? get() = double("icon-rotate")
  fun iconRotate(value: Double) = apply { set("icon-rotate", value) }
  val iconRotationAlignment: IconRotationAlignment? get() = styleEnumOf(string("icon-rotation-alignment"))
  fun iconRotationAlignment(value: IconRotationAlignment) = apply { set("icon-rotation-alignment", value.value) }
  val iconSize: Double? get() = double("icon-size")
  fun iconSize(value: Double) = apply { set("icon-size", value) }
  val iconTextFit: IconTextFit? get() = styleEnumOf(string("icon-text-fit"))
  fun iconTextFit(value: IconTextFit) = apply { set("icon-text-fit", value.value) }
  val iconTextFitPadding: List<Double>? get() = doubleList("icon-text-fit-padding")
  fun iconTextFitPadding(value: List<Double>) = apply { set("icon-text-fit-padding", value) }
  val symbolAvoidEdges: Boolean? get() = bool("symbol-avoid-edges")
  fun symbolAvoidEdges(value: Boolean) = apply { set("symbol-avoid-edges", value) }
  val symbolPlacement: SymbolPlacement? get() = styleEnumOf(string("symbol-placement"))
  fun symbolPlacement(value: SymbolPlacement) = apply { set("symbol-placement", value.value) }
  val symbolSortKey: Double? get() = double("symbol-sort-key")
  fun symbolSortKey(value: Double) = apply { set("symbol-sort-key", value) }
  val symbolSpacing: Double? get() = double("symbol-spacing")
  fun symbolSpacing(value: Double) = apply { set("symbol-spacing", value) }
  val symbolZOrder: SymbolZOrder? get() = styleEnumOf(string("symbol-z-order"))
  fun symbolZOrder(value: SymbolZOrder) = apply { set("symbol-z-order", value.value) }
  val textAllowOverlap: Boolean? get() = bool("text-allow-overlap")
  fun textAllowOverlap(value: Boolean) = apply { set("text-allow-overlap", value) }
  val textAnchor: TextAnchor? get() = styleEnumOf(string("text-anchor"))
  fun textAnchor(value: TextAnchor) = apply { set("text-anchor", value.value) }
  fun textField(value: Formatted) = apply { set("text-field", value.text) }
  val textFieldAsString: String? get() = string("text-field")
  fun textField(value: String) = apply { set("text-field", value) }
  val textFont: List<String>? get() = stringList("text-font")
  fun textFont(value: List<String>) = apply { set("text-font", value) }
  val textIgnorePlacement: Boolean? get() = bool("text-ignore-placement")
  fun textIgnorePlacement(value: Boolean) = apply { set("text-ignore-placement", value) }
  val textJustify: TextJustify? get() = styleEnumOf(string("text-justify"))
  fun textJustify(value: TextJustify) = apply { set("text-justify", value.value) }
  val textKeepUpright: Boolean? get() = bool("text-keep-upright")
  fun textKeepUpright(value: Boolean) = apply { set("text-keep-upright", value) }
  val textLetterSpacing: Double? get() = double("text-letter-spacing")
  fun textLetterSpacing(value: Double) = apply { set("text-letter-spacing", value) }
  val textLineHeight: Double? get() = double("text-line-height")
  fun textLineHeight(value: Double) = apply { set("text-line-height", value) }
  val textMaxAngle: Double? get() = double("text-max-angle")
  fun textMaxAngle(value: Double) = apply { set("text-max-angle", value) }
  val textMaxWidth: Double? get() = double("text-max-width")
  fun textMaxWidth(value: Double) = apply { set("text-max-width", value) }
  val textOffset: List<Double>? get() = doubleList("text-offset")
  fun textOffset(value: List<Double>) = apply { set("text-offset", value) }
  val textOptional: Boolean? get() = bool("text-optional")
  fun textOptional(value: Boolean) = apply { set("text-optional", value) }
  val textPadding: Double? get() = double("text-padding")
  fun textPadding(value: Double) = apply { set("text-padding", value) }
  val textPitchAlignment: TextPitchAlignment? get() = styleEnumOf(string("text-pitch-alignment"))
  fun textPitchAlignment(value: TextPitchAlignment) = apply { set("text-pitch-alignment", value.value) }
  val textRadialOffset: Double? get() = double("text-radial-offset")
  fun textRadialOffset(value: Double) = apply { set("text-radial-offset", value) }
  val textRotate: Double? get() = double("text-rotate")
  fun textRotate(value: Double) = apply { set("text-rotate", value) }
  val textRotationAlignment: TextRotationAlignment? get() = styleEnumOf(string("text-rotation-alignment"))
  fun textRotationAlignment(value: TextRotationAlignment) = apply { set("text-rotation-alignment", value.value) }
  val textSize: Double? get() = double("text-size")
  fun textSize(value: Double) = apply { set("text-size", value) }
  val textTransform: TextTransform? get() = styleEnumOf(string("text-transform"))
  fun textTransform(value: TextTransform) = apply { set("text-transform", value.value) }
  val textVariableAnchor: List<String>? get() = stringList("text-variable-anchor")
  fun textVariableAnchor(value: List<String>) = apply { set("text-variable-anchor", value) }
  val textWritingMode: List<String>? get() = stringList("text-writing-mode")
  fun textWritingMode(value: List<String>) = apply { set("text-writing-mode", value) }
  val iconColor: String? get() = string("icon-color")
  fun iconColor(value: String) = apply { set("icon-color", value) }
  val iconColorAsColorInt: Int? get() = colorInt("icon-color")
  fun iconColor(value: Int) = apply { set("icon-color", StyleColors.toText(value)) }
  val iconHaloBlur: Double? get() = double("icon-halo-blur")
  fun iconHaloBlur(value: Double) = apply { set("icon-halo-blur", value) }
  val iconHaloColor: String? get() = string("icon-halo-color")
  fun iconHaloColor(value: String) = apply { set("icon-halo-color", value) }
  val iconHaloColorAsColorInt: Int? get() = colorInt("icon-halo-color")
  fun iconHaloColor(value: Int) = apply { set("icon-halo-color", StyleColors.toText(value)) }
  val iconHaloWidth: Double? get() = double("icon-halo-width")
  fun iconHaloWidth(value: Double) = apply { set("icon-halo-width", value) }
  val iconOpacity: Double? get() = double("icon-opacity")
  fun iconOpacity(value: Double) = apply { set("icon-opacity", value) }
  val iconTranslate: List<Double>? get() = doubleList("icon-translate")
  fun iconTranslate(value: List<Double>) = apply { set("icon-translate", value) }
  val iconTranslateAnchor: IconTranslateAnchor? get() = styleEnumOf(string("icon-translate-anchor"))
  fun iconTranslateAnchor(value: IconTranslateAnchor) = apply { set("icon-translate-anchor", value.value) }
  val textColor: String? get() = string("text-color")
  fun textColor(value: String) = apply { set("text-color", value) }
  val textColorAsColorInt: Int? get() = colorInt("text-color")
  fun textColor(value: Int) = apply { set("text-color", StyleColors.toText(value)) }
  val textHaloBlur: Double? get() = double("text-halo-blur")
  fun textHaloBlur(value: Double) = apply { set("text-halo-blur", value) }
  val textHaloColor: String? get() = string("text-halo-color")
  fun textHaloColor(value: String) = apply { set("text-halo-color", value) }
  val textHaloColorAsColorInt: Int? get() = colorInt("text-halo-color")
  fun textHaloColor(value: Int) = apply { set("text-halo-color", StyleColors.toText(value)) }
  val textHaloWidth: Double? get() = double("text-halo-width")
  fun textHaloWidth(value: Double) = apply { set("text-halo-width", value) }
  val textOpacity: Double? get() = double("text-opacity")
  fun textOpacity(value: Double) = apply { set("text-opacity", value) }
  val textTranslate: List<Double>? get() = doubleList("text-translate")
  fun textTranslate(value: List<Double>) = apply { set("text-translate", value) }
  val textTranslateAnchor: TextTranslateAnchor? get() = styleEnumOf(string("text-translate-anchor"))
  fun textTranslateAnchor(value: TextTranslateAnchor) = apply { set("text-translate-anchor", value.value) }
}

fun symbolLayer(layerId: String, sourceId: String, block: SymbolLayer.() -> Unit) = SymbolLayer(layerId, sourceId).apply(block)
