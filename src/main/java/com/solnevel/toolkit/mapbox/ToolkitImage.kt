/*
 * Wraps a Mapbox image, built directly or from width, height and bytes; each property and toString
 * reads through to the wrapped image on every access.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.maps.Image

open class ToolkitImage(private var image: Image) {

    constructor(width: Int, height: Int, data: ByteArray) : this(Image(width, height, data))

    internal fun toImage(): Image = image

    open val width: Int
        get() = image.width

    open val height: Int
        get() = image.height

    open val data: ByteArray
        get() = image.data

    override fun toString(): String = image.toString()

}
