/*
 * Wraps a Mapbox ScreenBox, built from either a ready ScreenBox or min and max corners given in
 * Mapbox or toolkit coordinates. The min and max properties convert the stored corner on every
 * read, and toScreenBox returns the same wrapped instance.
 */
package com.solnevel.toolkit.mapbox.styles

import com.mapbox.maps.ScreenBox
import com.mapbox.maps.ScreenCoordinate
import com.solnevel.toolkit.mapbox.ToolkitScreenCoordinate
import com.solnevel.toolkit.mapbox.internals.toToolkitScreenCoordinate

open class ToolkitScreenBox(internal var screenBox: ScreenBox) {

    constructor(min: ScreenCoordinate, max: ScreenCoordinate) : this(ScreenBox(min, max))

    constructor(min: ToolkitScreenCoordinate, max: ToolkitScreenCoordinate) : this(ScreenBox(min.toScreenCoordinate(), max.toScreenCoordinate()))

    open val min: ToolkitScreenCoordinate
        get() = screenBox.min.toToolkitScreenCoordinate()

    open val max: ToolkitScreenCoordinate
        get() = screenBox.max.toToolkitScreenCoordinate()

    internal fun toScreenBox(): ScreenBox {
        return screenBox
    }
}
