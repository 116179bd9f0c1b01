/*
 * Maps the toolkit's icon pitch alignment, which offers AUTO besides MAP and VIEWPORT, to and from
 * Mapbox's IconPitchAlignment; value holds the matching style-specification string.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.properties.generated.IconPitchAlignment

enum class ToolkitIconPitchAlignment(val value: String) {
    MAP("map"),
    VIEWPORT("viewport"),
    AUTO("auto");

    internal fun toIconPitchAlignment(): IconPitchAlignment {
        return when (this) {
            MAP -> IconPitchAlignment.MAP
            VIEWPORT -> IconPitchAlignment.VIEWPORT
            AUTO -> IconPitchAlignment.AUTO
        }
    }

    companion object {
        /**
         * Inverse of toIconPitchAlignment, so converting a constant there and back yields the same
         * constant.
         */
        internal fun fromIconPitchAlignment(iconPitchAlignment: IconPitchAlignment): ToolkitIconPitchAlignment {
            return when(iconPitchAlignment) {
                IconPitchAlignment.MAP -> MAP
                IconPitchAlignment.VIEWPORT -> VIEWPORT
                IconPitchAlignment.AUTO -> AUTO
            }
        }
    }
}
