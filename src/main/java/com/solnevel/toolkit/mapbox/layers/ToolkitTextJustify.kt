/*
 * Converts ToolkitTextJustify to and from Mapbox TextJustify by matching constants of the same
 * name, so the four values map one-to-one in both directions.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.properties.generated.TextJustify

/**
 * value keeps the lower-case style-spec word, which the conversions below never consult.
 */
enum class ToolkitTextJustify(val value: String) {
    AUTO("auto"),
    LEFT("left"),
    CENTER("center"),
    RIGHT("right");

    internal fun toTextJustify(): TextJustify {
        return when(this) {
            AUTO -> TextJustify.AUTO
            LEFT -> TextJustify.LEFT
            CENTER -> TextJustify.CENTER
            RIGHT -> TextJustify.RIGHT
        }
    }

    internal companion object {
        internal fun fromTextJustify(textJustify: TextJustify): ToolkitTextJustify {
            return when(textJustify) {
                TextJustify.AUTO -> AUTO
                TextJustify.LEFT -> LEFT
                TextJustify.CENTER -> CENTER
                TextJustify.RIGHT -> RIGHT
            }
        }
    }
}
