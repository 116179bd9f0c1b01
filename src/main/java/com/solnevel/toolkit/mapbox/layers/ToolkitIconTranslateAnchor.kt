/*
 * Two-way conversion between the toolkit's icon translate anchor and Mapbox IconTranslateAnchor,
 * with MAP and VIEWPORT mapping straight across.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.properties.generated.IconTranslateAnchor

enum class ToolkitIconTranslateAnchor(val value: String) {
    MAP("map"),
    VIEWPORT("viewport");

    internal fun toIconTranslateAnchor(): IconTranslateAnchor {
        return when(this) {
            MAP -> IconTranslateAnchor.MAP
            VIEWPORT -> IconTranslateAnchor.VIEWPORT
        }
    }

    internal companion object {
        /**
         * The when covers both Mapbox constants without a fallback branch, so no input value is
         * dropped or defaulted.
         */
        internal fun fromIconTranslateAnchor(anchor: IconTranslateAnchor): ToolkitIconTranslateAnchor {
            return when(anchor) {
                IconTranslateAnchor.MAP -> MAP
                IconTranslateAnchor.VIEWPORT -> VIEWPORT
            }
        }
    }
}
