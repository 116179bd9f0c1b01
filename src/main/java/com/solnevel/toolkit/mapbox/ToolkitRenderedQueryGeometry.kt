/*
 * Wraps a Mapbox rendered-query geometry that holds one of a screen box, a single screen
 * coordinate or a list of coordinates; the is checks and typeInfo tell which one is held.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.ScreenBox
import com.solnevel.toolkit.mapbox.internals.toToolkitScreenCoordinate
import com.solnevel.toolkit.mapbox.styles.ToolkitScreenBox

open class ToolkitRenderedQueryGeometry(private var queryGeometry: RenderedQueryGeometry) {
    constructor(value: ToolkitScreenBox) : this(RenderedQueryGeometry(value.toScreenBox()))
    constructor(value: ToolkitScreenCoordinate) : this(RenderedQueryGeometry(value.toScreenCoordinate()))
    /**
     * Each coordinate is converted in list order.
     */
    constructor(value: List<ToolkitScreenCoordinate>) : this(RenderedQueryGeometry(value.map { it.toScreenCoordinate() }))

    internal fun toRenderedQueryGeometry(): RenderedQueryGeometry = queryGeometry

    open fun isScreenBox() = queryGeometry.isScreenBox

    open fun isScreenCoordinate() = queryGeometry.isScreenCoordinate

    open fun isList() = queryGeometry.isList

    /**
     * Returned as the Mapbox screen box, not a toolkit wrapper.
     */
    open val screenBox: ScreenBox get() = queryGeometry.screenBox

    open val screenCoordinate: ToolkitScreenCoordinate get() = queryGeometry.screenCoordinate.toToolkitScreenCoordinate()

    /**
     * Builds a new toolkit list on every read.
     */
    open val list: List<ToolkitScreenCoordinate> get() = queryGeometry.list.map { it.toToolkitScreenCoordinate() }

    /**
     * Converted to the toolkit enum on each read.
     */
    open val typeInfo: ToolkitRenderedQueryGeometryType get() = ToolkitRenderedQueryGeometryType.fromRenderedQueryGeometryType(queryGeometry.typeInfo)
}
