/*
 * Wraps one mutable Mapbox CircleAnnotationOptions and exposes its point, sort key, blur, colour,
 * opacity, radius and stroke settings through toolkit types. Every property reads and writes
 * straight through to the wrapped object, converting geometry between ToolkitPoint and the Mapbox
 * point.
 */
package com.solnevel.toolkit.mapbox.annotations

import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationOptions
import com.solnevel.toolkit.mapbox.internals.toToolkitPoint
import com.solnevel.toolkit.mapbox.styles.ToolkitPoint

class ToolkitCircleAnnotationOptions {
	/**
	 * Held by reference: the second constructor keeps the caller's instance, so changes made
	 * through this wrapper also show in that object.
	 */
	private var options : CircleAnnotationOptions

	constructor() {
		this.options = CircleAnnotationOptions()
	}

	constructor(options : CircleAnnotationOptions) {
		this.options = options
	}

	/**
	 * Returns the same instance rather than a copy, so setters called afterwards still change what
	 * the caller received.
	 */
	internal fun toCircleAnnotationOptions() : CircleAnnotationOptions {
		return options
	}

	var geometry: ToolkitPoint?
		get() {
			return this.options.geometry?.toToolkitPoint()
		}
		set(value : ToolkitPoint?) {
			// A null value is ignored rather than cleared, so the previous point stays. The plain
			// nullable properties below do pass null through and clear their setting.
			if (value != null) {
				this.options.withGeometry(value.toPoint())
			}
		}

	var point: ToolkitPoint?
		get() {
			return this.options.point?.toToolkitPoint()
		}
		set(value : ToolkitPoint?) {
			if (value != null) {
				this.options.withPoint(value.toPoint())
			}
		}

	var circleSortKey: Double?
		get() {
			return this.options.circleSortKey
		}
		set(value : Double?) {
			this.options.circleSortKey = value
		}

	var circleBlur: Double?
		get() {
			return this.options.circleBlur
		}
		set(value : Double?) {
			this.options.circleBlur = value
		}

	/**
	 * This and circleColorString both set the colour on the options, so whichever is called later
	 * decides the colour; no getter returns an int.
	 */
	fun setCircleColorInt(value : Int) {
		this.options.withCircleColor(value)
	}

	var circleColorString: String?
		get() {
			return this.options.circleColor
		}
		set(value : String?) {
			this.options.circleColor = value
		}

	var circleOpacity: Double?
		get() {
			return this.options.circleOpacity
		}
		set(value : Double?) {
			this.options.circleOpacity = value
		}

	var circleRadius: Double?
		get() {
			return this.options.circleRadius
		}
		set(value : Double?) {
			this.options.circleRadius = value
		}

	fun setCircleStrokeColorInt(value : Int) {
		this.options.withCircleStrokeColor(value)
	}

	var circleStrokeColorString: String?
		get() {
			return this.options.circleStrokeColor
		}
		set(value : String?) {
			this.options.circleStrokeColor = value
		}

	var circleStrokeOpacity: Double?
		get() {
			return this.options.circleStrokeOpacity
		}
		set(value : Double?) {
			this.options.circleStrokeOpacity = value
		}

	var circleStrokeWidth: Double?
		get() {
			return this.options.circleStrokeWidth
		}
		set(value : Double?) {
			this.options.circleStrokeWidth = value
		}
}
