// Stand-in for the Mapbox Maps SDK: a style store, with no rendering. Sources and layers are kept
// as flat property maps (a layer's "layout" and "paint" members are merged into it), layers in
// drawing order from bottom to top, with their persistent flags; images by id; the terrain and its
// properties. Failures come back as Expected errors, as the SDK's style API gives them.
package com.mapbox.maps

import android.graphics.Bitmap
import com.google.gson.JsonParser
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.bindgen.None
import com.mapbox.bindgen.Value
import java.nio.ByteBuffer

class Style internal constructor(val styleURI: String, val pixelRatio: Float) {
  fun interface OnStyleLoaded {
    fun onStyleLoaded(style: Style)
  }

  internal class LayerEntry(val properties: HashMap<String, Value>, var persistent: Boolean) {
    val id get() = properties["id"]?.contents as String
  }

  internal val layers = mutableListOf<LayerEntry>()
  internal val sources = LinkedHashMap<String, HashMap<String, Value>>()
  private val images = HashMap<String, Image>()
  internal var terrain: HashMap<String, Value>? = null
  internal var loaded = false

  fun isStyleLoaded() = loaded

  // region layers

  val styleLayers: List<StyleObjectInfo>
    get() = layers.map { StyleObjectInfo(it.id, it.properties["type"]?.contents as? String ?: "") }

  fun styleLayerExists(layerId: String) = layer(layerId) != null

  fun addStyleLayer(parameters: Value, position: LayerPosition?) = addLayerEntry(parameters, position, false)

  fun addPersistentStyleLayer(properties: Value, layerPosition: LayerPosition?) = addLayerEntry(properties, layerPosition, true)

  internal fun addLayerEntry(parameters: Value, position: LayerPosition?, persistent: Boolean): Expected<String, None> {
    val properties = flatten(parameters) ?: return ExpectedFactory.createError("Layer properties must be an object")
    val id = properties["id"]?.contents as? String ?: return ExpectedFactory.createError("Layer must have an id")
    if (properties["type"]?.contents !is String) return ExpectedFactory.createError("Layer $id must have a type")
    if (layer(id) != null) return ExpectedFactory.createError("Layer $id already exists")
    val index = indexFor(position) ?: return ExpectedFactory.createError("Layer position is not valid: $position")
    layers.add(index, LayerEntry(properties, persistent))
    return ExpectedFactory.createNone()
  }

  fun isStyleLayerPersistent(layerId: String): Expected<String, Boolean> =
    layer(layerId)?.let { ExpectedFactory.createValue<String, Boolean>(it.persistent) } ?: ExpectedFactory.createError("Layer $layerId is not in style")

  fun removeStyleLayer(layerId: String): Expected<String, None> {
    val entry = layer(layerId) ?: return ExpectedFactory.createError("Layer $layerId is not in style")
    layers.remove(entry)
    return ExpectedFactory.createNone()
  }

  fun moveStyleLayer(layerId: String, layerPosition: LayerPosition?): Expected<String, None> {
    val entry = layer(layerId) ?: return ExpectedFactory.createError("Layer $layerId is not in style")
    val from = layers.indexOf(entry)
    layers.remove(entry)
    val index = indexFor(layerPosition)
    if (index == null) {
      layers.add(from, entry)
      return ExpectedFactory.createError("Layer position is not valid: $layerPosition")
    }
    layers.add(index, entry)
    return ExpectedFactory.createNone()
  }

  fun setStyleLayerProperties(layerId: String, properties: Value): Expected<String, None> {
    val entry = layer(layerId) ?: return ExpectedFactory.createError("Layer $layerId is not in style")
    val changes = flatten(properties) ?: return ExpectedFactory.createError("Layer properties must be an object")
    entry.properties.putAll(changes.filterKeys { it != "id" && it != "type" })
    return ExpectedFactory.createNone()
  }

  internal fun layer(layerId: String) = layers.firstOrNull { it.id == layerId }

  /** The list index that a position names: above or below a layer, at an index, or on top. */
  private fun indexFor(position: LayerPosition?): Int? = when {
    position?.above != null -> layer(position.above)?.let { layers.indexOf(it) + 1 }
    position?.below != null -> layer(position.below)?.let { layers.indexOf(it) }
    position?.at != null -> position.at.takeIf { it in 0..layers.size }
    else -> layers.size
  }

  // endregion
  // region sources

  val styleSources: List<StyleObjectInfo>
    get() = sources.map { (id, properties) -> StyleObjectInfo(id, properties["type"]?.contents as? String ?: "") }

