/*
 * Maps both ways between this toolkit enum and Mapbox's CirclePitchAlignment. Each entry also
 * carries a value string, "map" or "viewport".
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.properties.generated.CirclePitchAlignment

enum class ToolkitCirclePitchAlignment(val value: String) {
    MAP("map"),
    VIEWPORT("viewport");

    /**
     * Each toolkit entry maps to the Mapbox constant of the same name.
     */
    internal fun toCirclePitchAlignment(): CirclePitchAlignment {
        return when(this) {
            MAP -> CirclePitchAlignment.MAP
            VIEWPORT -> CirclePitchAlignment.VIEWPORT
        }
    }
    companion object {
        /**
         * The inverse of toCirclePitchAlignment. It turns each Mapbox constant into the toolkit
         * entry of the same name.
         */
        internal fun fromCirclePitchAlignment(circlePitchAlignment: CirclePitchAlignment): ToolkitCirclePitchAlignment {
            return when(circlePitchAlignment) {
                CirclePitchAlignment.MAP -> MAP
                CirclePitchAlignment.VIEWPORT -> VIEWPORT
            }
        }
    }
}
