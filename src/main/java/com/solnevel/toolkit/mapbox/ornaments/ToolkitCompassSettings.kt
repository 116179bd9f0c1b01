/*
 * Wraps a Mapbox CompassSettings object so its properties can be set with chainable calls. Each
 * setter assigns one property on the wrapped object and returns this wrapper via apply.
 * toCompassSettings exposes that same object, and replaceFrom copies twelve of another wrapper's
 * values into it. A caller can therefore build one wrapper and apply its state onto another.
 */
package com.solnevel.toolkit.mapbox.ornaments

import android.graphics.drawable.Drawable

import com.mapbox.maps.plugin.compass.generated.CompassSettings

open class ToolkitCompassSettings(
	private var compassSettings: CompassSettings
) {
	internal fun toCompassSettings() = compassSettings

	/**
	 * Copies values only: this wrapper keeps its own object, and the source wrapper is read but
	 * never written.
	 */
	internal fun replaceFrom(compassSettings2: ToolkitCompassSettings) {
		enabled(compassSettings2.compassSettings.enabled)
		position(compassSettings2.compassSettings.position)
		marginLeft(compassSettings2.compassSettings.marginLeft)
		marginTop(compassSettings2.compassSettings.marginTop)
		marginRight(compassSettings2.compassSettings.marginRight)
		marginBottom(compassSettings2.compassSettings.marginBottom)
		opacity(compassSettings2.compassSettings.opacity)
		rotation(compassSettings2.compassSettings.rotation)
		visibility(compassSettings2.compassSettings.visibility)
		fadeWhenFacingNorth(compassSettings2.compassSettings.fadeWhenFacingNorth)
		clickable(compassSettings2.compassSettings.clickable)
		// The Drawable reference is copied, so afterwards both settings objects point at the same
		// image instance; a null image is passed through as is.
		image(compassSettings2.compassSettings.image)
	}

	fun enabled(enabled: Boolean) =
		apply { compassSettings.enabled = enabled }

	fun position(position: Int) =
		apply { compassSettings.position = position }

	fun marginLeft(marginLeft: Float) =
		apply { compassSettings.marginLeft = marginLeft }

	fun marginTop(marginTop: Float) =
		apply { compassSettings.marginTop = marginTop }

	fun marginRight(marginRight: Float) =
		apply { compassSettings.marginRight = marginRight }

	fun marginBottom(marginBottom: Float) =
		apply { compassSettings.marginBottom = marginBottom }

	fun opacity(opacity: Float) =
		apply { compassSettings.opacity = opacity }

	fun rotation(rotation: Float) =
		apply { compassSettings.rotation = rotation }

	fun visibility(visibility: Boolean) =
		apply { compassSettings.visibility = visibility }

	fun fadeWhenFacingNorth(fadeWhenFacingNorth: Boolean) =
		apply { compassSettings.fadeWhenFacingNorth = fadeWhenFacingNorth }

	fun clickable(clickable: Boolean) =
		apply { compassSettings.clickable = clickable }

	fun image(image: Drawable?) =
		apply { compassSettings.image = image }
}
