/*
 * Wraps a Mapbox PolygonAnnotationManager so the toolkit's own polygon, point, option and
 * screen-coordinate types can create, update, delete, select and query polygon annotations,
 * converting values to and from the Mapbox types on each call. Every annotation operation goes
 * straight to the wrapped manager, which holds the annotations; this class keeps no copies of
 * them. Map events reach callers through one private listener object, which enableListener
 * attaches to or detaches from the manager. That object converts each event's annotation and
 * passes it, with this manager's managerId, to every entry in listeners, so callers register with
 * addListener and events flow once enableListener(true) has attached it.
 */
package com.solnevel.toolkit.mapbox.annotations

import com.mapbox.maps.plugin.annotation.Annotation
import com.mapbox.maps.plugin.annotation.generated.OnPolygonAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.OnPolygonAnnotationDragListener
import com.mapbox.maps.plugin.annotation.generated.OnPolygonAnnotationInteractionListener
import com.mapbox.maps.plugin.annotation.generated.OnPolygonAnnotationLongClickListener
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotation
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationOptions
import com.solnevel.toolkit.mapbox.ToolkitScreenCoordinate
import com.solnevel.toolkit.mapbox.internals.OnMapboxPolygonAnnotationListener
import com.solnevel.toolkit.mapbox.internals.toToolkitPolygonAnnotation
import com.solnevel.toolkit.mapbox.styles.ToolkitPoint
import com.solnevel.toolkit.mapbox.styles.ToolkitPolygon

