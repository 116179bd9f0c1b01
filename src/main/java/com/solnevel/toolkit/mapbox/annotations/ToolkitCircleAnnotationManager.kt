/*
 * Wraps a Mapbox circle annotation manager so that callers work with toolkit circle types. Each
 * create, update, delete, select and query converts toolkit values into Mapbox ones on the way in
 * and wraps Mapbox results on the way out. Map events reach toolkit code through one private
 * listener object, which enableListener attaches to or detaches from the manager. That object
 * passes each event to every registered MapViewCircleAnnotationListener, along with this manager's
 * id. No events are passed on until enableListener(true) has been called, and finalize detaches
 * the private listener again.
 */
package com.solnevel.toolkit.mapbox.annotations

import com.mapbox.maps.plugin.annotation.Annotation
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotation
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.OnCircleAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.OnCircleAnnotationDragListener
import com.mapbox.maps.plugin.annotation.generated.OnCircleAnnotationInteractionListener
import com.mapbox.maps.plugin.annotation.generated.OnCircleAnnotationLongClickListener
import com.solnevel.toolkit.mapbox.LocationCoordinate2D
import com.solnevel.toolkit.mapbox.ToolkitScreenCoordinate
import com.solnevel.toolkit.mapbox.internals.OnMapboxCircleAnnotationListener
import com.solnevel.toolkit.mapbox.internals.toToolkitCircleAnnotation
import com.solnevel.toolkit.mapbox.styles.ToolkitPoint

class ToolkitCircleAnnotationManager(managerId: String, private var manager: CircleAnnotationManager) : ToolkitAnnotationManager(managerId, manager) {
	/**
	 * Receivers of passed-on events, called in insertion order; addListener keeps each listener in
	 * this list at most once.
	 */
	val listeners = mutableListOf<MapViewCircleAnnotationListener>()

	/**
	 * One object implements every Mapbox callback interface this class registers, so
	 * enableListener can add and remove it as a unit. Each callback converts the Mapbox annotation
	 * separately for every listener it calls.
	 */
	private val onMapboxCircleAnnotationListener = object : OnMapboxCircleAnnotationListener {
		override fun onAnnotationClick(annotation: CircleAnnotation): Boolean {
			for (listener in listeners) {
				listener.onCircleAnnotationClicked(annotation.toToolkitCircleAnnotation(), managerId = managerId)
			}

			// Returning true reports the click to the Mapbox manager as handled, even when the
			// listener list is empty.
			return true
		}

		override fun onAnnotationDrag(annotation: Annotation<*>) {

		}

		override fun onAnnotationDragFinished(annotation: Annotation<*>) {

			// Drag callbacks receive an untyped Annotation, so only circle annotations are passed
			// on and anything else is dropped without notice.
			if (annotation is CircleAnnotation) {
				for (listener in listeners) {
					listener.onCircleAnnotationDragFinished(
						annotation.toToolkitCircleAnnotation(),
						managerId = managerId
					)
				}
			}
		}

		override fun onAnnotationDragStarted(annotation: Annotation<*>) {

		}

		override fun onAnnotationLongClick(annotation: CircleAnnotation): Boolean {
			for (listener in listeners) {
				listener.onCircleAnnotationLongClicked(annotation.toToolkitCircleAnnotation(), managerId = managerId)
			}

			// As with clicks, the long click is reported as handled whether or not any listener
			// exists.
			return true
		}

		override fun onDeselectAnnotation(annotation: CircleAnnotation) {
			for (listener in listeners) {
				listener.onCircleAnnotationDeselected(annotation.toToolkitCircleAnnotation(), managerId = managerId)
			}
		}

		override fun onSelectAnnotation(annotation: CircleAnnotation) {
			for (listener in listeners) {
				listener.onCircleAnnotationSelected(annotation.toToolkitCircleAnnotation(), managerId = managerId)
			}
		}
	}

	/**
	 * Hands the wrapped Mapbox manager itself to code in the same module.
	 */
	internal fun toCircleAnnotationManager(): CircleAnnotationManager {
		return manager
	}

	/**
	 * Builds a fresh list of toolkit wrappers from the manager's current annotations on every
	 * call.
	 */
	fun annotations(): List<ToolkitCircleAnnotation> {
		return manager.annotations.map { it.toToolkitCircleAnnotation() }
	}

	fun toggleAnnotation(annotation: ToolkitCircleAnnotation) {
		// The flip is based on the wrapper's own isSelected flag; for example, a wrapper with
		// isSelected = true leads to selectAnnotation(annotation, false).
		selectAnnotation(annotation, !annotation.isSelected)
	}

	fun selectAnnotation(annotation: ToolkitCircleAnnotation, select: Boolean) {
		// Selecting goes through the Mapbox manager's selection call. Deselecting instead clears
		// the flag on the caller's toolkit object in place and pushes that state with an update.
		if (select) {
			manager.selectAnnotation(annotation.toCircleAnnotation())
		} else {
			annotation.isSelected = false
			manager.update(annotation.toCircleAnnotation())
		}
	}

	fun create(option: ToolkitCircleAnnotationOptions) {
		manager.create(option.toCircleAnnotationOptions())
	}

	fun create(options : List<ToolkitCircleAnnotationOptions>) {
		manager.create(options.map { it.toCircleAnnotationOptions() })
	}

	fun update(annotation : ToolkitCircleAnnotation) {
		manager.update(annotation.toCircleAnnotation())
	}

