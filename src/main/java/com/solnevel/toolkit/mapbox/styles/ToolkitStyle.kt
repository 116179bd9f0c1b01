package com.solnevel.toolkit.mapbox.styles

import android.graphics.Bitmap
import com.mapbox.maps.Style
import com.solnevel.toolkit.mapbox.ToolkitExpected
import com.solnevel.toolkit.mapbox.ToolkitImage
import com.solnevel.toolkit.mapbox.ToolkitImageContent
import com.solnevel.toolkit.mapbox.ToolkitImageStretches
import com.solnevel.toolkit.mapbox.ToolkitNone
import com.solnevel.toolkit.mapbox.internals.KtHelpers
import com.solnevel.toolkit.mapbox.internals.toToolkitImage

/**
 * Represents a map style with currently loaded sources, layers, and images.
 */
open class ToolkitStyle(internal var style: Style) {

    internal fun toStyle(): Style {
        return style
    }

    /**
     * Stretch lists are converted element by element and a null `content` stays null. A null
     * result from the style call gives null; any other result is converted to a ToolkitExpected.
     */
    fun addStyleImage(
        imageId: String,
        scale: Float,
        image: ToolkitImage,
        sdf: Boolean,
        stretchX: List<ToolkitImageStretches>,
        stretchY: List<ToolkitImageStretches>,
        content: ToolkitImageContent?
    ): ToolkitExpected<String, ToolkitNone>? {
        val imageStretchX = stretchX.map { it.toImageStretches() }
        val imageStretchY = stretchY.map { it.toImageStretches() }
        val imageContent = content?.toImageContent()
        return style.addStyleImage(
            imageId,
            scale,
            image.toImage(),
            sdf,
            imageStretchX,
            imageStretchY,
            imageContent
        )?.let { KtHelpers.getToolkitExpectedNone(it) }
    }

    /** Adds an image to the map's style so it can be used in other style functions */
    fun addImage(imageId: String, image: ToolkitImage, sdf: Boolean): ToolkitExpected<String, ToolkitNone>? {
        // Returns null only when the underlying call returns null.
        return style.addImage(imageId, image.toImage(), sdf)?.let { KtHelpers.getToolkitExpectedNone(it) }
    }

    /** Adds an image to the map's style so it can be used in other style functions */
    fun addImage(imageId: String, image: ToolkitImage): ToolkitExpected<String, ToolkitNone>? {
        return style.addImage(imageId, image.toImage())?.let { KtHelpers.getToolkitExpectedNone(it) }
    }

    /** Adds an image to the map's style so it can be used in other style functions */
    fun addImage(imageId: String, bitmap: Bitmap): ToolkitExpected<String, ToolkitNone>? {
        return style.addImage(imageId, bitmap)?.let { KtHelpers.getToolkitExpectedNone(it) }
    }

    /** Retrieves an image from the current style if found, returns null otherwise */
    fun getStyleImage(imageId: String): ToolkitImage? {
        // Returns null when the style has no image with this id.
        return style.getStyleImage(imageId)?.toToolkitImage()
    }
}
