/*
 * Pairs ToolkitTextPitchAlignment with Mapbox TextPitchAlignment constant for constant, so
 * toTextPitchAlignment and fromTextPitchAlignment undo each other.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.properties.generated.TextPitchAlignment

enum class ToolkitTextPitchAlignment(val value: String) {
    MAP("map"),
    VIEWPORT("viewport"),
    AUTO("auto");

    /**
     * Matches by constant rather than by the value string. The when lists all three constants, so
     * it needs no else branch.
     */
    internal fun toTextPitchAlignment(): TextPitchAlignment {
        return when(this) {
            MAP -> TextPitchAlignment.MAP
            VIEWPORT -> TextPitchAlignment.VIEWPORT
            AUTO -> TextPitchAlignment.AUTO
        }
    }

    internal companion object {
        internal fun fromTextPitchAlignment(textPitchAlignment: TextPitchAlignment): ToolkitTextPitchAlignment {
            return when(textPitchAlignment) {
                TextPitchAlignment.MAP -> MAP
                TextPitchAlignment.VIEWPORT -> VIEWPORT
                TextPitchAlignment.AUTO -> AUTO
            }
        }
    }
}
