// Stand-in for the Mapbox Maps SDK: the base of the style DSL's layers and the Style functions
// that add, find and type them. A layer keeps its properties in a flat map; once added to a style,
// or when got from one, that map is the style's own, so reads and writes reach the style.
package com.mapbox.maps.extension.style.layers

import com.mapbox.bindgen.Value
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.StyleProperties
import com.mapbox.maps.extension.style.layers.generated.*
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.layers.properties.generated.styleEnumOf

abstract class Layer internal constructor(internal val type: String) : StyleProperties() {
  abstract val layerId: String

  val visibility: Visibility? get() = styleEnumOf(string("visibility"))
  fun visibility(visibility: Visibility) = apply { set("visibility", visibility.value) }
  val minZoom: Double? get() = double("minzoom")
  fun minZoom(minZoom: Double) = apply { set("minzoom", minZoom) }
  val maxZoom: Double? get() = double("maxzoom")
  fun maxZoom(maxZoom: Double) = apply { set("maxzoom", maxZoom) }

  /** The properties the style keeps for this layer. */
  internal fun toValue(): Value {
    val all = HashMap(properties)
    all["id"] = Value(layerId)
    all["type"] = Value(type)
    return Value(all)
  }

  internal companion object {
    /** The typed layer for the properties a style keeps, bound to them. */
    fun from(properties: HashMap<String, Value>): Layer? {
      val id = properties["id"]?.contents as? String ?: return null
      val source = properties["source"]?.contents as? String ?: ""
      val layer = when (properties["type"]?.contents) {
        "background" -> BackgroundLayer(id)
        "circle" -> CircleLayer(id, source)
        "fill-extrusion" -> FillExtrusionLayer(id, source)
        "fill" -> FillLayer(id, source)
        "heatmap" -> HeatmapLayer(id, source)
        "hillshade" -> HillshadeLayer(id, source)
        "line" -> LineLayer(id, source)
        "location-indicator" -> LocationIndicatorLayer(id)
        "raster" -> RasterLayer(id, source)
        "sky" -> SkyLayer(id)
        "symbol" -> SymbolLayer(id, source)
        else -> return null
      }
      layer.properties = properties
      return layer
    }
  }
}

private fun Style.add(layer: Layer, position: LayerPosition?, persistent: Boolean) {
  // A failed add is ignored here and leaves the layer unbound; the SDK's addLayer throws
  // MapboxStyleException when the style reports an error.
  if (addLayerEntry(layer.toValue(), position, persistent).isValue) {
    layer.properties = layer(layer.layerId)!!.properties
  }
}

fun Style.addLayer(layer: Layer) = add(layer, null, false)

fun Style.addLayerAbove(layer: Layer, above: String?) = add(layer, LayerPosition(above, null, null), false)

fun Style.addLayerBelow(layer: Layer, below: String?) = add(layer, LayerPosition(null, below, null), false)

fun Style.addLayerAt(layer: Layer, at: Int?) = add(layer, LayerPosition(null, null, at), false)

fun Style.addPersistentLayer(layer: Layer, position: LayerPosition? = null) = add(layer, position, true)

/** The layer with this id, typed by its stored type and bound to the style, or null. */
fun Style.getLayer(layerId: String): Layer? = layer(layerId)?.let { Layer.from(it.properties) }

/** The layer with this id if it is a [T], else null. */
inline fun <reified T : Layer> Style.getLayerAs(layerId: String): T? = getLayer(layerId) as? T
