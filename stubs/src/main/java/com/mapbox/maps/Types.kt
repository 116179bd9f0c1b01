// Stand-in for the Mapbox Maps SDK: the plain value types of the map, camera, style and query API.
package com.mapbox.maps

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.Point

data class ScreenCoordinate(val x: Double, val y: Double)

data class ScreenBox(val min: ScreenCoordinate, val max: ScreenCoordinate)

data class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

data class CoordinateBounds(val southwest: Point, val northeast: Point, val infiniteBounds: Boolean = false)

data class CoordinateBoundsZoom(val bounds: CoordinateBounds, val zoom: Double)

data class CameraState(val center: Point, val padding: EdgeInsets, val zoom: Double, val bearing: Double, val pitch: Double)

/** Camera fields to change; a null field is left as it is. */
data class CameraOptions(
  val center: Point?, val anchor: ScreenCoordinate?,
  val zoom: Double?, val bearing: Double?, val pitch: Double?,
) {
  /**
   * This builder, like the class, has no padding; the SDK's CameraOptions and its builder also
   * carry padding as EdgeInsets.
   */
  class Builder {
    private var center: Point? = null
    private var anchor: ScreenCoordinate? = null
    private var zoom: Double? = null
    private var bearing: Double? = null
    private var pitch: Double? = null
    fun center(center: Point?) = apply { this.center = center }
    fun anchor(anchor: ScreenCoordinate?) = apply { this.anchor = anchor }
    fun zoom(zoom: Double?) = apply { this.zoom = zoom }
    fun bearing(bearing: Double?) = apply { this.bearing = bearing }
    fun pitch(pitch: Double?) = apply { this.pitch = pitch }
    fun build() = CameraOptions(center, anchor, zoom, bearing, pitch)
  }
}

/** Camera limits to change; a null field is left as it is. */
data class CameraBoundsOptions(
  val bounds: CoordinateBounds?, val maxZoom: Double?, val minZoom: Double?, val maxPitch: Double?, val minPitch: Double?,
) {
  class Builder {
    private var bounds: CoordinateBounds? = null
    private var maxZoom: Double? = null
    private var minZoom: Double? = null
    private var maxPitch: Double? = null
    private var minPitch: Double? = null
    fun bounds(bounds: CoordinateBounds?) = apply { this.bounds = bounds }
    fun maxZoom(maxZoom: Double?) = apply { this.maxZoom = maxZoom }
    fun minZoom(minZoom: Double?) = apply { this.minZoom = minZoom }
    fun maxPitch(maxPitch: Double?) = apply { this.maxPitch = maxPitch }
    fun minPitch(minPitch: Double?) = apply { this.minPitch = minPitch }
    fun build() = CameraBoundsOptions(bounds, maxZoom, minZoom, maxPitch, minPitch)
  }
}

/** The camera limits in force. */
data class CameraBounds(val bounds: CoordinateBounds, val maxZoom: Double, val minZoom: Double, val maxPitch: Double, val minPitch: Double)

data class LayerPosition(val above: String?, val below: String?, val at: Int?)

class Image(val width: Int, val height: Int, val data: ByteArray) {
  override fun toString() = "Image{width=$width, height=$height, bytes=${data.size}}"
}

data class ImageStretches(val first: Float, val second: Float)

data class ImageContent(val left: Float, val top: Float, val right: Float, val bottom: Float)

data class StyleObjectInfo(val id: String, val type: String)

enum class StylePropertyValueKind { UNDEFINED, CONSTANT, EXPRESSION, TRANSITION }

data class StylePropertyValue(val value: Value, val kind: StylePropertyValueKind)

/** GeoJSON data for a source: a geometry, a feature, a list of features or a JSON string. */
class GeoJSONSourceData private constructor(internal val json: String, val isGeometry: Boolean, val isFeature: Boolean, val isList: Boolean, val isString: Boolean) {
  constructor(value: Geometry) : this(value.toJson(), true, false, false, false)
  constructor(value: Feature) : this(value.toJson(), false, true, false, false)
  constructor(value: List<Feature?>) : this(
    com.mapbox.geojson.FeatureCollection.fromFeatures(value.filterNotNull()).toJson(), false, false, true, false)
  constructor(value: String) : this(value, false, false, false, true)
}

enum class MapDebugOptions { TILE_BORDERS, PARSE_STATUS, TIMESTAMPS, COLLISION, OVERDRAW, STENCIL_CLIP, DEPTH_BUFFER, RENDER_CACHE, MODEL_BOUNDS, TERRAIN_WIREFRAME }

data class QueriedFeature(val feature: Feature, val source: String, val sourceLayer: String?, val state: Value)

interface QueryFeaturesCallback {
  fun run(features: Expected<String, List<QueriedFeature>>)
}

fun interface AsyncOperationResultCallback {
  fun run(result: Expected<String, None>)
}

/** Where a rendered query looks: a box, a point or a list of points on the screen. */
class RenderedQueryGeometry private constructor(private val box: ScreenBox?, private val point: ScreenCoordinate?, private val points: List<ScreenCoordinate>?, val typeInfo: Type) {
  enum class Type { SCREEN_BOX, SCREEN_COORDINATE, LIST }

  constructor(value: ScreenBox) : this(value, null, null, Type.SCREEN_BOX)
  constructor(value: ScreenCoordinate) : this(null, value, null, Type.SCREEN_COORDINATE)
  constructor(value: List<ScreenCoordinate>) : this(null, null, value, Type.LIST)

  val isScreenBox get() = typeInfo == Type.SCREEN_BOX
  val isScreenCoordinate get() = typeInfo == Type.SCREEN_COORDINATE
  val isList get() = typeInfo == Type.LIST
  val screenBox: ScreenBox get() = box ?: throw IllegalStateException("not a screen box")
  val screenCoordinate: ScreenCoordinate get() = point ?: throw IllegalStateException("not a screen coordinate")
  val list: List<ScreenCoordinate> get() = points ?: throw IllegalStateException("not a list")
}

data class RenderedQueryOptions(val layerIds: List<String>?, val filter: Value?)

data class SourceQueryOptions(val sourceLayerIds: List<String>?, val filter: Value)

enum class ViewAnnotationAnchor { CENTER, LEFT, RIGHT, TOP, BOTTOM, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }
