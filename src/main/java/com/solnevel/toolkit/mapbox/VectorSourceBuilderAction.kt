/*
 * Collects optional settings for a vector source and, when invoked on a VectorSource.Builder,
 * passes each non-null one to the matching builder method. Null values are skipped, so no setter
 * is called for them. The values are fixed at construction, and invoke may then be applied to any
 * builder.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.maps.extension.style.sources.generated.VectorSource
import com.solnevel.toolkit.mapbox.styles.ToolkitPromoteId

/**
 * Every parameter is nullable, and null means "leave this builder setting alone" rather than a
 * value to write.
 */
internal class VectorSourceBuilderAction(
    private val url: String?,
    private val tiles: List<String>?,
    private val minZoom: Long?,
    private val maxZoom: Long?,
    private val bounds: List<Double>?,
    private val attribution: String?,
    private val promoteId: ToolkitPromoteId?,
    private val volatile: Boolean?,
    private val prefetchZoomDelta: Long?,
    private val minimumTileUpdateInterval: Double?,
    private val maxOverscaleFactorForParentTiles: Long?,
    private val tileRequestsDelay: Double?,
    private val tileNetworkRequestsDelay: Double?
) : (VectorSource.Builder) -> Unit {
    override fun invoke(builder: VectorSource.Builder) {
        // Each line calls the bound builder method only when its value is present, so the setters
        // run in the order written and only for supplied values.
        url?.let(builder::url)
        tiles?.let(builder::tiles)
        minZoom?.let(builder::minzoom)
        maxZoom?.let(builder::maxzoom)
        bounds?.let(builder::bounds)
        attribution?.let(builder::attribution)
        // This is the one value that needs converting: toPromoteId turns the toolkit type into the
        // type the builder's promoteId method accepts.
        promoteId?.let {
            builder.promoteId(it.toPromoteId())
        }
        volatile?.let(builder::volatile)
        prefetchZoomDelta?.let(builder::prefetchZoomDelta)
        minimumTileUpdateInterval?.let(builder::minimumTileUpdateInterval)
        maxOverscaleFactorForParentTiles?.let(builder::maxOverscaleFactorForParentTiles)
        tileRequestsDelay?.let(builder::tileRequestsDelay)
        tileNetworkRequestsDelay?.let(builder::tileNetworkRequestsDelay)
    }
}
