/*
 * Wraps a map SDK point annotation manager so callers work with toolkit types instead of the SDK's
 * own point, option, enum and annotation classes. Each call converts its arguments to SDK form and
 * hands them to the wrapped manager. Any annotation that comes back is converted with
 * toToolkitPointAnnotation. Events run the other way: one private bridge object, registered on the
 * SDK manager by enableListener, sends clicks, long clicks, selection changes and finished drags
 * to the public listeners list, tagged with managerId. Listeners hear nothing until
 * enableListener(true) has been called, and the properties at the end read and write layer-wide
 * symbol settings directly on the wrapped manager.
 */
package com.solnevel.toolkit.mapbox.annotations

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes

import com.mapbox.maps.plugin.annotation.Annotation
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationDragListener
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationInteractionListener
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationLongClickListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.solnevel.toolkit.mapbox.LocationCoordinate2D
import com.solnevel.toolkit.mapbox.ToolkitScreenCoordinate
import com.solnevel.toolkit.mapbox.internals.OnMapboxPointAnnotationListener
import com.solnevel.toolkit.mapbox.internals.bitmapFromDrawableRes
import com.solnevel.toolkit.mapbox.internals.toToolkitIconPitchAlignment
import com.solnevel.toolkit.mapbox.internals.toToolkitIconRotationAlignment
import com.solnevel.toolkit.mapbox.internals.toToolkitIconTextFit
import com.solnevel.toolkit.mapbox.internals.toToolkitIconTranslateAnchor
import com.solnevel.toolkit.mapbox.internals.toToolkitPointAnnotation
import com.solnevel.toolkit.mapbox.internals.toToolkitSymbolPlacement
import com.solnevel.toolkit.mapbox.internals.toToolkitSymbolZOrder
import com.solnevel.toolkit.mapbox.internals.toToolkitTextPitchAlignment
import com.solnevel.toolkit.mapbox.internals.toToolkitTextRotationAlignment
import com.solnevel.toolkit.mapbox.internals.toToolkitTextTranslateAnchor
import com.solnevel.toolkit.mapbox.layers.ToolkitIconAnchor
import com.solnevel.toolkit.mapbox.layers.ToolkitIconPitchAlignment
import com.solnevel.toolkit.mapbox.layers.ToolkitIconRotationAlignment
import com.solnevel.toolkit.mapbox.layers.ToolkitIconTextFit
import com.solnevel.toolkit.mapbox.layers.ToolkitIconTranslateAnchor
import com.solnevel.toolkit.mapbox.layers.ToolkitSymbolPlacement
import com.solnevel.toolkit.mapbox.layers.ToolkitSymbolZOrder
import com.solnevel.toolkit.mapbox.layers.ToolkitTextAnchor
import com.solnevel.toolkit.mapbox.layers.ToolkitTextJustify
import com.solnevel.toolkit.mapbox.layers.ToolkitTextPitchAlignment
import com.solnevel.toolkit.mapbox.layers.ToolkitTextRotationAlignment
import com.solnevel.toolkit.mapbox.layers.ToolkitTextTransform
import com.solnevel.toolkit.mapbox.layers.ToolkitTextTranslateAnchor
import com.solnevel.toolkit.mapbox.styles.ToolkitPoint

/**
 * The SDK manager goes both to the superclass, through the constructor, and into this class's own
 * private field, so both layers work on the same instance.
 */
