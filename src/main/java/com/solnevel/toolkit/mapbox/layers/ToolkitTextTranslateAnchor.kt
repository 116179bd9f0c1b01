/*
 * Maps the two constants of ToolkitTextTranslateAnchor, MAP and VIEWPORT, onto the Mapbox
 * TextTranslateAnchor of the same name and back. Unlike the alignment enums, it has no AUTO.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.properties.generated.TextTranslateAnchor

enum class ToolkitTextTranslateAnchor(val value: String) {
    MAP("map"),
    VIEWPORT("viewport");

    internal fun toTextTranslateAnchor(): TextTranslateAnchor {
        return when(this) {
            MAP -> TextTranslateAnchor.MAP
            VIEWPORT -> TextTranslateAnchor.VIEWPORT
        }
    }

    internal companion object {
        /**
         * Each Mapbox constant has its own arm, so no else branch is needed.
         */
        internal fun fromTextTranslateAnchor(textTranslateAnchor: TextTranslateAnchor): ToolkitTextTranslateAnchor {
            return when(textTranslateAnchor) {
                TextTranslateAnchor.MAP -> MAP
                TextTranslateAnchor.VIEWPORT -> VIEWPORT
            }
        }
    }
}
