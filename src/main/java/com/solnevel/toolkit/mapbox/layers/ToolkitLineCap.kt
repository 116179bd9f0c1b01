/*
 * Two-way mapping between the toolkit's line cap styles and Mapbox LineCap, with one branch per
 * constant.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.properties.generated.LineCap

enum class ToolkitLineCap(val value: String) {
    BUTT("butt"),
    ROUND("round"),
    SQUARE("square");

    internal fun toLineCap(): LineCap {
        return when(this) {
            BUTT -> LineCap.BUTT
            ROUND -> LineCap.ROUND
            SQUARE -> LineCap.SQUARE
        }
    }

    internal companion object {
        /**
         * Reads a cap back from a Mapbox layer; because the when is exhaustive without else, it
         * handles every LineCap constant the code is compiled against.
         */
        internal fun fromLineCap(lineCap: LineCap): ToolkitLineCap {
            return when(lineCap) {
                LineCap.BUTT -> ToolkitLineCap.BUTT
                LineCap.ROUND -> ToolkitLineCap.ROUND
                LineCap.SQUARE -> ToolkitLineCap.SQUARE
            }
        }
    }
}
