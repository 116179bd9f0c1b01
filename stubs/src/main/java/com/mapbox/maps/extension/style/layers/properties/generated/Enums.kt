// Stand-in for the Mapbox Maps SDK: the style specification's enumerated layer properties. Each
// constant's value is its name in the style specification (TOP_LEFT is "top-left").
package com.mapbox.maps.extension.style.layers.properties.generated

interface StyleEnum {
  val name: String
  val value: String get() = name.lowercase().replace('_', '-')
}

/** The constant of [T] whose style-specification value is [value], or null. */
inline fun <reified T> styleEnumOf(value: String?): T? where T : Enum<T>, T : StyleEnum =
  enumValues<T>().firstOrNull { it.value == value }

enum class Visibility : StyleEnum { VISIBLE, NONE }
enum class CirclePitchAlignment : StyleEnum { MAP, VIEWPORT }
enum class CirclePitchScale : StyleEnum { MAP, VIEWPORT }
enum class CircleTranslateAnchor : StyleEnum { MAP, VIEWPORT }
enum class FillTranslateAnchor : StyleEnum { MAP, VIEWPORT }
enum class IconAnchor : StyleEnum { CENTER, LEFT, RIGHT, TOP, BOTTOM, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }
enum class IconPitchAlignment : StyleEnum { MAP, VIEWPORT, AUTO }
enum class IconRotationAlignment : StyleEnum { MAP, VIEWPORT, AUTO }
enum class IconTextFit : StyleEnum { NONE, WIDTH, HEIGHT, BOTH }
enum class IconTranslateAnchor : StyleEnum { MAP, VIEWPORT }
enum class LineCap : StyleEnum { BUTT, ROUND, SQUARE }
enum class LineJoin : StyleEnum { BEVEL, ROUND, MITER }
enum class LineTranslateAnchor : StyleEnum { MAP, VIEWPORT }
enum class RasterResampling : StyleEnum { LINEAR, NEAREST }
enum class SymbolPlacement : StyleEnum { POINT, LINE, LINE_CENTER }
enum class SymbolZOrder : StyleEnum { AUTO, VIEWPORT_Y, SOURCE }
enum class TextAnchor : StyleEnum { CENTER, LEFT, RIGHT, TOP, BOTTOM, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }
enum class TextJustify : StyleEnum { AUTO, LEFT, CENTER, RIGHT }
enum class TextPitchAlignment : StyleEnum { MAP, VIEWPORT, AUTO }
enum class TextRotationAlignment : StyleEnum { MAP, VIEWPORT, AUTO }
enum class TextTransform : StyleEnum { NONE, UPPERCASE, LOWERCASE }
enum class TextTranslateAnchor : StyleEnum { MAP, VIEWPORT }
