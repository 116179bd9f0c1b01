/*
 * Wraps the Mapbox None marker so internal code can retrieve it.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.bindgen.None

open class ToolkitNone(private var none: None) {
    internal fun toNone() = none
}
