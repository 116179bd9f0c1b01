/*
 * Wraps a Mapbox RenderedQueryOptions so callers can use ToolkitValue filters instead of the SDK
 * Value type. Both constructors store one options object. The getters read from that object, and
 * toRenderedQueryOptions hands it back for SDK calls.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.maps.RenderedQueryOptions
import com.solnevel.toolkit.mapbox.internals.toToolkitValue

open class ToolkitRenderedQueryOptions {
    private var queryOptions: RenderedQueryOptions

    constructor(queryOptions: RenderedQueryOptions) {
        this.queryOptions = queryOptions
    }

    constructor(layerIds: List<String>?, filter: ToolkitValue?) {
        this.queryOptions = RenderedQueryOptions(layerIds, filter?.toValue())
    }

    internal fun toRenderedQueryOptions(): RenderedQueryOptions {
        return queryOptions
    }

    open val layerIds: List<String>?
        get() {
            return queryOptions.layerIds
        }

    open val filter: ToolkitValue?
        get() {
            // A null SDK filter stays null instead of being converted.
            queryOptions.filter?.let {
                return it.toToolkitValue()
            }

            return null
        }

    override fun toString(): String {
        return queryOptions.toString()
    }
}
