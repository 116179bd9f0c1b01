/*
 * Gives the toolkit one nine-position anchor for both Mapbox symbol icons and view annotations:
 * each constant converts by name to IconAnchor or ViewAnnotationAnchor, and IconAnchor values
 * convert back. There is no conversion back from ViewAnnotationAnchor. Both to-functions have no
 * else branch, so a constant added here must be mapped in each of them before the code compiles.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.ViewAnnotationAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor

enum class ToolkitIconAnchor {
    CENTER,
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT;

    internal fun toIconAnchor(): IconAnchor {
        return when(this) {
            CENTER -> IconAnchor.CENTER
            LEFT -> IconAnchor.LEFT
            RIGHT -> IconAnchor.RIGHT
            TOP -> IconAnchor.TOP
            BOTTOM -> IconAnchor.BOTTOM
            TOP_LEFT -> IconAnchor.TOP_LEFT
            TOP_RIGHT -> IconAnchor.TOP_RIGHT
            BOTTOM_LEFT -> IconAnchor.BOTTOM_LEFT
            BOTTOM_RIGHT -> IconAnchor.BOTTOM_RIGHT
        }
    }

    /**
     * Used where the anchor positions a view annotation rather than an icon in a symbol layer; the
     * nine names line up one to one.
     */
    internal fun toViewAnnotationAnchor(): ViewAnnotationAnchor {
        return when(this) {
            CENTER -> ViewAnnotationAnchor.CENTER
            LEFT -> ViewAnnotationAnchor.LEFT
            RIGHT -> ViewAnnotationAnchor.RIGHT
            TOP -> ViewAnnotationAnchor.TOP
            BOTTOM -> ViewAnnotationAnchor.BOTTOM
            TOP_LEFT -> ViewAnnotationAnchor.TOP_LEFT
            TOP_RIGHT -> ViewAnnotationAnchor.TOP_RIGHT
            BOTTOM_LEFT -> ViewAnnotationAnchor.BOTTOM_LEFT
            BOTTOM_RIGHT -> ViewAnnotationAnchor.BOTTOM_RIGHT
        }
    }

    companion object {
        /**
         * Inverse of toIconAnchor, so converting a constant there and back yields the same
         * constant.
         */
        internal fun fromIconAnchor(iconAnchor: IconAnchor): ToolkitIconAnchor {
            return when(iconAnchor) {
                IconAnchor.CENTER -> CENTER
                IconAnchor.LEFT -> LEFT
                IconAnchor.RIGHT -> RIGHT
                IconAnchor.TOP -> TOP
                IconAnchor.BOTTOM -> BOTTOM
                IconAnchor.TOP_LEFT -> TOP_LEFT
                IconAnchor.TOP_RIGHT -> TOP_RIGHT
                IconAnchor.BOTTOM_LEFT -> BOTTOM_LEFT
                IconAnchor.BOTTOM_RIGHT -> BOTTOM_RIGHT
            }
        }
    }
}
