/*
 * Converts line join styles between the toolkit enum and Mapbox LineJoin in both directions,
 * one-to-one.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

enum class ToolkitLineJoin(val value: String) {
    BEVEL("bevel"),
    ROUND("round"),
    MITER("miter");

    /**
     * The lowercase value strings aren't consulted here; the conversion matches on the constant
     * itself, so changing a value string doesn't change the mapping.
     */
    internal fun toLineJoin(): LineJoin {
        return when(this) {
            BEVEL -> LineJoin.BEVEL
            ROUND -> LineJoin.ROUND
            MITER -> LineJoin.MITER
        }
    }

    internal companion object {
        internal fun fromLineJoin(lineJoin: LineJoin): ToolkitLineJoin {
            return when(lineJoin) {
                LineJoin.BEVEL -> ToolkitLineJoin.BEVEL
                LineJoin.ROUND -> ToolkitLineJoin.ROUND
                LineJoin.MITER -> ToolkitLineJoin.MITER
            }
        }
    }
}
