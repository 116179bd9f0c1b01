/*
 * Holds optional GeoJSON source settings and applies them to a Mapbox GeoJsonSource builder when
 * the object is invoked as a function. Each non-null field becomes exactly one builder call, in a
 * fixed order. Null fields are skipped, so the builder keeps whatever value it already had or its
 * default. The toolkit wrapper types are turned into Mapbox types only at the moment they are
 * applied.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.solnevel.toolkit.mapbox.styles.ToolkitFeature
import com.solnevel.toolkit.mapbox.styles.ToolkitFeatureCollection
import com.solnevel.toolkit.mapbox.styles.ToolkitGeometry
import com.solnevel.toolkit.mapbox.styles.ToolkitPromoteId

class GeoJsonSourceConfig(
    private val url: String?,
    private val data: String?,
    private val maxZoom: Long?,
    private val feature: ToolkitFeature?,
    private val featureCollection: ToolkitFeatureCollection?,
    private val attribution: String?,
    private val tolerance: Double?,
    private val geometry: ToolkitGeometry?,
    private val prefetchZoomDelta: Long?,
    private val buffer: Long?,
    private val generateId: Boolean?,
    private val lineMetrics: Boolean?,
    private val promoteId: ToolkitPromoteId?,
    private val cluster: Boolean?,
    private val clusterRadius: Long?,
    private val clusterMaxZoom: Long?
) : (GeoJsonSource.Builder) -> Unit {
  /**
   * Several of these calls describe the source's content: url, data, feature, featureCollection
   * and geometry. Passing more than one of them leaves the result to the builder, since this
   * method does not choose between them.
   */
  override fun invoke(geoJsonSource: GeoJsonSource.Builder) {
    url?.let { geoJsonSource.url(it) }
    data?.let { geoJsonSource.data(it) }
    maxZoom?.let { geoJsonSource.maxzoom(it) }
    // The to* converters run only inside these let blocks, so a null wrapper is never converted.
    feature?.let { geoJsonSource.feature(it.toFeature()) }
    featureCollection?.let { geoJsonSource.featureCollection(it.toFeatureCollection()) }
    attribution?.let { geoJsonSource.attribution(it) }
    tolerance?.let { geoJsonSource.tolerance(it) }
    geometry?.let { geoJsonSource.geometry(it.toGeometry()) }
    prefetchZoomDelta?.let { geoJsonSource.prefetchZoomDelta(it) }
    buffer?.let { geoJsonSource.buffer(it) }
    generateId?.let { geoJsonSource.generateId(it) }
    lineMetrics?.let { geoJsonSource.lineMetrics(it) }
    promoteId?.let { geoJsonSource.promoteId(it.toPromoteId()) }
    cluster?.let { geoJsonSource.cluster(it) }
    clusterRadius?.let { geoJsonSource.clusterRadius(it) }
    clusterMaxZoom?.let { geoJsonSource.clusterMaxZoom(it) }
  }
}
