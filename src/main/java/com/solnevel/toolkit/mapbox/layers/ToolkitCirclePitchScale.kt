/*
 * Maps the toolkit's circle pitch-scale choice to and from Mapbox's CirclePitchScale, so callers
 * can pick one without the Mapbox type; value holds the matching style-specification string.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.properties.generated.CirclePitchScale

enum class ToolkitCirclePitchScale(val value: String) {
    MAP("map"),
    VIEWPORT("viewport");

    /**
     * With no else branch, a new toolkit constant will not compile until it is mapped here.
     */
    internal fun toCirclePitchScale(): CirclePitchScale {
        return when(this) {
            MAP -> CirclePitchScale.MAP
            VIEWPORT -> CirclePitchScale.VIEWPORT
        }
    }

    companion object {
        internal fun fromCirclePitchScale(circlePitchScale: CirclePitchScale): ToolkitCirclePitchScale {
            return when(circlePitchScale) {
                CirclePitchScale.MAP -> MAP
                CirclePitchScale.VIEWPORT -> VIEWPORT
            }
        }
    }
}
