/*
 * Wraps one Mapbox point annotation behind Toolkit types. Every property reads from or writes to
 * the wrapped object on each access, so the wrapper keeps no copy of any value. Point, anchor,
 * justify and transform values are converted between Toolkit and Mapbox types on each get and set
 * through the internals extension functions. Null passes through unchanged in both directions. The
 * drawable-resource path decodes a bitmap and then goes through the bitmap setter. Setters here
 * only change the wrapped annotation; nothing in this class pushes a change to the map.
 */
package com.solnevel.toolkit.mapbox.annotations

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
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

open class ToolkitPointAnnotation(private var annotation: PointAnnotation) {

    /**
     * Returns the very instance this wrapper edits, so a change made through either the wrapper or
     * the returned annotation is seen by both.
     */
    internal fun toPointAnnotation(): PointAnnotation {
        return annotation
    }

    /**
     * Comes from the annotation's feature identifier and may be null; it cannot be set through the
     * wrapper.
     */
    val id: String? get() = annotation.featureIdentifier

    /**
     * Forwards straight to the annotation's selection flag; no listener or redraw is triggered
     * from this class.
     */
    var isSelected: Boolean
        get() = annotation.isSelected
        set(value) { annotation.isSelected = value }

    var isDraggable: Boolean
        get() = annotation.isDraggable
        set(value) { annotation.isDraggable = value }

    /**
     * The getter converts the Mapbox point on every read and the setter converts back, so moving
     * the annotation means assigning a whole new ToolkitPoint.
     */
    var point: ToolkitPoint
        get() = annotation.point.toToolkitPoint()
        set(value) { annotation.point = value.toPoint() }

    var iconImage: String?
        get() = annotation.iconImage
        set(value) { annotation.iconImage = value }

    /**
     * This method is open, and setIconResource routes through it, so an override also changes how
     * resource icons are applied.
     */
    open fun setIconImageBitmap(iconImageBitmap: Bitmap) {
        annotation.iconImageBitmap = iconImageBitmap
    }

    /**
     * If bitmapFromDrawableRes cannot produce a bitmap it yields null, and the method returns
     * early without changing the current icon.
     */
    open fun setIconResource(@DrawableRes resourceId: Int, context: Context) {
        val bitmap = bitmapFromDrawableRes(context, resourceId) ?: return
        setIconImageBitmap(bitmap)
    }

    /**
     * Assigning null clears the anchor on the annotation; a Mapbox anchor read back is mapped to
     * its Toolkit counterpart.
     */
    var iconAnchor: ToolkitIconAnchor?
        get() = annotation.iconAnchor?.toToolkitIconAnchor()
        set(value) { annotation.iconAnchor = value?.toIconAnchor() }

    /**
     * The Int and String colour forms are separate properties, and each one only forwards to the
     * annotation property of the same name.
     */
    var iconColorInt: Int?
        get() = annotation.iconColorInt
        set(value) { annotation.iconColorInt = value }

    var iconColorString: String?
        get() = annotation.iconColorString
        set(value) { annotation.iconColorString = value }

    var iconHaloBlur: Double?
        get() = annotation.iconHaloBlur
        set(value) { annotation.iconHaloBlur = value }

    var iconHaloColorInt: Int?
        get() = annotation.iconHaloColorInt
        set(value) { annotation.iconHaloColorInt = value }

    var iconHaloColorString: String?
        get() = annotation.iconHaloColorString
        set(value) { annotation.iconHaloColorString = value }

    var iconHaloWidth: Double?
        get() = annotation.iconHaloWidth
        set(value) { annotation.iconHaloWidth = value }

    /**
     * The list is handed over as is, with no check on its length or values.
     */
    var iconOffset: List<Double>?
        get() = annotation.iconOffset
        set(value) { annotation.iconOffset = value }

    var iconRotate: Double?
        get() = annotation.iconRotate
        set(value) { annotation.iconRotate = value }

    var iconSize: Double?
        get() = annotation.iconSize
        set(value) { annotation.iconSize = value }

    var symbolSortKey: Double?
        get() = annotation.symbolSortKey
        set(value) { annotation.symbolSortKey = value }

    var iconOpacity: Double?
        get() = annotation.iconOpacity
        set(value) { annotation.iconOpacity = value }

    /**
     * As with iconAnchor, null clears the value and a non-null Mapbox anchor is mapped to the
     * Toolkit enum on read.
     */
    var textAnchor: ToolkitTextAnchor?
        get() = annotation.textAnchor?.toToolkitTextAnchor()
        set(value) { annotation.textAnchor = value?.toTextAnchor() }

    var textColorString: String?
        get() = annotation.textColorString
        set(value) { annotation.textColorString = value }

    var textColorInt: Int?
        get() = annotation.textColorInt
        set(value) { annotation.textColorInt = value }

    var textField: String?
        get() = annotation.textField
        set(value) { annotation.textField = value }

    var textHaloBlur: Double?
        get() = annotation.textHaloBlur
        set(value) { annotation.textHaloBlur = value }

    var textHaloColorString: String?
        get() = annotation.textHaloColorString
        set(value) { annotation.textHaloColorString = value }

    var textHaloColorInt: Int?
        get() = annotation.textHaloColorInt
        set(value) { annotation.textHaloColorInt = value }

    var textHaloWidth: Double?
        get() = annotation.textHaloWidth
        set(value) { annotation.textHaloWidth = value }

    var textJustify: ToolkitTextJustify?
        get() = annotation.textJustify?.toToolkitTextJustify()
        set(value) { annotation.textJustify = value?.toTextJustify() }

    var textLetterSpacing: Double?
        get() = annotation.textLetterSpacing
        set(value) { annotation.textLetterSpacing = value }

    var textLineHeight: Double?
        get() = annotation.textLineHeight
        set(value) { annotation.textLineHeight = value }

    var textMaxWidth: Double?
        get() = annotation.textMaxWidth
        set(value) { annotation.textMaxWidth = value }

    var textOffset: List<Double>?
        get() = annotation.textOffset
        set(value) { annotation.textOffset = value }

    var textOpacity: Double?
        get() = annotation.textOpacity
        set(value) { annotation.textOpacity = value }

    var textRadialOffset: Double?
        get() = annotation.textRadialOffset
        set(value) { annotation.textRadialOffset = value }

    var textRotate: Double?
        get() = annotation.textRotate
        set(value) { annotation.textRotate = value }

    var textSize: Double?
        get() = annotation.textSize
        set(value) { annotation.textSize = value }

    var textTransform: ToolkitTextTransform?
        get() = annotation.textTransform?.toToolkitTextTransform()
        set(value) { annotation.textTransform = value?.toTextTransform() }

    /**
     * Each read converts the annotation's JSON element through AnnotationData.fromJsonElement, and
     * writing null stores null data on the annotation.
     */
    var data: AnnotationData?
        get() = AnnotationData.fromJsonElement(annotation.data)
        set(value) { annotation.data = value?.toJsonElement() }
}
