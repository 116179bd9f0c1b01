package com.solnevel.toolkit.mapbox

import com.mapbox.maps.RenderedQueryGeometry

enum class ToolkitRenderedQueryGeometryType {
    /**
     * The query geometry is a screen box.
     */
    SCREEN_BOX,

    /**
     * The query geometry is a screen coordinate.
     */
    SCREEN_COORDINATE,

    /**
     * The query geometry is a list of screen coordinates.
     */
    LIST;

    /**
     * Both mappings must stay mirrored, so converting a type out and back returns the same
     * constant.
     */
    internal fun toRenderedQueryGeometryType() = when (this) {
        SCREEN_BOX -> RenderedQueryGeometry.Type.SCREEN_BOX
        SCREEN_COORDINATE -> RenderedQueryGeometry.Type.SCREEN_COORDINATE
        LIST -> RenderedQueryGeometry.Type.LIST
    }

    companion object {
        /**
         * Exhaustive when expression: a new RenderedQueryGeometry.Type constant fails compilation
         * until a branch is added.
         */
        internal fun fromRenderedQueryGeometryType(type: RenderedQueryGeometry.Type) = when(type) {
            RenderedQueryGeometry.Type.SCREEN_BOX -> SCREEN_BOX
            RenderedQueryGeometry.Type.SCREEN_COORDINATE -> SCREEN_COORDINATE
            RenderedQueryGeometry.Type.LIST -> LIST
        }
    }
}
