/*
 * Holds a Mapbox StylePropertyValue and returns it unchanged through toStylePropertyValue for
 * internal toolkit use.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.maps.StylePropertyValue

open class ToolkitStylePropertyValue(value: StylePropertyValue) {
    private var value: StylePropertyValue

    init {
        this.value = value
    }

    internal fun toStylePropertyValue(): StylePropertyValue {
        return value
    }
}