  fun styleSourceExists(sourceId: String) = sources.containsKey(sourceId)

  fun addStyleSource(sourceId: String, properties: Value): Expected<String, None> {
    if (sources.containsKey(sourceId)) return ExpectedFactory.createError("Source $sourceId already exists")
    val map = properties.contents as? Map<*, *> ?: return ExpectedFactory.createError("Source properties must be an object")
    if (map["type"] == null) return ExpectedFactory.createError("Source $sourceId must have a type")
    @Suppress("UNCHECKED_CAST")
    sources[sourceId] = HashMap(map as Map<String, Value>)
    return ExpectedFactory.createNone()
  }

  fun removeStyleSource(sourceId: String): Expected<String, None> =
    if (sources.remove(sourceId) != null) ExpectedFactory.createNone() else ExpectedFactory.createError("Source $sourceId is not in style")

  fun getStyleSourceProperty(sourceId: String, property: String) = propertyValue(sources[sourceId], property)

  fun setStyleSourceProperty(sourceId: String, property: String, value: Value): Expected<String, None> {
    val source = sources[sourceId] ?: return ExpectedFactory.createError("Source $sourceId is not in style")
    source[property] = value
    return ExpectedFactory.createNone()
  }

  fun getStyleSourceProperties(sourceId: String): Expected<String, Value> =
    sources[sourceId]?.let { ExpectedFactory.createValue<String, Value>(Value(HashMap(it))) } ?: ExpectedFactory.createError("Source $sourceId is not in style")

  fun setStyleSourceProperties(sourceId: String, properties: Value): Expected<String, None> {
    val source = sources[sourceId] ?: return ExpectedFactory.createError("Source $sourceId is not in style")
    val map = properties.contents as? Map<*, *> ?: return ExpectedFactory.createError("Source properties must be an object")
    map.forEach { (key, value) -> if (key != "type") source[key as String] = value as Value }
    return ExpectedFactory.createNone()
  }

  fun setStyleGeoJSONSourceData(sourceId: String, data: GeoJSONSourceData): Expected<String, None> {
    val source = sources[sourceId] ?: return ExpectedFactory.createError("Source $sourceId is not in style")
    if (source["type"]?.contents != "geojson") return ExpectedFactory.createError("Source $sourceId is not a GeoJSON source")
    source["data"] = Value(data.json)
    return ExpectedFactory.createNone()
  }

  // endregion
  // region images

  fun addStyleImage(
    imageId: String, scale: Float, image: Image, sdf: Boolean,
    stretchX: List<ImageStretches>, stretchY: List<ImageStretches>, content: ImageContent?,
  ): Expected<String, None> {
    // scale, sdf, stretchX, stretchY and content are ignored in this stub, which stores only the
    // pixels; the SDK keeps them with the image and uses them when drawing it.
    if (image.data.size != image.width * image.height * 4) return ExpectedFactory.createError("Image $imageId size does not match its data")
    images[imageId] = image
    return ExpectedFactory.createNone()
  }

  fun addImage(imageId: String, image: Image, sdf: Boolean = false) =
    addStyleImage(imageId, pixelRatio, image, sdf, listOf(), listOf(), null)

  fun addImage(imageId: String, bitmap: Bitmap, sdf: Boolean = false): Expected<String, None> {
    val copy = if (bitmap.config == Bitmap.Config.ARGB_8888) bitmap else bitmap.copy(Bitmap.Config.ARGB_8888, false)
    val buffer = ByteBuffer.allocate(copy.byteCount)
    copy.copyPixelsToBuffer(buffer)
    return addImage(imageId, Image(copy.width, copy.height, buffer.array()), sdf)
  }

  fun getStyleImage(imageId: String): Image? = images[imageId]

  fun hasStyleImage(imageId: String) = images.containsKey(imageId)

  fun removeStyleImage(imageId: String): Expected<String, None> =
    if (images.remove(imageId) != null) ExpectedFactory.createNone() else ExpectedFactory.createError("Image $imageId is not in style")

  fun updateStyleImageSourceImage(sourceId: String, image: Image): Expected<String, None> {
    val source = sources[sourceId] ?: return ExpectedFactory.createError("Source $sourceId is not in style")
    if (source["type"]?.contents != "image") return ExpectedFactory.createError("Source $sourceId is not an image source")
    images["$sourceId#source"] = image
    return ExpectedFactory.createNone()
  }

