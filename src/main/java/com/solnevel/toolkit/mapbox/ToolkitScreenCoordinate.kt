/*
 * Wraps a Mapbox ScreenCoordinate built either from x and y or from an existing SDK object. The
 * getters read the stored coordinate, and toScreenCoordinate returns it for SDK calls.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.maps.ScreenCoordinate

open class ToolkitScreenCoordinate {
    private val screenCoordinate: ScreenCoordinate

    constructor(x: Double, y: Double) {
        this.screenCoordinate = ScreenCoordinate(x, y)
    }

    constructor(screenCoordinate: ScreenCoordinate) {
        this.screenCoordinate = screenCoordinate
    }

    internal fun toScreenCoordinate(): ScreenCoordinate {
        return screenCoordinate
    }

    open val x: Double
        get() {
            return screenCoordinate.x
        }

    open val y: Double
        get() {
            return screenCoordinate.y
        }

    override fun toString(): String {
        return screenCoordinate.toString()
    }
}
