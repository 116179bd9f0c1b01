/*
 * Wraps Mapbox map-loaded event data, reading begin and end from it on every access.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData

open class ToolkitMapLoadedEventData(private var data: MapLoadedEventData) {

    val begin get() = data.begin

    val end get() = data.end

    internal fun toMapLoadedEventData() = data
}
