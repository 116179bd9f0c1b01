package com.solnevel.toolkit.mapbox.annotations

import com.mapbox.maps.plugin.annotation.Annotation
import com.mapbox.maps.plugin.annotation.generated.OnPolylineAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.OnPolylineAnnotationDragListener
import com.mapbox.maps.plugin.annotation.generated.OnPolylineAnnotationInteractionListener
import com.mapbox.maps.plugin.annotation.generated.OnPolylineAnnotationLongClickListener
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotation
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import com.solnevel.toolkit.mapbox.ToolkitScreenCoordinate
import com.solnevel.toolkit.mapbox.internals.OnMapboxPolylineAnnotationListener
import com.solnevel.toolkit.mapbox.internals.toToolkitLineCap
import com.solnevel.toolkit.mapbox.internals.toToolkitPolylineAnnotation
import com.solnevel.toolkit.mapbox.layers.ToolkitLineCap
import com.solnevel.toolkit.mapbox.layers.ToolkitLineJoin
import com.solnevel.toolkit.mapbox.styles.ToolkitLineString
import com.solnevel.toolkit.mapbox.styles.ToolkitPoint

/**
 * Wraps a Mapbox PolylineAnnotationManager, converting between toolkit and Mapbox annotation types
 * and forwarding Mapbox events to toolkit listeners.
 */
open class ToolkitPolylineAnnotationManager(managerId: String, private var manager: PolylineAnnotationManager): ToolkitAnnotationManager(managerId, manager) {

    /**
     * Every Mapbox polyline event is fanned out to each listener in this list, with this manager's
     * id attached.
     */
    val listeners: MutableList<MapViewPolylineAnnotationListener> = mutableListOf()

    /**
     * Line Dasharray property
     * Specifies the lengths of the alternating dashes and gaps that form the dash pattern.
     * The lengths are later scaled by the line width. To convert a dash length to pixels, multiply the length by the current line width.
     * Note that GeoJSON requires a different dash array syntax.
     */
    var lineDasharray: List<Double>?
        get() = manager.lineDasharray
        set(value) { manager.lineDasharray = value }

    /**
     * Line Miter Limit property
     * Used to automatically convert miter joins to bevel joins for sharp angles. This property will only be processed if {@link LineJoin} is {@link LineJoin.LineJoinTYPE_MITER}.
     */
    var lineMiterLimit: Double?
        get() = manager.lineMiterLimit
        set(value) { manager.lineMiterLimit = value }

    /**
     * Line Round Limit property
     * Used to automatically convert round joins to miter joins for shallow angles. This property will only be processed if {@link LineJoin} is ROUND.
     */
    var lineRoundLimit: Double?
        get() = manager.lineRoundLimit
        set(value) { manager.lineRoundLimit = value }

    /**
     * Line Cap property
     * The display of line endings.
     */
    var lineCap: ToolkitLineCap?
        get() { return manager.lineCap?.run { toToolkitLineCap() }}
        set(value) { manager.lineCap = value?.run { toLineCap() }}
    /**
     * Hands out the wrapped manager itself, so changes made through it affect this wrapper's
     * annotations and listeners.
     */
    internal fun toPolylineAnnotationManager(): PolylineAnnotationManager {
        return manager
    }

    fun annotations(): List<ToolkitPolylineAnnotation> {
        // Builds a new list on every call; annotations created afterward do not appear in an
        // earlier result.
        return manager.annotations.map { it.toToolkitPolylineAnnotation() }
    }

    /**
     * Toggle the annotation's selection, controlling the visual state.
     * @param annotation The annotation that is being toggled.
     */
    fun toggleAnnotation(annotation: ToolkitPolylineAnnotation) {
        // The new state is the inverse of the flag on the object passed in, not on the manager's
        // copy, so pass an annotation read after the last selection change.
        selectAnnotation(annotation, !annotation.isSelected)
    }

    /**
     * Select or deselect the annotation, controlling the visual state.
     * @param annotation The annotation that is being selected or deselected.
     * @param select `true` if the annotation should be selected, `false` if the annotation should be deselected.
     */
    fun selectAnnotation(annotation: ToolkitPolylineAnnotation, select: Boolean) {
        // Selecting goes through the Mapbox manager, while deselecting only clears the flag and
        // pushes an update, so the two paths are handled differently by the Mapbox manager.
        if(select) {
            manager.selectAnnotation(annotation.toPolylineAnnotation())
        }
        else {
            // The flag must be cleared before converting, so the annotation handed to update()
            // carries isSelected = false.
            annotation.isSelected = false
            manager.update(annotation.toPolylineAnnotation())
        }
    }

