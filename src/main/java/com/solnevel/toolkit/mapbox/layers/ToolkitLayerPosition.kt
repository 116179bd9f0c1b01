/*
 * Holds a request for where a layer should be placed and converts it to a Mapbox LayerPosition for
 * use when the layer is added.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.LayerPosition

open class ToolkitLayerPosition(
        above: String? = null,
        below: String? = null,
        at: Int? = null
    ) {

    private var useAbove: String? = null
    private var useBelow: String? = null
    private var useAt: Int? = null
    private var useDefault: Boolean = false

    /**
     * Keeps only the first non-null argument in the order above, below, at. For example, above =
     * "roads" together with at = 2 keeps only above.
     */
    init {
        if(above != null){
            useAbove = above
        } else if(below != null) {
            useBelow = below
        } else if(at != null) {
            useAt = at
        } else {
            useDefault = true
        }
    }

    internal fun toLayerPosition(): LayerPosition {
        return LayerPosition(useAbove, useBelow, useAt)
    }
}
