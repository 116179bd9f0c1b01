/*
 * Converts ToolkitVisibility to and from Mapbox Visibility and also to and from a Boolean, where
 * only VISIBLE counts as visible.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.properties.generated.Visibility

enum class ToolkitVisibility(val value: String) {
    VISIBLE("visible"),
    NONE("none");

    fun isVisible(): Boolean {
        return this == VISIBLE
    }

    internal fun toVisibility(): Visibility {
        return when(this) {
            VISIBLE -> Visibility.VISIBLE
            NONE -> Visibility.NONE
        }
    }

    /**
     * This companion is public, unlike the other layer enums' companions, so fromVisible is open
     * to callers while fromVisibility stays internal. fromVisible(x.isVisible()) returns x.
     */
    companion object {
        internal fun fromVisibility(visibility: Visibility): ToolkitVisibility {
            return when(visibility) {
                Visibility.VISIBLE -> VISIBLE
                Visibility.NONE -> NONE
            }
        }

        fun fromVisible(visible: Boolean): ToolkitVisibility {
            return if (visible) VISIBLE else NONE
        }
    }
}