    fun create(option: ToolkitPolylineAnnotationOptions) {
        manager.create(option.toPolylineAnnotationOptions())
    }
    fun create(options: List<ToolkitPolylineAnnotationOptions>) {
        manager.create(options.map { it.toPolylineAnnotationOptions() })
    }

    fun update(annotation: ToolkitPolylineAnnotation) {
        manager.update(annotation.toPolylineAnnotation())
    }
    fun update(annotations: List<ToolkitPolylineAnnotation>) {
        manager.update(annotations.map { it.toPolylineAnnotation() })
    }

    fun deleteAll() {
        manager.deleteAll()
    }
    fun delete(annotation: ToolkitPolylineAnnotation) {
        manager.delete(annotation.toPolylineAnnotation())
    }
    fun delete(annotations: List<ToolkitPolylineAnnotation>) {
        manager.delete(annotations.map { it.toPolylineAnnotation() })
    }


    private val onMapboxPolylineAnnotationListener = object: OnMapboxPolylineAnnotationListener {
        override fun onAnnotationClick(annotation: PolylineAnnotation): Boolean {
            // The list is iterated in place, so a listener must not call addListener or
            // removeListener from inside a callback, or the iteration fails with a concurrent
            // modification error.
            listeners.forEach {
                it.onPolylineAnnotationClicked(annotation.toToolkitPolylineAnnotation(), this@ToolkitPolylineAnnotationManager.managerId)
            }
            // Returning true reports every polyline click as handled to the Mapbox manager, even
            // when no listener is registered.
            return true
        }

        override fun onAnnotationLongClick(annotation: PolylineAnnotation): Boolean {
            listeners.forEach {
                it.onPolylineAnnotationLongClicked(annotation.toToolkitPolylineAnnotation(), this@ToolkitPolylineAnnotationManager.managerId)
            }
            // Long clicks are likewise always reported as handled, whatever the registered
            // listeners do.
            return true
        }

        override fun onDeselectAnnotation(annotation: PolylineAnnotation) {
            listeners.forEach {
                it.onPolylineAnnotationDeselected(annotation.toToolkitPolylineAnnotation(), this@ToolkitPolylineAnnotationManager.managerId)
            }
        }

        override fun onSelectAnnotation(annotation: PolylineAnnotation) {
            listeners.forEach {
                it.onPolylineAnnotationSelected(annotation.toToolkitPolylineAnnotation(), this@ToolkitPolylineAnnotationManager.managerId)
            }
        }

        // Drag callbacks are typed as Annotation<*>; anything that is not a PolylineAnnotation is
        // dropped without notifying listeners.
        override fun onAnnotationDragFinished(annotation: Annotation<*>) {
            if(annotation is PolylineAnnotation) {
                listeners.forEach {
                    it.onPolylineAnnotationDragFinished(
                        annotation = annotation.toToolkitPolylineAnnotation(),
                        managerId = this@ToolkitPolylineAnnotationManager.managerId
                    )
                }
            }
        }

        // Only drag completion is forwarded to listeners; intermediate drag positions are not.
        override fun onAnnotationDrag(annotation: Annotation<*>) {
        }

        // Drag start is not forwarded to listeners either.
        override fun onAnnotationDragStarted(annotation: Annotation<*>) {
        }
    }

    /**
     * Creates and adds a new Polyline Annotation to the map.
     *
     * @param options: Polyline annotation options carrying the geometry for the annotation
     * @param lineJoin:  The display of lines when joining.
     * @param lineOpacity:  The opacity at which the line will be drawn.
     * @param lineColorString:  The color of the line as a String.
     * @param lineColorInt:  The color of the line as an Int.
     * @param lineWidth: The line's width in pixels.
     * @param lineGapWidth: The width of the line casing in pixels.
     * @param lineBlur: The blur applied to the line, in pixels.
     * @param linePattern: Name of image in sprite to use for drawing line paths.
     */
    internal fun addPolylineAnnotation(
        options: PolylineAnnotationOptions,
        lineJoin: ToolkitLineJoin,
        lineOpacity: Double? = null,
        lineColorString: String? = null,
        lineColorInt: Int? = null,
        lineWidth: Double? = null,
        lineGapWidth: Double? = null,
        lineBlur: Double? = null,
        linePattern: String? = null
    ): ToolkitPolylineAnnotation {
        // Each style value is applied only when non-null; a null leaves whatever the options
        // object already holds.
        lineOpacity?.run { options.withLineOpacity(this) }
        lineColorString?.run { options.withLineColor(this) }
        // When both color forms are given, the Int is applied after the String, so lineColorInt
        // wins.
        lineColorInt?.run { options.withLineColor(this) }
        // The join is required and always written, overriding any join already on the options.
        options.lineJoin = lineJoin.toLineJoin()
        lineWidth?.run { options.withLineWidth(this) }
        lineGapWidth?.run { options.withLineGapWidth(this) }
        lineBlur?.run { options.withLineBlur(this) }
        linePattern?.run { options.withLinePattern(this) }

        // The annotation is created on the map before conversion, so the returned object reflects
        // the created annotation.
        return manager.create(options).toToolkitPolylineAnnotation()
    }

