/*
 * Wraps a Mapbox SourceQueryOptions. The ToolkitValue filter is converted to the SDK Value on
 * construction and back to a ToolkitValue whenever filter is read. toSourceQueryOptions returns
 * the stored object for SDK queries.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.maps.SourceQueryOptions
import com.solnevel.toolkit.mapbox.internals.toToolkitValue

open class ToolkitSourceQueryOptions {
    private var queryOptions: SourceQueryOptions

    constructor(queryOptions: SourceQueryOptions) {
        this.queryOptions = queryOptions
    }

    /**
     * Unlike the rendered-query wrapper, this filter is required and non-null.
     */
    constructor(sourceLayerIds: List<String>?, filter: ToolkitValue) {
        this.queryOptions = SourceQueryOptions(sourceLayerIds, filter.toValue())
    }

    internal fun toSourceQueryOptions(): SourceQueryOptions {
        return queryOptions
    }

    open val sourceLayerIds: List<String>?
        get() {
            return queryOptions.sourceLayerIds
        }

    open val filter: ToolkitValue
        get() {
            return queryOptions.filter.toToolkitValue()
        }

    override fun toString(): String {
        return queryOptions.toString()
    }
}
