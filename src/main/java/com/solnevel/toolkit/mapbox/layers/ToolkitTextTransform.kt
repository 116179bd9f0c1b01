/*
 * Converts ToolkitTextTransform to Mapbox TextTransform and back by name. NONE, UPPERCASE and
 * LOWERCASE each map to their namesake, which makes the two functions inverses.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.properties.generated.TextTransform

/**
 * value holds the style-spec word. The conversions ignore it and match constants directly.
 */
enum class ToolkitTextTransform(val value: String) {
    NONE("none"),
    UPPERCASE("uppercase"),
    LOWERCASE("lowercase");

    internal fun toTextTransform(): TextTransform {
        return when(this) {
            NONE -> TextTransform.NONE
            UPPERCASE -> TextTransform.UPPERCASE
            LOWERCASE -> TextTransform.LOWERCASE
        }
    }

    internal companion object {
        internal fun fromTextTransform(textTransform: TextTransform): ToolkitTextTransform {
            return when(textTransform) {
                TextTransform.NONE -> NONE
                TextTransform.UPPERCASE -> UPPERCASE
                TextTransform.LOWERCASE -> LOWERCASE
            }
        }
    }
}
