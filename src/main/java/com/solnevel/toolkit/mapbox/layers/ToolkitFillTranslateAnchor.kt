/*
 * Converts the toolkit's fill translate anchor into Mapbox's FillTranslateAnchor; unlike the
 * circle anchor, it has no conversion back from the Mapbox type.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.properties.generated.FillTranslateAnchor

enum class ToolkitFillTranslateAnchor(val value: String) {
    MAP("map"),
    VIEWPORT("viewport");

    internal fun toFillTranslateAnchor(): FillTranslateAnchor {
        return when(this) {
            MAP -> FillTranslateAnchor.MAP
            VIEWPORT -> FillTranslateAnchor.VIEWPORT
        }
    }
}
