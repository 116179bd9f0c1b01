// Stand-in for the Mapbox Maps SDK: the typed sources of the style DSL, their builders and DSL
// functions. Each reads and writes its style-specification properties in its property map.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.maps.extension.style.sources.Source
import com.mapbox.maps.extension.style.types.PromoteId

enum class Scheme { XYZ, TMS }

/** Members shared by the raster and raster-dem sources. */
abstract class TiledSource internal constructor(builder: Source.Builder, type: String) : Source(builder.sourceId, type, builder.properties) {
  val url: String? get() = string("url")
  fun url(value: String) = apply { set("url", value) }
  val tiles: List<String>? get() = stringList("tiles")
  fun tiles(value: List<String>) = apply { set("tiles", value) }
  val minzoom: Long? get() = long("minzoom")
  fun minzoom(value: Long) = apply { set("minzoom", value) }
  val maxzoom: Long? get() = long("maxzoom")
  fun maxzoom(value: Long) = apply { set("maxzoom", value) }
  val volatile: Boolean? get() = bool("volatile")
  fun volatile_(value: Boolean) = apply { set("volatile", value) }
  val prefetchZoomDelta: Long? get() = long("prefetch-zoom-delta")
  fun prefetchZoomDelta(value: Long) = apply { set("prefetch-zoom-delta", value) }
  val minimumTileUpdateInterval: Double? get() = double("minimum-tile-update-interval")
  fun minimumTileUpdateInterval(value: Double) = apply { set("minimum-tile-update-interval", value) }
  val maxOverscaleFactorForParentTiles: Long? get() = long("max-overscale-factor-for-parent-tiles")
  fun maxOverscaleFactorForParentTiles(value: Long) = apply { set("max-overscale-factor-for-parent-tiles", value) }
  val tileRequestsDelay: Double? get() = double("tile-requests-delay")
  fun tileRequestsDelay(value: Double) = apply { set("tile-requests-delay", value) }
  val tileNetworkRequestsDelay: Double? get() = double("tile-network-requests-delay")
  fun tileNetworkRequestsDelay(value: Double) = apply { set("tile-network-requests-delay", value) }
}

class RasterSource(builder: Builder) : TiledSource(builder, "raster") {
  val tileSize: Long? get() = long("tileSize")
  val scheme: Scheme? get() = string("scheme")?.let { Scheme.valueOf(it.uppercase()) }

  class Builder(sourceId: String) : Source.TileBuilder(sourceId) {
    fun scheme(value: Scheme) = apply { set("scheme", value.name.lowercase()) }
    fun build() = RasterSource(this)
  }
}

class RasterDemSource(builder: Builder) : TiledSource(builder, "raster-dem") {
  /**
   * There is no encoding setter here, unlike the SDK's RasterDemSource.Builder, so these sources
   * are built without an encoding property.
   */
  class Builder(sourceId: String) : Source.TileBuilder(sourceId) {
    fun build() = RasterDemSource(this)
  }
}

/**
 * VectorSource has no property getters here; the SDK's VectorSource reads back url, tiles, its
 * zoom range and its other properties.
 */
class VectorSource(builder: Builder) : Source(builder.sourceId, "vector", builder.properties) {
  class Builder(sourceId: String) : Source.TileBuilder(sourceId) {
    fun promoteId(value: PromoteId) = apply { set("promoteId", value.toObject()) }
    fun build() = VectorSource(this)
  }
}

/** A GeoJSON source; "data" holds its URL or its GeoJSON text. */
class GeoJsonSource(builder: Builder) : Source(builder.sourceId, "geojson", builder.properties) {
  /**
   * Only data and prefetchZoomDelta read back here; the SDK's GeoJsonSource also has getters such
   * as maxzoom, cluster and tolerance.
   */
  val data: String? get() = string("data")
  fun data(value: String) = apply { set("data", value) }
  fun url(value: String) = apply { set("data", value) }
  fun feature(value: Feature) = apply { set("data", value.toJson()) }
  fun featureCollection(value: FeatureCollection) = apply { set("data", value.toJson()) }
  fun geometry(value: Geometry) = apply { set("data", value.toJson()) }
  val prefetchZoomDelta: Long? get() = long("prefetch-zoom-delta")
  fun prefetchZoomDelta(value: Long) = apply { set("prefetch-zoom-delta", value) }

  class Builder(sourceId: String) : Source.Builder(sourceId) {
    fun url(value: String) = apply { set("data", value) }
    fun data(value: String) = apply { set("data", value) }
    fun feature(value: Feature) = apply { set("data", value.toJson()) }
    fun featureCollection(value: FeatureCollection) = apply { set("data", value.toJson()) }
    fun geometry(value: Geometry) = apply { set("data", value.toJson()) }
    fun maxzoom(value: Long) = apply { set("maxzoom", value) }
    fun attribution(value: String) = apply { set("attribution", value) }
    fun tolerance(value: Double) = apply { set("tolerance", value) }
    fun prefetchZoomDelta(value: Long) = apply { set("prefetch-zoom-delta", value) }
    fun buffer(value: Long) = apply { set("buffer", value) }
    fun generateId(value: Boolean) = apply { set("generateId", value) }
    fun lineMetrics(value: Boolean) = apply { set("lineMetrics", value) }
    fun promoteId(value: PromoteId) = apply { set("promoteId", value.toObject()) }
    fun cluster(value: Boolean) = apply { set("cluster", value) }
    fun clusterRadius(value: Long) = apply { set("clusterRadius", value) }
    fun clusterMaxZoom(value: Long) = apply { set("clusterMaxZoom", value) }
    fun build() = GeoJsonSource(this)
  }
}

class ImageSource(builder: Builder) : Source(builder.sourceId, "image", builder.properties) {
  val url: String? get() = string("url")
  fun url(value: String) = apply { set("url", value) }
  @Suppress("UNCHECKED_CAST")
  val coordinates: List<List<Double>>? get() = (properties["coordinates"]?.toObject() as? List<List<Number>>)?.map { pair -> pair.map { it.toDouble() } }
  fun coordinates(value: List<List<Double>>) = apply { set("coordinates", value) }
  val prefetchZoomDelta: Long? get() = long("prefetch-zoom-delta")
  fun prefetchZoomDelta(value: Long) = apply { set("prefetch-zoom-delta", value) }

  class Builder(sourceId: String) : Source.Builder(sourceId) {
    fun url(value: String) = apply { set("url", value) }
    fun coordinates(value: List<List<Double>>) = apply { set("coordinates", value) }
    fun prefetchZoomDelta(value: Long) = apply { set("prefetch-zoom-delta", value) }
    fun build() = ImageSource(this)
  }
}

fun geoJsonSource(id: String, block: GeoJsonSource.Builder.() -> Unit) = GeoJsonSource.Builder(id).apply(block).build()
fun imageSource(id: String, block: ImageSource.Builder.() -> Unit) = ImageSource.Builder(id).apply(block).build()
fun rasterSource(id: String, block: RasterSource.Builder.() -> Unit) = RasterSource.Builder(id).apply(block).build()
fun rasterDemSource(id: String, block: RasterDemSource.Builder.() -> Unit) = RasterDemSource.Builder(id).apply(block).build()
fun vectorSource(id: String, block: VectorSource.Builder.() -> Unit) = VectorSource.Builder(id).apply(block).build()
