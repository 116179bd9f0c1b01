/*
 * Maps the toolkit's circle translate anchor to and from Mapbox's CircleTranslateAnchor, which
 * decides whether a circle's offset follows the map or the screen, without exposing the Mapbox
 * type to callers.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.properties.generated.CircleTranslateAnchor

enum class ToolkitCircleTranslateAnchor(val value: String) {
    MAP("map"),
    VIEWPORT("viewport");

    internal fun toCircleTranslateAnchor(): CircleTranslateAnchor {
        return when (this) {
            MAP -> CircleTranslateAnchor.MAP
            VIEWPORT -> CircleTranslateAnchor.VIEWPORT
        }
    }

    companion object {
        /**
         * Inverse of toCircleTranslateAnchor, so converting a constant there and back yields the
         * same constant.
         */
        internal fun fromCircleTranslateAnchor(circleTranslateAnchor: CircleTranslateAnchor): ToolkitCircleTranslateAnchor {
            return when(circleTranslateAnchor) {
                CircleTranslateAnchor.MAP -> MAP
                CircleTranslateAnchor.VIEWPORT -> VIEWPORT
            }
        }
    }
}
