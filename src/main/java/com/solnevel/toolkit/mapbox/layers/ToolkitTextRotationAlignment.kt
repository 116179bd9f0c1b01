/*
 * Translates ToolkitTextRotationAlignment to Mapbox TextRotationAlignment and back, each constant
 * to its namesake, so a round trip through both functions returns the starting value.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.properties.generated.TextRotationAlignment

enum class ToolkitTextRotationAlignment(val value: String) {
    MAP("map"),
    VIEWPORT("viewport"),
    AUTO("auto");

    internal fun toTextRotationAlignment(): TextRotationAlignment {
        return when(this) {
            MAP -> TextRotationAlignment.MAP
            VIEWPORT -> TextRotationAlignment.VIEWPORT
            AUTO -> TextRotationAlignment.AUTO
        }
    }

    internal companion object {
        /**
         * Lists all three Mapbox constants, so no else branch is needed and each one maps to its
         * namesake.
         */
        internal fun fromTextRotationAlignment(textRotationAlignment: TextRotationAlignment): ToolkitTextRotationAlignment {
            return when(textRotationAlignment) {
                TextRotationAlignment.MAP -> MAP
                TextRotationAlignment.VIEWPORT -> VIEWPORT
                TextRotationAlignment.AUTO -> AUTO
            }
        }
    }
}
