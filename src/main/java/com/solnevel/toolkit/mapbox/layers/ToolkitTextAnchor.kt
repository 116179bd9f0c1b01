/*
 * Mirrors the nine Mapbox TextAnchor positions one-to-one. toTextAnchor converts a toolkit
 * constant outward, fromTextAnchor converts a Mapbox value back, and the two are exact inverses.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.properties.generated.TextAnchor

/**
 * value is the hyphenated style-spec spelling, such as top-left for TOP_LEFT. Neither conversion
 * reads it; both match constants by name.
 */
enum class ToolkitTextAnchor(val value: String) {
    CENTER("center"),
    LEFT("left"),
    RIGHT("right"),
    TOP("top"),
    BOTTOM("bottom"),
    TOP_LEFT("top-left"),
    TOP_RIGHT("top-right"),
    BOTTOM_LEFT("bottom-left"),
    BOTTOM_RIGHT("bottom-right");

    internal fun toTextAnchor(): TextAnchor {
        return when(this) {
            CENTER -> TextAnchor.CENTER
            LEFT -> TextAnchor.LEFT
            RIGHT -> TextAnchor.RIGHT
            TOP -> TextAnchor.TOP
            BOTTOM -> TextAnchor.BOTTOM
            TOP_LEFT -> TextAnchor.TOP_LEFT
            TOP_RIGHT -> TextAnchor.TOP_RIGHT
            BOTTOM_LEFT -> TextAnchor.BOTTOM_LEFT
            BOTTOM_RIGHT -> TextAnchor.BOTTOM_RIGHT
        }
    }

    internal companion object {
        /**
         * Every TextAnchor constant has its own arm, so the when needs no else branch.
         */
        internal fun fromTextAnchor(textAnchor: TextAnchor): ToolkitTextAnchor {
            return when(textAnchor) {
                TextAnchor.CENTER -> CENTER
                TextAnchor.LEFT -> LEFT
                TextAnchor.RIGHT -> RIGHT
                TextAnchor.TOP -> TOP
                TextAnchor.BOTTOM -> BOTTOM
                TextAnchor.TOP_LEFT -> TOP_LEFT
                TextAnchor.TOP_RIGHT -> TOP_RIGHT
                TextAnchor.BOTTOM_LEFT -> BOTTOM_LEFT
                TextAnchor.BOTTOM_RIGHT -> BOTTOM_RIGHT
            }
        }
    }
}
