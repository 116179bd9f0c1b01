// Stand-in for the Mapbox Maps SDK: the base of the style DSL's sources, TileSet and
// Style.addSource. A source keeps its properties in a map; once added to a style, that map is the
// style's own, so reads and writes reach the style.
package com.mapbox.maps.extension.style.sources

import com.mapbox.bindgen.Value
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.StyleProperties

abstract class Source internal constructor(val sourceId: String, internal val type: String, initial: Map<String, Value>) : StyleProperties(initial) {
  internal fun toValue(): Value = Value(HashMap(properties).apply { put("type", Value(type)) })

  /** Collects a source's properties; the DSL blocks run against a builder. */
  abstract class Builder internal constructor(val sourceId: String) : StyleProperties()

  /** The builder of a tiled source: raster, raster-dem or vector. */
  abstract class TileBuilder internal constructor(sourceId: String) : Builder(sourceId) {
    fun url(value: String) = apply { set("url", value) }
    fun tiles(value: List<String>) = apply { set("tiles", value) }
    fun minzoom(value: Long) = apply { set("minzoom", value) }
    fun maxzoom(value: Long) = apply { set("maxzoom", value) }
    fun bounds(value: List<Double>) = apply { set("bounds", value) }
    fun attribution(value: String) = apply { set("attribution", value) }
    fun volatile(value: Boolean) = apply { set("volatile", value) }
    fun prefetchZoomDelta(value: Long) = apply { set("prefetch-zoom-delta", value) }
    fun minimumTileUpdateInterval(value: Double) = apply { set("minimum-tile-update-interval", value) }
    fun maxOverscaleFactorForParentTiles(value: Long) = apply { set("max-overscale-factor-for-parent-tiles", value) }
    fun tileRequestsDelay(value: Double) = apply { set("tile-requests-delay", value) }
    fun tileNetworkRequestsDelay(value: Double) = apply { set("tile-network-requests-delay", value) }
    fun tileSize(value: Long) = apply { set("tileSize", value) }
    fun tileSet(tileSet: TileSet) = apply { tileSet.properties.forEach { (key, value) -> properties[key] = value } }
    fun tileSet(tilejson: String, tiles: List<String>, block: TileSet.Builder.() -> Unit) = tileSet(TileSet.Builder(tilejson, tiles).apply(block).build())
  }
}

/** A TileJSON set: its version and tile URLs. */
class TileSet private constructor(internal val properties: Map<String, Value>) {
  /**
   * This builder has no setters, so a tileSet block adds nothing beyond tilejson and tiles; the
   * SDK's TileSet.Builder also sets name, zooms and more.
   */
  class Builder(tilejson: String, tiles: List<String>) {
    private val properties = mapOf("tilejson" to Value(tilejson), "tiles" to Value.fromObject(tiles))
    fun build() = TileSet(properties)
  }
}

/** Adds the source to the style and binds it to the style's copy of its properties. */
fun Style.addSource(source: Source) {
  // An error from addStyleSource leaves the source unbound and throws nothing here; the SDK's
  // addSource throws a MapboxStyleException.
  if (addStyleSource(source.sourceId, source.toValue()).isValue) {
    source.properties = sources[source.sourceId]!!
  }
}
