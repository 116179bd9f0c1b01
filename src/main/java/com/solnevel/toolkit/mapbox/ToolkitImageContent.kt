/*
 * Wraps a Mapbox image content box; the edge getters and toString read through to the wrapped
 * object on each access.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.maps.ImageContent

open class ToolkitImageContent(image: ImageContent) {
    private var imageContent: ImageContent = image

    /**
     * Builds the Mapbox content box from edges passed in left, top, right, bottom order.
     */
    constructor(left: Float, top: Float, right: Float, bottom: Float) : this(ImageContent(left, top, right, bottom))

    internal fun toImageContent(): ImageContent = imageContent

    open val left: Float
        get() = imageContent.left

    open val top: Float
        get() = imageContent.top

    open val right: Float
        get() = imageContent.right

    open val bottom: Float
        get() = imageContent.bottom

    override fun toString(): String = imageContent.toString()
}
