package com.solnevel.toolkit.mapbox.styles

import com.mapbox.maps.StyleObjectInfo

/**
 * Information about a style object
 */
open class ToolkitStyleObjectInfo(internal var info: StyleObjectInfo) {

    /**
     * Hands back the wrapped instance, not a copy.
     */
    internal fun toStyleObjectInfo(): StyleObjectInfo {
        return info
    }

    /** Unique identifier of the style object */
    val id: String
        get() = info.id

    /** Type of the style object */
    val type: String
        get() = info.type

    /**
     * Delegates to the wrapped info, so the text matches the underlying object.
     */
    override fun toString(): String {
        return info.toString()
    }
}