    /**
     * Creates and adds a new Polyline Annotation to the map.
     *
     * @param lineString: GeoJSON LineString geometry for the annotation
     * @param lineJoin:  The display of lines when joining.
     * @param lineOpacity:  The opacity at which the line will be drawn.
     * @param lineColorString:  The color of the line as a String.
     * @param lineColorInt:  The color of the line as an Int.
     * @param lineWidth: The line's width in pixels.
     * @param lineGapWidth: The width of the line casing in pixels.
     * @param lineBlur: The blur applied to the line, in pixels.
     * @param linePattern: Name of image in sprite to use for drawing line paths.
     */
    fun addPolylineAnnotation(
        lineString: ToolkitLineString,
        lineJoin: ToolkitLineJoin,
        lineOpacity: Double? = null,
        lineColorString: String? = null,
        lineColorInt: Int? = null,
        lineWidth: Double? = null,
        lineGapWidth: Double? = null,
        lineBlur: Double? = null,
        linePattern: String? = null
    ): ToolkitPolylineAnnotation {
        // The geometry comes from a LineString; all style handling is shared with the internal
        // overload.
        return addPolylineAnnotation(
            options = PolylineAnnotationOptions()
                .withGeometry(lineString.toLineString()),
            lineJoin = lineJoin,
            lineOpacity = lineOpacity,
            lineColorString =  lineColorString,
            lineColorInt =  lineColorInt,
            lineWidth = lineWidth,
            lineGapWidth = lineGapWidth,
            lineBlur = lineBlur,
            linePattern = linePattern
        )
    }

    /**
     * Creates and adds a new Polyline Annotation to the map.
     *
     * @param coordinates: List of coordinates describing the line string
     * @param lineJoin: The display of lines when joining.
     * @param lineOpacity:  The opacity at which the line will be drawn.
     * @param lineColorString: The color of the line as a String.
     * @param lineColorInt:  The color of the line as an Int.
     * @param lineWidth:  The line's width in pixels.
     * @param lineGapWidth:  The width of the line casing in pixels.
     * @param lineBlur:  The blur applied to the line, in pixels.
     * @param linePattern:  Name of image in sprite to use for drawing line paths.
     */
    fun addPolylineAnnotation(
        coordinates: List<ToolkitPoint>,
        lineJoin: ToolkitLineJoin,
        lineOpacity: Double? = null,
        lineColorString: String? = null,
        lineColorInt: Int? = null,
        lineWidth: Double? = null,
        lineGapWidth: Double? = null,
        lineBlur: Double? = null,
        linePattern: String? = null
    ): ToolkitPolylineAnnotation {
        // The geometry is built from the points in list order, and style handling is shared with
        // the internal overload.
        return addPolylineAnnotation(
            options = PolylineAnnotationOptions()
                .withPoints(coordinates.map { it.toPoint() }),
            lineJoin = lineJoin,
            lineOpacity = lineOpacity,
            lineColorString =  lineColorString,
            lineColorInt =  lineColorInt,
            lineWidth = lineWidth,
            lineGapWidth = lineGapWidth,
            lineBlur = lineBlur,
            linePattern = linePattern
        )
    }

    /**
     * Returns visible Polyline Annotation objects that intersect a `ToolkitScreenCoordinate` geometry.
     * @param screenCoordinate: The geometry for specifying an intersection with Annotation objects.
     * @return Annotation carried data object if it exists in the annotation intersect the point; otherwise `null`.
     */
    fun queryMapForFeatures(screenCoordinate: ToolkitScreenCoordinate): ToolkitPolylineAnnotation? {
        // Returns early with the converted hit; falls through to null when nothing intersects the
        // coordinate.
        manager.queryMapForFeatures(screenCoordinate.toScreenCoordinate())?.run {
            return this.toToolkitPolylineAnnotation()
        }
        return null
    }