public class ToolkitPointAnnotationManager(
    managerId: String,
    manager: PointAnnotationManager
) : ToolkitAnnotationManager(managerId, manager) {
    /**
     * Receivers for forwarded events, called in list order. addListener keeps entries unique, but
     * the list is public and mutable, so an entry added directly can appear twice and will then be
     * called once per copy.
     */
    public val listeners: MutableList<MapViewPointAnnotationListener> = mutableListOf()

    /**
     * Private field that every method in this class goes through to reach the SDK manager.
     */
    private var manager: PointAnnotationManager = manager

    /**
     * Gives code in the same module the raw SDK manager for work that needs the SDK type itself.
     */
    internal fun toPointAnnotationManager() = manager

    /**
     * Builds a new list on each call by converting every annotation the SDK manager currently
     * holds; an empty manager gives an empty list.
     */
    public fun annotations(): List<ToolkitPointAnnotation> {
        return this.manager.annotations.map {
            it.toToolkitPointAnnotation()
        }
    }

    /**
     * Decides from the wrapper's own isSelected flag: false leads to the select branch, true to
     * the deselect branch.
     */
    public fun toggleAnnotation(annotation: ToolkitPointAnnotation) {
        selectAnnotation(annotation, !annotation.isSelected)
    }

    /**
     * The two branches take different routes. Selecting goes through the SDK manager's selection
     * call with the converted annotation. Deselecting clears the flag on the wrapper and pushes
     * the annotation back with update. The select branch does not change isSelected on the wrapper
     * passed in.
     */
    public fun selectAnnotation(annotation: ToolkitPointAnnotation, select: Boolean) {
        if (select) {
            this.manager.selectAnnotation(annotation.toPointAnnotation())
        } else {
            annotation.isSelected = false
            this.manager.update(annotation.toPointAnnotation())
        }
    }

    /**
     * Converts the options and creates one annotation, but returns nothing; use an
     * addPointAnnotation or addImagePointAnnotation overload when the caller needs the created
     * annotation.
     */
    public fun create(option: ToolkitPointAnnotationOptions) {
        this.manager.create(option.toPointAnnotationOptions())
    }

    /**
     * Converts every option in list order and creates them all in one call to the SDK manager; an
     * empty list is passed on as an empty list.
     */
    public fun create(options: List<ToolkitPointAnnotationOptions>) {
        this.manager.create(options.map {
            it.toPointAnnotationOptions()
        })
    }

    /**
     * Converts the wrapper back to the SDK annotation and passes it to the SDK manager's update.
     */
    public fun update(annotation: ToolkitPointAnnotation) {
        this.manager.update(annotation.toPointAnnotation())
    }

    /**
     * Batch form of update: converts each wrapper in order and sends them all in one call.
     */
    public fun update(annotations: List<ToolkitPointAnnotation>) {
        this.manager.update(annotations.map {
            it.toPointAnnotation()
        })
    }

    /**
     * Removes every annotation held by the wrapped manager; entries in listeners and the bridge
     * registration are left as they are.
     */
    public fun deleteAll() {
        this.manager.deleteAll()
    }

    /**
     * Converts the wrapper back to the SDK annotation and asks the manager to remove it.
     */
    public fun delete(annotation: ToolkitPointAnnotation) {
        this.manager.delete(annotation.toPointAnnotation())
    }

    /**
     * Batch delete: all wrappers are converted first and then removed in one call.
     */
    public fun delete(annotations: List<ToolkitPointAnnotation>) {
        this.manager.delete(annotations.map {
            it.toPointAnnotation()
        })
    }

    /**
     * Converts the screen position to SDK form and asks the manager for the annotation there; when
     * the SDK returns null, the conversion is skipped and this method returns null too.
     */
    public fun queryMapForFeatures(screenCoordinate: ToolkitScreenCoordinate): ToolkitPointAnnotation? {
        return this.manager.queryMapForFeatures(screenCoordinate.toScreenCoordinate())?.toToolkitPointAnnotation()
    }

    /**
     * The same lookup, keyed by a geographic point instead of a screen position.
     */
    public fun queryMapForFeatures(point: ToolkitPoint): ToolkitPointAnnotation? {
        return this.manager.queryMapForFeatures(point.toPoint())?.toToolkitPointAnnotation()
    }

    /**
     * Builds an icon annotation in which each optional argument is applied only when it is
     * non-null, so a call with just a location leaves every other value at the SDK default. Image
     * sources are applied in a fixed order: the drawable resource first, then iconImage, then
     * iconImageBitmap.
     */
    public fun addPointAnnotation(
        location: LocationCoordinate2D,
        @DrawableRes resourceId: Int? = null,
        iconImage: String? = null,
        iconImageBitmap: Bitmap? = null,
        context: Context? = null,
        iconAnchor: ToolkitIconAnchor? = null,
        iconOpacity: Double? = null,
        iconColorString: String? = null,
        iconColorInt: Int? = null,
        iconSize: Double? = null,
        iconRotate: Double? = null,
        iconOffset: List<Double>? = null,
        iconHaloColorString: String? = null,
        iconHaloColorInt: Int? = null,
        iconHaloWidth: Double? = null,
        iconHaloBlur: Double? = null,
        symbolSortKey: Double? = null,
        data: AnnotationData? = null
    ): ToolkitPointAnnotation {
        // The options start from the converted location, and each setter below adds to this same
        // object.
        val options = PointAnnotationOptions().withPoint(location.toPoint())
        // A resourceId given without a context is ignored, and a null bitmap from
        // bitmapFromDrawableRes is skipped instead of raising an error.
        if (resourceId != null && context != null) {
            bitmapFromDrawableRes(context, resourceId)?.let {
                options.withIconImage(it)
            }

        }
        iconImage?.let { options.withIconImage(it) }
        iconImageBitmap?.let { options.withIconImage(it) }
        iconAnchor?.let { options.withIconAnchor(it.toIconAnchor()) }
        iconOpacity?.let { options.withIconOpacity(it) }
        // The colour string and colour int are separate arguments. If both are given, both setters
        // run, string first and then int; the halo colours below follow the same pattern.
        iconColorString?.let { options.withIconColor(it) }
        iconColorInt?.let { options.withIconColor(it) }
        iconSize?.let { options.withIconSize(it) }
        iconRotate?.let { options.withIconRotate(it) }
        iconOffset?.let { options.withIconOffset(it) }
        iconHaloColorString?.let { options.withIconHaloColor(it) }
        iconHaloColorInt?.let { options.withIconHaloColor(it) }
        iconHaloWidth?.let { options.withIconHaloWidth(it) }
        iconHaloBlur?.let { options.withIconHaloBlur(it) }
        symbolSortKey?.let { options.withSymbolSortKey(it) }
        // Caller data is converted to JSON and attached with withData.
        data?.let { options.withData(it.toJsonElement()) }

        // Creates the annotation at once and returns it converted, unlike create, which returns
        // nothing.
        return this.manager.create(options).toToolkitPointAnnotation()
    }

    /**
     * Text counterpart of the icon overload above. Every argument except location and textField is
     * applied only when it is non-null.
     */
    public fun addPointAnnotation(
        location: LocationCoordinate2D,
        textField: String? = null,
        textAnchor: ToolkitTextAnchor? = null,
        textOpacity: Double? = null,
        textColorString: String? = null,
        textColorInt: Int? = null,
        textSize: Double? = null,
        textRotate: Double? = null,
        textOffset: List<Double>? = null,
        textHaloColorString: String? = null,
        textHaloColorInt: Int? = null,
        textHaloWidth: Double? = null,
        textHaloBlur: Double? = null,
        textLetterSpacing: Double? = null,
        textMaxWidth: Double? = null,
        textRadialOffset: Double? = null,
        textJustify: ToolkitTextJustify? = null,
        textTransform: ToolkitTextTransform? = null,
        symbolSortKey: Double? = null,
        data: AnnotationData? = null

    ): ToolkitPointAnnotation {
        // Starts from the converted location, the same way the icon overload does.
        val options = PointAnnotationOptions().withPoint(location.toPoint())
        // textField is assigned directly, with no null check, so a null argument writes null into
        // the options.
        options.textField = textField
        textAnchor?.let { options.withTextAnchor(it.toTextAnchor()) }
        textOpacity?.let { options.withTextOpacity(it) }
        textColorString?.let { options.withTextColor(it) }
        textColorInt?.let { options.withTextColor(it) }
        textSize?.let { options.withTextSize(it) }
        textRotate?.let { options.withTextRotate(it) }
        textOffset?.let { options.withTextOffset(it) }
        textHaloColorString?.let { options.withTextHaloColor(it) }
        textHaloColorInt?.let { options.withTextHaloColor(it) }
        textHaloWidth?.let { options.withTextHaloWidth(it) }
        textHaloBlur?.let { options.withTextHaloBlur(it) }
        // The sort key is set here as in the icon overload; it is not tied to any text argument.
        symbolSortKey?.let { options.withSymbolSortKey(it) }
        textLetterSpacing?.let { options.withTextLetterSpacing(it) }
        textMaxWidth?.let { options.withTextMaxWidth(it) }
        textRadialOffset?.let { options.withTextRadialOffset(it) }
        // Toolkit enums are mapped to SDK enums with toTextJustify and toTextTransform before they
        // are set.
        textJustify?.let { options.withTextJustify(it.toTextJustify()) }
        textTransform?.let { options.withTextTransform(it.toTextTransform()) }
        // Caller data is attached as JSON, the same way as in the icon overload.
        data?.let { options.withData(it.toJsonElement()) }

        return this.manager.create(options).toToolkitPointAnnotation()
    }

    /**
     * Returns null, and creates nothing, when the drawable cannot be turned into a bitmap.
     * Otherwise it passes the bitmap to the Bitmap overload below.
     */
    public fun addImagePointAnnotation(
        location: LocationCoordinate2D,
        @DrawableRes resourceId: Int,
        context: Context,
        iconAnchor: ToolkitIconAnchor,
        data: AnnotationData? = null
    ): ToolkitPointAnnotation? {
        // The elvis return stops the method here on a null bitmap, so the delegate never receives
        // one.
        val bitmap = bitmapFromDrawableRes(context, resourceId) ?: return null
        return addImagePointAnnotation(location, bitmap, iconAnchor, data)
    }

    /**
     * Unlike addPointAnnotation, the image and the anchor are required here, so the annotation
     * always has both set; only data is optional.
     */
    public fun addImagePointAnnotation(
        location: LocationCoordinate2D,
        iconImage: String,
        iconAnchor: ToolkitIconAnchor,
        data: AnnotationData? = null
    ): ToolkitPointAnnotation {
        // The options are built in one chain with location, image name and converted anchor, and
        // data is added afterwards only when it is given.
        val options = PointAnnotationOptions()
            .withPoint(location.toPoint())
            .withIconImage(iconImage)
            .withIconAnchor(iconAnchor.toIconAnchor())
        data?.let { options.withData(it.toJsonElement()) }

        return this.manager.create(options).toToolkitPointAnnotation()
    }

    /**
     * Same as the image-name overload, but takes an in-memory bitmap as the icon.
     */
    public fun addImagePointAnnotation(
        location: LocationCoordinate2D,
        iconImageBitmap: Bitmap,
        iconAnchor: ToolkitIconAnchor,
        data: AnnotationData? = null
    ): ToolkitPointAnnotation {
        // Built in one chain like the name overload, with the bitmap in place of the image name.
        val options = PointAnnotationOptions()
            .withPoint(location.toPoint())
            .withIconImage(iconImageBitmap)
            .withIconAnchor(iconAnchor.toIconAnchor())
        data?.let { options.withData(it.toJsonElement()) }

        return this.manager.create(options).toToolkitPointAnnotation()
    }

    /**
     * Runs when the JVM finalizes this object and detaches the bridge listener from the SDK
     * manager.
     */
    protected fun finalize() {
        enableListener(false)
    }

    /**
     * Always removes the bridge from all four SDK listener kinds first. Repeated calls with true
     * therefore leave exactly one registration of each kind, and a call with false leaves none.
     */
    public fun enableListener(enable: Boolean) {
        removeClickListener(onMapboxPointAnnotationListener)
        removeLongClickListener(onMapboxPointAnnotationListener)
        removeInteractionListener(onMapboxPointAnnotationListener)
        removeDragListener(onMapboxPointAnnotationListener)
        // Adding happens only after every removal has run, so switching from true to true ends in
        // the same state as a single call.
        if (enable) {
            addClickListener(onMapboxPointAnnotationListener)
            addLongClickListener(onMapboxPointAnnotationListener)
            addInteractionListener(onMapboxPointAnnotationListener)
            addDragListener(onMapboxPointAnnotationListener)
        }
    }

    /**
     * Removing before adding keeps the listener unique; an existing listener moves to the end of
     * the call order.
     */
    public fun addListener(listener: MapViewPointAnnotationListener) {
        removeListener(listener)
        this.listeners.add(listener)
    }

    /**
     * Removes the first matching entry; nothing happens if the listener is not in the list.
     */
    public fun removeListener(listener: MapViewPointAnnotationListener) {
        this.listeners.remove(listener)
    }

    /**
     * A single bridge object handles clicks, long clicks, interactions and drags. For each event
     * it converts the SDK annotation once per listener and passes managerId, so one receiver can
     * tell several managers apart.
     */
    private val onMapboxPointAnnotationListener = object : OnMapboxPointAnnotationListener {
        // Returns true even when listeners is empty, which reports the click to the SDK as
        // handled.
        override fun onAnnotationClick(annotation: PointAnnotation): Boolean {
            for (listener in this@ToolkitPointAnnotationManager.listeners) {
                listener.onPointAnnotationClicked(
                    annotation.toToolkitPointAnnotation(),
                    this@ToolkitPointAnnotationManager.managerId
                )
            }
            return true
        }

        // Long clicks follow the same pattern as clicks and also always report the event as
        // handled.
        override fun onAnnotationLongClick(annotation: PointAnnotation): Boolean {
            for (listener in this@ToolkitPointAnnotationManager.listeners) {
                listener.onPointAnnotationLongClicked(
                    annotation.toToolkitPointAnnotation(),
                    this@ToolkitPointAnnotationManager.managerId
                )
            }
            return true
        }

        // Drag progress and drag start have empty bodies; only the end of a drag is forwarded.
        override fun onAnnotationDrag(annotation: Annotation<*>) {}

        override fun onAnnotationDragFinished(annotation: Annotation<*>) {
            // The drag callback receives the general Annotation type, so only point annotations
            // get through this check to the listeners.
            if (annotation is PointAnnotation) {
                for (listener in this@ToolkitPointAnnotationManager.listeners) {
                    listener.onPointAnnotationDragFinished(
                        annotation.toToolkitPointAnnotation(),
                        this@ToolkitPointAnnotationManager.managerId
                    )
                }
            }

        }

        override fun onAnnotationDragStarted(annotation: Annotation<*>) {}

        // Forwards deselection events from the SDK manager to every listener, along with
        // managerId.
        override fun onDeselectAnnotation(annotation: PointAnnotation) {
            for (listener in this@ToolkitPointAnnotationManager.listeners) {
                listener.onPointAnnotationDeselected(
                    annotation.toToolkitPointAnnotation(),
                    this@ToolkitPointAnnotationManager.managerId
                )
            }
        }

        // Forwards selection events from the SDK manager, which includes selections made through
        // selectAnnotation above.
        override fun onSelectAnnotation(annotation: PointAnnotation) {
            for (listener in this@ToolkitPointAnnotationManager.listeners) {
                listener.onPointAnnotationSelected(
                    annotation.toToolkitPointAnnotation(),
                    this@ToolkitPointAnnotationManager.managerId
                )
            }
        }
    }

    /**
     * Each add removes the same object first, so the SDK manager never holds it twice and repeated
     * enableListener(true) calls do not stack registrations.
     */
    internal fun addClickListener(listener: OnPointAnnotationClickListener) {
        removeClickListener(listener)
        this.manager.addClickListener(listener)
    }

    /**
     * Plain pass-through to the SDK manager; enableListener calls it even when nothing is
     * registered.
     */
    internal fun removeClickListener(listener: OnPointAnnotationClickListener) {
        this.manager.removeClickListener(listener)
    }

    internal fun addLongClickListener(listener: OnPointAnnotationLongClickListener) {
        removeLongClickListener(listener)
        this.manager.addLongClickListener(listener)
    }

    internal fun removeLongClickListener(listener: OnPointAnnotationLongClickListener) {
        this.manager.removeLongClickListener(listener)
    }

    internal fun addInteractionListener(listener: OnPointAnnotationInteractionListener) {
        removeInteractionListener(listener)
        this.manager.addInteractionListener(listener)
    }

    internal fun removeInteractionListener(listener: OnPointAnnotationInteractionListener) {
        this.manager.removeInteractionListener(listener)
    }

    internal fun addDragListener(listener: OnPointAnnotationDragListener) {
        removeDragListener(listener)
        this.manager.addDragListener(listener)
    }

    internal fun removeDragListener(listener: OnPointAnnotationDragListener) {
        this.manager.removeDragListener(listener)
    }

    public var iconAllowOverlap: Boolean?
        @JvmName("getIconAllowOverlap")
        get() {
            return this.manager.iconAllowOverlap
        }
        @JvmName("setIconAllowOverlap")
        set(value) {
            this.manager.iconAllowOverlap = value
        }

    public var iconIgnorePlacement: Boolean?
        @JvmName("getIconIgnorePlacement")
        get() {
            return this.manager.iconIgnorePlacement
        }
        @JvmName("setIconIgnorePlacement")
        set(value) {
            this.manager.iconIgnorePlacement = value
        }

    public var iconKeepUpright: Boolean?
        @JvmName("getIconKeepUpright")
        get() {
            return this.manager.iconKeepUpright
        }
        @JvmName("setIconKeepUpright")
        set(value) {
            this.manager.iconKeepUpright = value
        }

    public var iconOptional: Boolean?
        @JvmName("getIconOptional")
        get() {
            return this.manager.iconOptional
        }
        @JvmName("setIconOptional")
        set(value) {
            this.manager.iconOptional = value
        }

    /**
     * Numeric values are passed on as given, with no range check here.
     */
    public var iconPadding: Double?
        @JvmName("getIconPadding")
        get() {
            return this.manager.iconPadding
        }
        @JvmName("setIconPadding")
        set(value) {
            this.manager.iconPadding = value
        }

    /**
     * Enum properties convert in both directions. The getter maps the SDK value with
     * toToolkitIconPitchAlignment, the setter maps with toIconPitchAlignment, and a null value
     * skips both conversions.
     */
    public var iconPitchAlignment: ToolkitIconPitchAlignment?
        @JvmName("getIconPitchAlignment")
        get() {
            return this.manager.iconPitchAlignment?.toToolkitIconPitchAlignment()
        }
        @JvmName("setIconPitchAlignment")
        set(value) {
            this.manager.iconPitchAlignment = value?.toIconPitchAlignment()
        }

    public var iconRotationAlignment: ToolkitIconRotationAlignment?
        @JvmName("getIconRotationAlignment")
        get() {
            return this.manager.iconRotationAlignment?.toToolkitIconRotationAlignment()
        }
        @JvmName("setIconRotationAlignment")
        set(value) {
            this.manager.iconRotationAlignment = value?.toIconRotationAlignment()
        }

    public var iconTextFit: ToolkitIconTextFit?
        @JvmName("getIconTextFit")
        get() {
            return this.manager.iconTextFit?.toToolkitIconTextFit()
        }
        @JvmName("setIconTextFit")
        set(value) {
            this.manager.iconTextFit = value?.toIconTextFit()
        }

    /**
     * List values are handed over as given; their size and contents are not checked here.
     */
    public var iconTextFitPadding: List<Double>?
        @JvmName("getIconTextFitPadding")
        get() {
            return this.manager.iconTextFitPadding
        }
        @JvmName("setIconTextFitPadding")
        set(value) {
            this.manager.iconTextFitPadding = value
        }

    public var iconTranslate: List<Double>?
        @JvmName("getIconTranslate")
        get() {
            return this.manager.iconTranslate
        }
        @JvmName("setIconTranslate")
        set(value) {
            this.manager.iconTranslate = value
        }

    public var iconTranslateAnchor: ToolkitIconTranslateAnchor?
        @JvmName("getIconTranslateAnchor")
        get() {
            return this.manager.iconTranslateAnchor?.toToolkitIconTranslateAnchor()
        }
        @JvmName("setIconTranslateAnchor")
        set(value) {
            this.manager.iconTranslateAnchor = value?.toIconTranslateAnchor()
        }

    public var symbolAvoidEdges: Boolean?
        @JvmName("getSymbolAvoidEdges")
        get() {
            return this.manager.symbolAvoidEdges
        }
        @JvmName("setSymbolAvoidEdges")
        set(value) {
            this.manager.symbolAvoidEdges = value
        }

    /**
     * Same conversion pattern as the other enum properties: toToolkitSymbolPlacement on read,
     * toSymbolPlacement on write.
     */
    public var symbolPlacement: ToolkitSymbolPlacement?
        @JvmName("getSymbolPlacement")
        get() {
            return this.manager.symbolPlacement?.toToolkitSymbolPlacement()
        }
        @JvmName("setSymbolPlacement")
        set(value) {
            this.manager.symbolPlacement = value?.toSymbolPlacement()
        }

    public var symbolSpacing: Double?
        @JvmName("getSymbolSpacing")
        get() {
            return this.manager.symbolSpacing
        }
        @JvmName("setSymbolSpacing")
        set(value) {
            this.manager.symbolSpacing = value
        }

    /**
     * Uses the same conversion pattern with toToolkitSymbolZOrder and toSymbolZOrder; null clears
     * the value on the manager.
     */
    public var symbolZOrder: ToolkitSymbolZOrder?
        @JvmName("getSymbolZOrder")
        get() {
            return this.manager.symbolZOrder?.toToolkitSymbolZOrder()
        }
        @JvmName("setSymbolZOrder")
        set(value) {
            this.manager.symbolZOrder = value?.toSymbolZOrder()
        }

    public var textAllowOverlap: Boolean?
        @JvmName("getTextAllowOverlap")
        get() {
            return this.manager.textAllowOverlap
        }
        @JvmName("setTextAllowOverlap")
        set(value) {
            this.manager.textAllowOverlap = value
        }

    /**
     * Font names are passed as a plain list of strings without any check here.
     */
    public var textFont: List<String>?
        @JvmName("getTextFont")
        get() {
            return this.manager.textFont
        }
        @JvmName("setTextFont")
        set(value) {
            this.manager.textFont = value
        }

    public var textIgnorePlacement: Boolean?
        @JvmName("getTextIgnorePlacement")
        get() {
            return this.manager.textIgnorePlacement
        }
        @JvmName("setTextIgnorePlacement")
        set(value) {
            this.manager.textIgnorePlacement = value
        }

    public var textKeepUpright: Boolean?
        @JvmName("getTextKeepUpright")
        get() {
            return this.manager.textKeepUpright
        }
        @JvmName("setTextKeepUpright")
        set(value) {
            this.manager.textKeepUpright = value
        }

    public var textMaxAngle: Double?
        @JvmName("getTextMaxAngle")
        get() {
            return this.manager.textMaxAngle
        }
        @JvmName("setTextMaxAngle")
        set(value) {
            this.manager.textMaxAngle = value
        }

    public var textOptional: Boolean?
        @JvmName("getTextOptional")
        get() {
            return this.manager.textOptional
        }
        @JvmName("setTextOptional")
        set(value) {
            this.manager.textOptional = value
        }

    public var textPadding: Double?
        @JvmName("getTextPadding")
        get() {
            return this.manager.textPadding
        }
        @JvmName("setTextPadding")
        set(value) {
            this.manager.textPadding = value
        }

    /**
     * The text alignment and anchor properties from here on use the same two-way conversion as
     * their icon counterparts.
     */
    public var textPitchAlignment: ToolkitTextPitchAlignment?
        @JvmName("getTextPitchAlignment")
        get() {
            return this.manager.textPitchAlignment?.toToolkitTextPitchAlignment()
        }
        @JvmName("setTextPitchAlignment")
        set(value) {
            this.manager.textPitchAlignment = value?.toTextPitchAlignment()
        }

    public var textRotationAlignment: ToolkitTextRotationAlignment?
        @JvmName("getTextRotationAlignment")
        get() {
            return this.manager.textRotationAlignment?.toToolkitTextRotationAlignment()
        }
        @JvmName("setTextRotationAlignment")
        set(value) {
            this.manager.textRotationAlignment = value?.toTextRotationAlignment()
        }

    public var textTranslate: List<Double>?
        @JvmName("getTextTranslate")
        get() {
            return this.manager.textTranslate
        }
        @JvmName("setTextTranslate")
        set(value) {
            this.manager.textTranslate = value
        }

    public var textTranslateAnchor: ToolkitTextTranslateAnchor?
        @JvmName("getTextTranslateAnchor")
        get() {
            return this.manager.textTranslateAnchor?.toToolkitTextTranslateAnchor()
        }
        @JvmName("setTextTranslateAnchor")
        set(value) {
            this.manager.textTranslateAnchor = value?.toTextTranslateAnchor()
        }

    /**
     * Variable anchors are plain strings, not toolkit enums, so they go to the SDK without
     * conversion.
     */
    public var textVariableAnchor: List<String>?
        @JvmName("getTextVariableAnchor")
        get() {
            return this.manager.textVariableAnchor
        }
        @JvmName("setTextVariableAnchor")
        set(value) {
            this.manager.textVariableAnchor = value
        }

    /**
     * Writing modes are also plain strings, passed through in both directions without conversion.
     */
    public var textWritingMode: List<String>?
        @JvmName("getTextWritingMode")
        get() {
            return this.manager.textWritingMode
        }
        @JvmName("setTextWritingMode")
        set(value) {
            this.manager.textWritingMode = value
        }
}
