/*
 * Wraps a Mapbox image stretch pair, made directly or from first and second floats; getters and
 * toString read through to it each time.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.maps.ImageStretches

open class ToolkitImageStretches(private var imageStretches: ImageStretches) {

    constructor(first: Float, second: Float) : this(ImageStretches(first, second))

    internal fun toImageStretches(): ImageStretches = imageStretches

    open val first: Float
        get() = imageStretches.first

    open val second: Float
        get() = imageStretches.second

    override fun toString(): String = imageStretches.toString()
}