    /**
     * Returns visible Polyline Annotation objects that intersect a ToolkitPoint.
     * @param point: The geometry for specifying an intersection with Annotation objects.
     * @return Annotation carried data object if it exists in the annotation intersect the point; otherwise `null`.
     */
    fun queryMapForFeatures(point: ToolkitPoint): ToolkitPolylineAnnotation? {
        // Same early return as the screen-coordinate query, and null when nothing intersects the
        // point.
        manager.queryMapForFeatures(point.toPoint())?.run {
            return this.toToolkitPolylineAnnotation()
        }
        return null
    }

    /**
     * Removes the Mapbox event listeners
     */
    protected fun finalize() {
        // Finalization runs only when the garbage collector collects this object, so its timing is
        // not guaranteed; call enableListener(false) explicitly to detach at a known point.
        enableListener(false)
    }

    /**
     * Enables or disables Polyline Annotation Manager's events listener
     * @param enable: Flag to indicate that the listener is enabled or not.
     */
    fun enableListener(enable: Boolean) {
        // Removing all four registrations first makes the call idempotent: repeated
        // enableListener(true) leaves exactly one registration of each kind, and
        // enableListener(false) leaves none.
        removeClickListener(onMapboxPolylineAnnotationListener)
        removeLongClickListener(onMapboxPolylineAnnotationListener)
        removeInteractionListener(onMapboxPolylineAnnotationListener)
        removeDragListener(onMapboxPolylineAnnotationListener)
        if(enable) {
            addClickListener(onMapboxPolylineAnnotationListener)
            addLongClickListener(onMapboxPolylineAnnotationListener)
            addInteractionListener(onMapboxPolylineAnnotationListener)
            addDragListener(onMapboxPolylineAnnotationListener)
        }
    }

    /**
     * Adds a listener for Polyline Annotation's events
     */
    fun addListener(listener: MapViewPolylineAnnotationListener) {
        // Removing before adding keeps each listener at most once in the list and moves a re-added
        // listener to the end of the notification order.
        removeListener(listener)
        listeners.add(listener)
    }

    /**
     * Removes the given Polyline Annotation event listener
     */
    fun removeListener(listener: MapViewPolylineAnnotationListener) {
        listeners.remove(listener)
    }

    /**
     * Adds a click listener for Polyline Annotation's events
     */
    internal fun addClickListener(listener: OnPolylineAnnotationClickListener) {
        // Remove-then-add keeps a single registration of the same listener on the Mapbox manager.
        removeClickListener(listener)
        manager.addClickListener(listener)
    }

    /**
     * Removes the given Polyline Annotation click event listener
     */
    internal fun removeClickListener(listener: OnPolylineAnnotationClickListener) {
        manager.removeClickListener(listener)
    }

    /**
     * Adds a long click listener for Polyline Annotation's events
     */
    internal fun addLongClickListener(listener: OnPolylineAnnotationLongClickListener) {
        // Same remove-then-add rule as for click listeners.
        removeLongClickListener(listener)
        manager.addLongClickListener(listener)
    }

    /**
     * Removes the given Polyline Annotation long click event listener
     */
    internal fun removeLongClickListener(listener: OnPolylineAnnotationLongClickListener) {
        manager.removeLongClickListener(listener)
    }

    /**
     * Adds an interaction listener for Polyline Annotation's events
     */
    internal fun addInteractionListener(listener: OnPolylineAnnotationInteractionListener) {
        // Same remove-then-add rule as for click listeners.
        removeInteractionListener(listener)
        manager.addInteractionListener(listener)
    }

    /**
     * Removes the given Polyline Annotation interaction event listener
     */
    internal fun removeInteractionListener(listener: OnPolylineAnnotationInteractionListener) {
        manager.removeInteractionListener(listener)
    }

    /**
     * Adds a drag listener for Polyline Annotation's events
     */
    internal fun addDragListener(listener: OnPolylineAnnotationDragListener) {
        // Same remove-then-add rule as for click listeners.
        removeDragListener(listener)
        manager.addDragListener(listener)
    }

    /**
     * Removes the given Polyline Annotation drag event listener
     */
    internal fun removeDragListener(listener: OnPolylineAnnotationDragListener) {
        manager.removeDragListener(listener)
    }

}
