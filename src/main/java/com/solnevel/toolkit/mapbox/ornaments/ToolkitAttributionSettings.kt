/*
 * Wraps a Mapbox AttributionSettings object and edits it in place through chainable setters. Each
 * setter writes one property and returns this wrapper. replaceFrom copies eight properties from
 * another wrapper's object into this one by calling those same setters. toAttributionSettings
 * hands back the wrapped object itself, so edits made after that call still show through it.
 */
package com.solnevel.toolkit.mapbox.ornaments

import com.mapbox.maps.plugin.attribution.generated.AttributionSettings

open class ToolkitAttributionSettings(
	private var attributionSettings: AttributionSettings
) {
	/**
	 * Returns the held reference, not a copy, so anyone holding it sees later setter calls.
	 */
	internal fun toAttributionSettings() = attributionSettings

	internal fun replaceFrom(attributionSettings2: ToolkitAttributionSettings) {
		enabled(attributionSettings2.attributionSettings.enabled)
		iconColor(attributionSettings2.attributionSettings.iconColor)
		position(attributionSettings2.attributionSettings.position)
		marginLeft(attributionSettings2.attributionSettings.marginLeft)
		marginTop(attributionSettings2.attributionSettings.marginTop)
		marginRight(attributionSettings2.attributionSettings.marginRight)
		marginBottom(attributionSettings2.attributionSettings.marginBottom)
		clickable(attributionSettings2.attributionSettings.clickable)
	}

	fun enabled(enabled: Boolean) =
		apply { attributionSettings.enabled = enabled }

	fun iconColor(iconColor: Int) =
		apply { attributionSettings.iconColor = iconColor }

	fun position(position: Int) =
		apply { attributionSettings.position = position }

	fun marginLeft(marginLeft: Float) =
		apply { attributionSettings.marginLeft = marginLeft }

	fun marginTop(marginTop: Float) =
		apply { attributionSettings.marginTop = marginTop }

	fun marginRight(marginRight: Float) =
		apply { attributionSettings.marginRight = marginRight }

	fun marginBottom(marginBottom: Float) =
		apply { attributionSettings.marginBottom = marginBottom }

	fun clickable(clickable: Boolean) =
		apply { attributionSettings.clickable = clickable }
}