	fun update(annotations : List<ToolkitCircleAnnotation>) {
		manager.update(annotations.map { it.toCircleAnnotation() })
	}

	fun deleteAll() {
		manager.deleteAll()
	}

	fun delete(annotation : ToolkitCircleAnnotation) {
		manager.delete(annotation.toCircleAnnotation())
	}

	fun delete(annotations : List<ToolkitCircleAnnotation>) {
		manager.delete(annotations.map { it.toCircleAnnotation()})
	}

	fun addCircleAnnotation(
		coordinate: LocationCoordinate2D, circleColorString : String? = null, circleColorInt : Int? = null, circleRadius : Double? = null,
		circleOpacity : Double? = null, circleStrokeColorString : String? = null, circleStrokeColorInt : Int? = null, circleBlur : Double? = null,
		circleStrokeOpacity : Double? = null, circleStrokeWidth : Double? = null
	) : ToolkitCircleAnnotation {
		// Only non-null arguments are written; the rest keep Mapbox defaults. The colour int is
		// applied before the colour string, while the stroke string is applied before the stroke
		// int, so when both forms are given, the later call is the one last written.
		val options = CircleAnnotationOptions().withPoint(coordinate.toPoint())

		if (circleOpacity != null) {
			options.withCircleOpacity(circleOpacity)
		}

		if (circleColorInt != null) {
			options.withCircleColor(circleColorInt)
		}

		if (circleColorString != null) {
			options.withCircleColor(circleColorString)
		}

		if (circleRadius != null) {
			options.withCircleRadius(circleRadius)
		}

		if (circleStrokeColorString != null) {
			options.withCircleStrokeColor(circleStrokeColorString)
		}

		if (circleStrokeColorInt != null) {
			options.withCircleStrokeColor(circleStrokeColorInt)
		}

		if (circleBlur != null) {
			options.withCircleBlur(circleBlur)
		}

		if (circleStrokeOpacity != null) {
			options.withCircleStrokeOpacity(circleStrokeOpacity)
		}

		if (circleStrokeWidth != null) {
			options.withCircleStrokeWidth(circleStrokeWidth)
		}
		// The annotation is created on the manager at once, and the returned wrapper reflects the
		// Mapbox annotation it produced.
		return manager.create(options).toToolkitCircleAnnotation()
	}

	fun queryMapForFeatures(screenCoordinate: ToolkitScreenCoordinate): ToolkitCircleAnnotation? {
		// Returns null when the Mapbox query returns null for that screen position.
		return manager.queryMapForFeatures(screenCoordinate.toScreenCoordinate())?.toToolkitCircleAnnotation()
	}

	fun queryMapForFeatures(point: ToolkitPoint): ToolkitCircleAnnotation? {
		return manager.queryMapForFeatures(point.toPoint())?.toToolkitCircleAnnotation()
	}

	/**
	 * Runs when the garbage collector reclaims this wrapper, detaching the private listener from
	 * the Mapbox manager.
	 */
	protected fun finalize() {
		enableListener(false)
	}

	/**
	 * The method always detaches first. Calling it with true twice therefore leaves one
	 * registration per interface, and calling it with false leaves none.
	 */
	fun enableListener(enable: Boolean) {
		removeClickListener(onMapboxCircleAnnotationListener)
		removeLongClickListener(onMapboxCircleAnnotationListener)
		removeInteractionListener(onMapboxCircleAnnotationListener)
		removeDragListener(onMapboxCircleAnnotationListener)

		if (enable) {
			addClickListener(onMapboxCircleAnnotationListener)
			addLongClickListener(onMapboxCircleAnnotationListener)
			addInteractionListener(onMapboxCircleAnnotationListener)
			addDragListener(onMapboxCircleAnnotationListener)
		}
	}

	fun addListener(listener: MapViewCircleAnnotationListener) {
		// Removing before adding stops a repeated add from making the listener fire twice; a
		// re-added listener moves to the end of the dispatch order.
		removeListener(listener)
		listeners.add(listener)
	}

	fun removeListener(listener: MapViewCircleAnnotationListener) {
		listeners.remove(listener)
	}

	/**
	 * Each internal add helper removes the listener first, so repeated adds through these helpers
	 * don't register it twice with the Mapbox manager.
	 */
	internal fun addClickListener(listener: OnCircleAnnotationClickListener) {
		removeClickListener(listener)
		manager.addClickListener(listener)
	}

	internal fun removeClickListener(listener: OnCircleAnnotationClickListener) {
		manager.removeClickListener(listener)
	}

	internal fun addLongClickListener(listener: OnCircleAnnotationLongClickListener) {
		removeLongClickListener(listener)
		manager.addLongClickListener(listener)
	}

	internal fun removeLongClickListener(listener: OnCircleAnnotationLongClickListener) {
		manager.removeLongClickListener(listener)
	}

	internal fun addInteractionListener(listener: OnCircleAnnotationInteractionListener) {
		removeInteractionListener(listener)
		manager.addInteractionListener(listener)
	}

	internal fun removeInteractionListener(listener: OnCircleAnnotationInteractionListener) {
		manager.removeInteractionListener(listener)
	}

	internal fun addDragListener(listener: OnCircleAnnotationDragListener) {
		removeDragListener(listener)
		manager.addDragListener(listener)
	}

	internal fun removeDragListener(listener: OnCircleAnnotationDragListener) {
		manager.removeDragListener(listener)
	}
}
