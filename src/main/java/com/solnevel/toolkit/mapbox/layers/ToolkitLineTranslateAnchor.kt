/*
 * Maps the toolkit's two line translate anchors, each holding its style string, one-to-one onto
 * Mapbox's LineTranslateAnchor enum.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.properties.generated.LineTranslateAnchor

enum class ToolkitLineTranslateAnchor(val value: String) {
    MAP("map"),
    VIEWPORT("viewport");

    internal fun toLineTranslateAnchor(): LineTranslateAnchor {
        return when(this)
        {
            MAP -> LineTranslateAnchor.MAP
            VIEWPORT -> LineTranslateAnchor.VIEWPORT
        }
    }
}
