/*
 * Holds a Mapbox style Formatted value and hands it to internal code unchanged.
 */
package com.solnevel.toolkit.mapbox.styles

import com.mapbox.maps.extension.style.types.Formatted

open class ToolkitFormatted(private val formatted: Formatted) {
    internal fun toFormatted(): Formatted {
        return formatted
    }
}
