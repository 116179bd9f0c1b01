/*
 * Maps the toolkit's icon rotation alignment choices one-to-one onto the Mapbox
 * IconRotationAlignment enum and back, so callers of the public API never handle the Mapbox type.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.properties.generated.IconRotationAlignment

enum class ToolkitIconRotationAlignment(val value: String) {
    MAP("map"),
    VIEWPORT("viewport"),
    AUTO("auto");

    /**
     * The when has no else branch, so a constant added here won't compile until it gets its own
     * branch.
     */
    internal fun toIconRotationAlignment(): IconRotationAlignment {
        return when(this) {
            MAP -> IconRotationAlignment.MAP
            VIEWPORT -> IconRotationAlignment.VIEWPORT
            AUTO -> IconRotationAlignment.AUTO
        }
    }

    internal companion object {
        internal fun fromIconRotationAlignment(alignment: IconRotationAlignment): ToolkitIconRotationAlignment {
            return when(alignment) {
                IconRotationAlignment.MAP -> MAP
                IconRotationAlignment.VIEWPORT -> VIEWPORT
                IconRotationAlignment.AUTO -> AUTO
            }
        }
    }
}