open class ToolkitPolygonAnnotationManager(
    managerId: String,
    manager: PolygonAnnotationManager
) : ToolkitAnnotationManager(managerId, manager) {
    /**
     * Holds the same PolygonAnnotationManager instance that is also passed to the superclass
     * constructor; every call in this class goes through it.
     */
    private var manager: PolygonAnnotationManager = manager
        get() {
            return field
        }

    /**
     * Gives code in this module the underlying Mapbox manager for calls that this wrapper does not
     * expose.
     */
    internal fun toPolygonAnnotationManager(): PolygonAnnotationManager {
        return this.manager
    }

    /**
     * Builds a new list on each call by converting every annotation the Mapbox manager holds at
     * that moment, so later changes to the manager are not reflected in a list already returned.
     */
    public fun annotations(): List<ToolkitPolygonAnnotation> {
        return manager.annotations.map { it.toToolkitPolygonAnnotation() }
    }

    /**
     * Receivers of the converted annotation events; addListener keeps each listener to one entry.
     */
    val listeners = mutableListOf<MapViewPolygonAnnotationListener>()

    /**
     * Passes through to the Mapbox manager, so a null value is forwarded unchanged.
     */
    public var fillAntialias: Boolean?
        get() {
            return manager.fillAntialias
        }
        set(value) {
            manager.fillAntialias = value
        }

    public fun deleteAll() {
        manager.deleteAll()
    }

    /**
     * Flips the current state: a wrapper with isSelected true goes down the deselect path, and one
     * with false is passed to the manager's selectAnnotation.
     */
    public fun toggleAnnotation(annotation: ToolkitPolygonAnnotation) {
        selectAnnotation(annotation, !annotation.isSelected)
    }

    public fun selectAnnotation(annotation: ToolkitPolygonAnnotation, select: Boolean) {
        if (select) {
            manager.selectAnnotation(annotation.toPolygonAnnotation())
        } else {
            // The flag is cleared on the wrapper before toPolygonAnnotation() is called, so the
            // update sent to the manager is built after the change.
            annotation.isSelected = false
            manager.update(annotation.toPolygonAnnotation())
        }
    }

    public fun create(option: ToolkitPolygonAnnotationOptions) {
        manager.create(option.toPolygonAnnotationOptions())
    }

    public fun create(options: List<ToolkitPolygonAnnotationOptions>) {
        manager.create(options.map { it.toPolygonAnnotationOptions() })
    }

    public fun update(annotation: ToolkitPolygonAnnotation) {
        manager.update(annotation.toPolygonAnnotation())
    }

    public fun update(annotations: List<ToolkitPolygonAnnotation>) {
        manager.update(annotations.map { it.toPolygonAnnotation() })
    }

    public fun delete(annotation: ToolkitPolygonAnnotation) {
        manager.delete(annotation.toPolygonAnnotation())
    }

    public fun delete(annotations: List<ToolkitPolygonAnnotation>) {
        manager.delete(annotations.map { it.toPolygonAnnotation() })
    }

    /**
     * Applies each styling argument that is non-null to options and leaves it untouched when null.
     * When both a String and an Int colour are given, the Int call runs second, so it is the last
     * value set. The annotation the manager creates is converted back into a toolkit wrapper.
     */
    internal fun addPolygonAnnotation(
        options: PolygonAnnotationOptions,
        fillColorString: String? = null,
        fillColorInt: Int? = null,
        fillOpacity: Double? = null,
        fillOutlineColorString: String? = null,
        fillOutlineColorInt: Int? = null,
        fillPattern: String? = null
    ): ToolkitPolygonAnnotation {

        fillOpacity?.let { options.withFillOpacity(it) }
        fillColorString?.let { options.withFillColor(it) }
        fillColorInt?.let { options.withFillColor(it) }
        fillOutlineColorString?.let {options.withFillOutlineColor(it) }
        fillOutlineColorInt?.let {options.withFillOutlineColor(it) }
        fillPattern?.let { options.withFillPattern(fillPattern) }

        return manager.create(options).toToolkitPolygonAnnotation()
    }

    /**
     * Builds options from the polygon's converted geometry, then delegates to the internal
     * overload for styling and creation.
     */
    public fun addPolygonAnnotation(polygon: ToolkitPolygon,
                             fillColorString: String? = null,
                             fillColorInt: Int? = null,
                             fillOpacity: Double? = null,
                             fillOutlineColorString: String? = null,
                             fillOutlineColorInt: Int? = null,
                             fillPattern: String? = null ): ToolkitPolygonAnnotation {
        return addPolygonAnnotation(
            PolygonAnnotationOptions().withGeometry(polygon.toPolygon()),
            fillColorString = fillColorString,
            fillColorInt = fillColorInt,
            fillOpacity = fillOpacity,
            fillOutlineColorString = fillOutlineColorString,
            fillOutlineColorInt = fillOutlineColorInt,
            fillPattern = fillPattern
        )
    }

    /**
     * Each inner list of points is one ring and is converted point by point; for example, [[a, b,
     * c, a]] yields a single ring of four Mapbox points.
     */
    public fun addPolygonAnnotation(points: List<List<ToolkitPoint>>,
                             fillColorString: String? = null,
                             fillColorInt: Int? = null,
                             fillOpacity: Double? = null,
                             fillOutlineColorString: String? = null,
                             fillOutlineColorInt: Int? = null,
                             fillPattern: String? = null ): ToolkitPolygonAnnotation {
        return addPolygonAnnotation(
            PolygonAnnotationOptions().withPoints(points.map { value -> value.map { it.toPoint() } }),
            fillColorString = fillColorString,
            fillColorInt = fillColorInt,
            fillOpacity = fillOpacity,
            fillOutlineColorString = fillOutlineColorString,
            fillOutlineColorInt = fillOutlineColorInt,
            fillPattern = fillPattern
        )
    }

    /**
     * Returns null when the manager's query finds no polygon annotation at that screen position.
     */
    public fun queryMapForFeatures(screenCoordinate: ToolkitScreenCoordinate): ToolkitPolygonAnnotation? {
        return manager.queryMapForFeatures(screenCoordinate.toScreenCoordinate())?.toToolkitPolygonAnnotation()
    }

    /**
     * Same query as the screen-coordinate overload, but at a geographic point.
     */
    public fun queryMapForFeatures(point: ToolkitPoint): ToolkitPolygonAnnotation? {
        return manager.queryMapForFeatures(point.toPoint())?.toToolkitPolygonAnnotation()
    }

    /**
     * Detaches the shared event listener from the Mapbox manager when this object is finalized.
     */
    protected fun finalize() {
        enableListener(false)
    }

    /**
     * Removes all four registrations first, so calling this with true twice still leaves a single
     * registration of each kind, and calling it with false detaches them all.
     */
    fun enableListener(enable: Boolean){
        removeClickListener(onMapboxPolygonAnnotationListener)
        removeLongClickListener(onMapboxPolygonAnnotationListener)
        removeInteractionListener(onMapboxPolygonAnnotationListener)
        removeDragListener(onMapboxPolygonAnnotationListener)

        if (enable) {
            addClickListener(onMapboxPolygonAnnotationListener)
            addLongClickListener(onMapboxPolygonAnnotationListener)
            addInteractionListener(onMapboxPolygonAnnotationListener)
            addDragListener(onMapboxPolygonAnnotationListener)
        }
    }

    /**
     * Removing before adding keeps a single entry: adding the same listener twice still notifies
     * it once per event.
     */
    public fun addListener(listener: MapViewPolygonAnnotationListener) {
        removeListener(listener)
        listeners.add(listener)
    }

    public fun removeListener(listener: MapViewPolygonAnnotationListener) {
        listeners.remove(listener)
    }

    /**
     * The remove-then-add order in this and the other add helpers stops the manager from holding
     * the same listener twice.
     */
    internal fun addClickListener(listener: OnPolygonAnnotationClickListener) {
        removeClickListener(listener)
        manager.addClickListener(listener)
    }

    internal fun removeClickListener(listener: OnPolygonAnnotationClickListener) {
        manager.removeClickListener(listener)
    }

    internal fun addLongClickListener(listener: OnPolygonAnnotationLongClickListener) {
        removeLongClickListener(listener)
        manager.addLongClickListener(listener)
    }

    internal fun removeLongClickListener(listener: OnPolygonAnnotationLongClickListener) {
        manager.removeLongClickListener(listener)
    }

    internal fun addInteractionListener(listener: OnPolygonAnnotationInteractionListener) {
        removeInteractionListener(listener)
        manager.addInteractionListener(listener)
    }

    internal fun removeInteractionListener(listener: OnPolygonAnnotationInteractionListener) {
        manager.removeInteractionListener(listener)
    }

    internal fun addDragListener(listener: OnPolygonAnnotationDragListener) {
        removeDragListener(listener)
        manager.addDragListener(listener)
    }

    internal fun removeDragListener(listener: OnPolygonAnnotationDragListener) {
        manager.removeDragListener(listener)
    }

    /**
     * One object implements the click, long-click, interaction and drag callbacks. Each callback
     * converts the annotation and forwards it to every entry in listeners together with the outer
     * class's managerId.
     */
    private val onMapboxPolygonAnnotationListener = object : OnMapboxPolygonAnnotationListener {
        override fun onAnnotationDragFinished(annotation: Annotation<*>) {
            // Drag callbacks receive the generic Annotation type, so only polygon annotations are
            // converted and forwarded; any other kind is ignored.
            if (annotation is PolygonAnnotation) {
                listeners.forEach { it.onPolygonAnnotationDragFinished(
                    annotation.toToolkitPolygonAnnotation(),
                    this@ToolkitPolygonAnnotationManager.managerId)
                }
            }
        }

        override fun onAnnotationClick(annotation: PolygonAnnotation): Boolean {
            listeners.forEach { it.onPolygonAnnotationClicked(
                annotation.toToolkitPolygonAnnotation(),
                this@ToolkitPolygonAnnotationManager.managerId)
            }
            // Returning true reports the click as handled to the Mapbox manager, whatever the
            // toolkit listeners do.
            return true
        }

        override fun onAnnotationLongClick(annotation: PolygonAnnotation): Boolean {
            listeners.forEach { it.onPolygonAnnotationLongClicked(
                annotation.toToolkitPolygonAnnotation(),
                this@ToolkitPolygonAnnotationManager.managerId)
            }
            // Long clicks are likewise always reported as handled.
            return true
        }

        override fun onDeselectAnnotation(annotation: PolygonAnnotation) {
            listeners.forEach { it.onPolygonAnnotationDeselected(
                annotation.toToolkitPolygonAnnotation(),
                this@ToolkitPolygonAnnotationManager.managerId)
            }
        }

        override fun onSelectAnnotation(annotation: PolygonAnnotation) {
            listeners.forEach { it.onPolygonAnnotationSelected(
                annotation.toToolkitPolygonAnnotation(),
                this@ToolkitPolygonAnnotationManager.managerId)
            }
        }

        // Intermediate drag updates and drag starts are not forwarded; toolkit listeners only hear
        // when a drag finishes.
        override fun onAnnotationDrag(annotation: Annotation<*>) {
        }

        override fun onAnnotationDragStarted(annotation: Annotation<*>) {
        }
    }
}