  // endregion
  // region terrain

  fun setStyleTerrain(properties: Value): Expected<String, None> {
    val map = properties.contents as? Map<*, *> ?: return ExpectedFactory.createError("Terrain properties must be an object")
    @Suppress("UNCHECKED_CAST")
    terrain = HashMap(map as Map<String, Value>)
    return ExpectedFactory.createNone()
  }

  fun getStyleTerrainProperty(property: String) = propertyValue(terrain, property)

  fun setStyleTerrainProperty(property: String, value: Value): Expected<String, None> {
    val current = terrain ?: return ExpectedFactory.createError("Style has no terrain")
    current[property] = value
    return ExpectedFactory.createNone()
  }

  // endregion

  /** Replaces the style with [json]: only the persistent layers carry over. */
  fun setStyleJSON(json: String): Expected<String, None> {
    val root = try {
      Value.fromObject(gsonObject(JsonParser.parseString(json))).contents as? Map<*, *>
    } catch (e: Exception) {
      null
    } ?: return ExpectedFactory.createError("Style JSON is not an object")
    val persistent = layers.filter { it.persistent }
    layers.clear()
    sources.clear()
    images.clear()
    // From here only the sources, layers and terrain members of the JSON are read; the SDK also
    // applies others, such as sprite, glyphs, light and projection, which this stub drops.
    terrain = null
    (root["sources"]?.let { (it as Value).contents as? Map<*, *> })?.forEach { (id, properties) ->
      addStyleSource(id as String, properties as Value)
    }
    (root["layers"]?.let { (it as Value).contents as? List<*> })?.forEach { addStyleLayer(it as Value, null) }
    persistent.filter { layer(it.id) == null }.forEach { layers.add(it) }
    (root["terrain"] as? Value)?.let { setStyleTerrain(it) }
    // loaded turns true at once, inside this call, while the SDK loads a style asynchronously and
    // reports it through its style-loaded events.
    loaded = true
    return ExpectedFactory.createNone()
  }

  private fun propertyValue(properties: Map<String, Value>?, property: String): StylePropertyValue =
    properties?.get(property)?.let {
      val operator = ((it.contents as? List<*>)?.firstOrNull() as? Value)?.contents
      StylePropertyValue(it, if (operator in OPERATORS) StylePropertyValueKind.EXPRESSION else StylePropertyValueKind.CONSTANT)
    } ?: StylePropertyValue(Value.nullValue(), StylePropertyValueKind.UNDEFINED)

  /** The layer's properties as one flat map: the members of "layout" and "paint" join the rest. */
  private fun flatten(parameters: Value): HashMap<String, Value>? {
    val map = parameters.contents as? Map<*, *> ?: return null
    val flat = HashMap<String, Value>()
    map.forEach { (key, value) ->
      val nested = (value as? Value)?.contents as? Map<*, *>
      if ((key == "layout" || key == "paint") && nested != null) {
        nested.forEach { (name, item) -> flat[name as String] = item as Value }
      } else {
        flat[key as String] = value as? Value ?: Value.nullValue()
      }
    }
    return flat
  }

  internal companion object {
    /** The operator names of the style specification's expressions. */
    val OPERATORS = ("array boolean collator format image literal number number-format object string to-boolean to-color " +
      "to-number to-string typeof accumulated feature-state geometry-type id line-progress properties at config get has in " +
      "index-of length slice ! != < <= == > >= all any case coalesce match within interpolate interpolate-hcl interpolate-lab " +
      "step let var concat downcase is-supported-script resolved-locale upcase rgb rgba to-rgba - * / % ^ + abs acos asin atan " +
      "ceil cos distance e floor ln ln2 log10 log2 max min pi random round sin sqrt tan zoom heatmap-density pitch " +
      "distance-from-center sky-radial-progress measure-light raster-value").split(" ").toSet()

    /** Gson's tree as plain values: numbers with no fraction become Long. */
    fun gsonObject(element: com.google.gson.JsonElement): Any? = when {
      element.isJsonNull -> null
      element.isJsonObject -> element.asJsonObject.entrySet().associate { it.key to gsonObject(it.value) }
      element.isJsonArray -> element.asJsonArray.map { gsonObject(it) }
      element.asJsonPrimitive.isBoolean -> element.asBoolean
      element.asJsonPrimitive.isNumber -> element.asNumber.toDouble().let { if (it % 1.0 == 0.0 && !element.asString.contains('.')) it.toLong() else it }
      else -> element.asString
    }
  }
}
