/*
 * Converts the toolkit's icon-text-fit modes to and from Mapbox IconTextFit, with one branch for
 * each of the four modes in both directions.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.properties.generated.IconTextFit

enum class ToolkitIconTextFit(val value: String) {
    NONE("none"),
    WIDTH("width"),
    HEIGHT("height"),
    BOTH("both");

    internal fun toIconTextFit(): IconTextFit {
        return when(this) {
            NONE -> IconTextFit.NONE
            WIDTH -> IconTextFit.WIDTH
            HEIGHT -> IconTextFit.HEIGHT
            BOTH -> IconTextFit.BOTH
        }
    }

    internal companion object {
        /**
         * Used when reading a fit back from a Mapbox layer; the string value field plays no part
         * in either conversion.
         */
        internal fun fromIconTextFit(iconTextFit: IconTextFit): ToolkitIconTextFit {
            return when(iconTextFit) {
                IconTextFit.NONE -> NONE
                IconTextFit.WIDTH -> WIDTH
                IconTextFit.HEIGHT -> HEIGHT
                IconTextFit.BOTH -> BOTH
            }
        }
    }
}
