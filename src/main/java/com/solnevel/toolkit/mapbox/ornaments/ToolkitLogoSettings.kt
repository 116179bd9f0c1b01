/*
 * Wraps a Mapbox LogoSettings object, held in the private logoSettings field. Chainable setters
 * change its enabled flag, position and four margins in place, and each returns this wrapper.
 * replaceFrom copies those six values from another wrapper, and toLogoSettings returns the wrapped
 * object itself rather than a copy.
 */
package com.solnevel.toolkit.mapbox.ornaments

import com.mapbox.maps.plugin.logo.generated.LogoSettings

open class ToolkitLogoSettings(
	attributionSettings: LogoSettings
) {
	private var logoSettings: LogoSettings = attributionSettings

	internal fun toLogoSettings() = logoSettings

	internal fun replaceFrom(logoSettings2: ToolkitLogoSettings) {
		enabled(logoSettings2.logoSettings.enabled)
		position(logoSettings2.logoSettings.position)
		marginLeft(logoSettings2.logoSettings.marginLeft)
		marginTop(logoSettings2.logoSettings.marginTop)
		marginRight(logoSettings2.logoSettings.marginRight)
		marginBottom(logoSettings2.logoSettings.marginBottom)
	}

	fun enabled(enabled: Boolean) =
		apply { logoSettings.enabled = enabled }

	fun position(position: Int) =
		apply { logoSettings.position = position }

	fun marginLeft(marginLeft: Float) =
		apply { logoSettings.marginLeft = marginLeft }

	fun marginTop(marginTop: Float) =
		apply { logoSettings.marginTop = marginTop }

	fun marginRight(marginRight: Float) =
		apply { logoSettings.marginRight = marginRight }

	fun marginBottom(marginBottom: Float) =
		apply { logoSettings.marginBottom = marginBottom }
}
