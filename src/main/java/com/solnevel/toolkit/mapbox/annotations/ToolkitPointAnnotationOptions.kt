/*
 * Collects the settings used to create a Mapbox point annotation by wrapping one
 * PointAnnotationOptions. That object is either passed in or freshly made by the no-argument
 * constructor. Each property reads and writes the wrapped options directly, converting points,
 * anchors, justify and transform values between Toolkit and Mapbox types. Colours can be set as
 * strings through properties or as colour ints through separate functions that call the options'
 * with-builders. The internal accessor hands on the same options instance, so settings made on the
 * wrapper land in that instance.
 */
package com.solnevel.toolkit.mapbox.annotations

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.solnevel.toolkit.mapbox.internals.bitmapFromDrawableRes
import com.solnevel.toolkit.mapbox.internals.toToolkitIconAnchor
import com.solnevel.toolkit.mapbox.internals.toToolkitPoint
import com.solnevel.toolkit.mapbox.internals.toToolkitTextAnchor
import com.solnevel.toolkit.mapbox.internals.toToolkitTextJustify
import com.solnevel.toolkit.mapbox.internals.toToolkitTextTransform
import com.solnevel.toolkit.mapbox.layers.ToolkitIconAnchor
import com.solnevel.toolkit.mapbox.layers.ToolkitTextAnchor
import com.solnevel.toolkit.mapbox.layers.ToolkitTextJustify
import com.solnevel.toolkit.mapbox.layers.ToolkitTextTransform
import com.solnevel.toolkit.mapbox.styles.ToolkitPoint

open class ToolkitPointAnnotationOptions(private var options: PointAnnotationOptions) {


    /**
     * Starts from an empty PointAnnotationOptions, leaving every option unset until a property or
     * setter fills it.
     */
    constructor() : this(PointAnnotationOptions())

    /**
     * Returns the wrapped instance itself, not a copy, so later edits through this wrapper still
     * change it.
     */
    internal fun toPointAnnotationOptions(): PointAnnotationOptions {
        return options
    }

    /**
     * Unlike most setters here, assigning null is ignored rather than clearing the value, because
     * the write only runs inside value?.let.
     */
    var geometry: ToolkitPoint?
        get() = options.geometry?.toToolkitPoint()
        set(value) { value?.let { options.withGeometry(it.toPoint()) } }

    /**
     * Follows the same null rule as geometry, so null leaves the current point in place; a
     * non-null value is written through withPoint.
     */
    var point: ToolkitPoint?
        get() = options.point?.toToolkitPoint()
        set(value) { value?.let { options.withPoint(it.toPoint()) } }

    var iconImage: String?
        get() = options.iconImage
        set(value) { options.iconImage = value }

    /**
     * The builder's return value is dropped, and the call counts only for its effect on options.
     * This method is open and is also the path setIconResource uses.
     */
    open fun setIconImageBitmap(iconImageBitmap: Bitmap) {
        options.withIconImage(iconImageBitmap)
    }

    /**
     * Returns early and leaves any icon already set untouched when bitmapFromDrawableRes gives
     * null.
     */
    open fun setIconResource(@DrawableRes resourceId: Int, context: Context) {
        val bitmap = bitmapFromDrawableRes(context, resourceId) ?: return
        setIconImageBitmap(bitmap)
    }

    /**
     * Null clears the anchor, and a stored Mapbox anchor is mapped back to the Toolkit enum on
     * read.
     */
    var iconAnchor: ToolkitIconAnchor?
        get() = options.iconAnchor?.toToolkitIconAnchor()
        set(value) { options.iconAnchor = value?.toIconAnchor() }

    var iconColor: String?
        get() = options.iconColor
        set(value) { options.iconColor = value }

    /**
     * This is a write-only Int form; the iconColor property is typed as a String, so there is no
     * Int getter.
     */
    fun setIconColorInt(@ColorInt value: Int) {
        options.withIconColor(value)
    }

    var iconHaloBlur: Double?
        get() = options.iconHaloBlur
        set(value) { options.iconHaloBlur = value }

    var iconHaloColor: String?
        get() = options.iconHaloColor
        set(value) { options.iconHaloColor = value }

    /**
     * It is the Int counterpart of the iconHaloColor string property and writes through
     * withIconHaloColor.
     */
    fun setIconHaloColorInt(@ColorInt value: Int) {
        options.withIconHaloColor(value)
    }

    var iconHaloWidth: Double?
        get() = options.iconHaloWidth
        set(value) { options.iconHaloWidth = value }

    var iconOffset: List<Double>?
        get() = options.iconOffset
        set(value) { options.iconOffset = value }

    var iconRotate: Double?
        get() = options.iconRotate
        set(value) { options.iconRotate = value }

    var iconSize: Double?
        get() = options.iconSize
        set(value) { options.iconSize = value }

    var iconOpacity: Double?
        get() = options.iconOpacity
        set(value) { options.iconOpacity = value }

    var symbolSortKey: Double?
        get() = options.symbolSortKey
        set(value) { options.symbolSortKey = value }

    var textAnchor: ToolkitTextAnchor?
        get() = options.textAnchor?.toToolkitTextAnchor()
        set(value) { options.textAnchor = value?.toTextAnchor() }

    var textColor: String?
        get() = options.textColor
        set(value) { options.textColor = value }

    /**
     * Takes a colour int, while the textColor property takes a string; both write the text colour
     * through options.
     */
    fun setTextColor(@ColorInt value: Int) {
        options.withTextColor(value)
    }

    var textField: String?
        get() = options.textField
        set(value) { options.textField = value }

    var textHaloBlur: Double?
        get() = options.textHaloBlur
        set(value) { options.textHaloBlur = value }

    var textHaloColor: String?
        get() = options.textHaloColor
        set(value) { options.textHaloColor = value }

    /**
     * It is the Int counterpart of the textHaloColor string property and writes through
     * withTextHaloColor.
     */
    fun setTextHaloColor(@ColorInt value: Int) {
        options.withTextHaloColor(value)
    }

    var textHaloWidth: Double?
        get() = options.textHaloWidth
        set(value) { options.textHaloWidth = value }

    var textJustify: ToolkitTextJustify?
        get() = options.textJustify?.toToolkitTextJustify()
        set(value) { options.textJustify = value?.toTextJustify() }

    var textLetterSpacing: Double?
        get() = options.textLetterSpacing
        set(value) { options.textLetterSpacing = value }

    var textLineHeight: Double?
        get() = options.textLineHeight
        set(value) { options.textLineHeight = value }

    var textMaxWidth: Double?
        get() = options.textMaxWidth
        set(value) { options.textMaxWidth = value }

    /**
     * Passed through as is, with no check on how many offsets the list holds.
     */
    var textOffset: List<Double>?
        get() = options.textOffset
        set(value) { options.textOffset = value }

    var textOpacity: Double?
        get() = options.textOpacity
        set(value) { options.textOpacity = value }

    var textRadialOffset: Double?
        get() = options.textRadialOffset
        set(value) { options.textRadialOffset = value }

    var textRotate: Double?
        get() = options.textRotate
        set(value) { options.textRotate = value }

    var textSize: Double?
        get() = options.textSize
        set(value) { options.textSize = value }

    var textTransform: ToolkitTextTransform?
        get() = options.textTransform?.toToolkitTextTransform()
        set(value) { options.textTransform = value?.toTextTransform() }

}
