/*
 * Wraps Mapbox map-loading error event data, reading each field from it on access and converting
 * the error type and tile ID into toolkit types.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.maps.extension.observable.eventdata.MapLoadingErrorEventData
import com.solnevel.toolkit.mapbox.internals.toToolkitMapLoadErrorType
import com.solnevel.toolkit.mapbox.internals.toToolkitTileID

open class ToolkitMapLoadingErrorEventData(private var data: MapLoadingErrorEventData) {

    val begin get() = data.begin

    val end get() = data.end

    val type get() = data.type.toToolkitMapLoadErrorType()

    val message get() = data.message

    val sourceId get() = data.sourceId

    /**
     * Null when the event carries no tile ID.
     */
    val tileId: ToolkitTileID? get() = run {
        data.tileId?.toToolkitTileID()
    }

    internal fun toMapLoadingErrorEventData() = data
}
