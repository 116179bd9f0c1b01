/*
 * Wraps a Mapbox ScaleBarSettings object and mutates it in place. Every setter assigns one
 * property and returns this wrapper through apply, so calls can be chained, for example
 * enabled(true).height(4f).textSize(8f). toScaleBarSettings returns the same wrapped object, so
 * values set before or after that call are both visible through it. replaceFrom reads nineteen
 * properties from another wrapper and pushes them through these setters, which moves a whole
 * configuration from one wrapper to another.
 */
package com.solnevel.toolkit.mapbox.ornaments

import com.mapbox.maps.plugin.scalebar.generated.ScaleBarSettings

open class ToolkitScaleBarSettings(
	private var scalebarSettings: ScaleBarSettings
) {
	/**
	 * Returns the held reference, not a copy.
	 */
	internal fun toScaleBarSettings() = scalebarSettings

	/**
	 * Only this wrapper's object is written; the source is read and left as it was. If both
	 * wrappers hold the same object, each assignment writes back the value just read, so nothing
	 * changes.
	 */
	internal fun replaceFrom(scalebarSettings2: ToolkitScaleBarSettings) {
		enabled(scalebarSettings2.scalebarSettings.enabled)
		position(scalebarSettings2.scalebarSettings.position)
		marginLeft(scalebarSettings2.scalebarSettings.marginLeft)
		marginTop(scalebarSettings2.scalebarSettings.marginTop)
		marginRight(scalebarSettings2.scalebarSettings.marginRight)
		marginBottom(scalebarSettings2.scalebarSettings.marginBottom)
		textColor(scalebarSettings2.scalebarSettings.textColor)
		primaryColor(scalebarSettings2.scalebarSettings.primaryColor)
		secondaryColor(scalebarSettings2.scalebarSettings.secondaryColor)
		borderWidth(scalebarSettings2.scalebarSettings.borderWidth)
		height(scalebarSettings2.scalebarSettings.height)
		textBarMargin(scalebarSettings2.scalebarSettings.textBarMargin)
		textBorderWidth(scalebarSettings2.scalebarSettings.textBorderWidth)
		textSize(scalebarSettings2.scalebarSettings.textSize)
		isMetricUnits(scalebarSettings2.scalebarSettings.isMetricUnits)
		refreshInterval(scalebarSettings2.scalebarSettings.refreshInterval)
		showTextBorder(scalebarSettings2.scalebarSettings.showTextBorder)
		// ratio and the other values are copied as given, with no range check here.
		ratio(scalebarSettings2.scalebarSettings.ratio)
		useContinuousRendering(scalebarSettings2.scalebarSettings.useContinuousRendering)
	}

	fun enabled(enabled: Boolean) =
		apply { scalebarSettings.enabled = enabled }

	fun position(position: Int) =
		apply { scalebarSettings.position = position }

	fun marginLeft(marginLeft: Float) =
		apply { scalebarSettings.marginLeft = marginLeft }

	fun marginTop(marginTop: Float) =
		apply { scalebarSettings.marginTop = marginTop }

	fun marginRight(marginRight: Float) =
		apply { scalebarSettings.marginRight = marginRight }

	fun marginBottom(marginBottom: Float) =
		apply { scalebarSettings.marginBottom = marginBottom }

	fun textColor(textColor: Int) =
		apply { scalebarSettings.textColor = textColor }

	fun primaryColor(primaryColor: Int) =
		apply { scalebarSettings.primaryColor = primaryColor }

	fun secondaryColor(secondaryColor: Int) =
		apply { scalebarSettings.secondaryColor = secondaryColor }

	fun borderWidth(borderWidth: Float) =
		apply { scalebarSettings.borderWidth = borderWidth }

	fun height(height: Float) =
		apply { scalebarSettings.height = height }

	fun textBarMargin(textBarMargin: Float) =
		apply { scalebarSettings.textBarMargin = textBarMargin }

	fun textBorderWidth(textBorderWidth: Float) =
		apply { scalebarSettings.textBorderWidth = textBorderWidth }

	fun textSize(textSize: Float) =
		apply { scalebarSettings.textSize = textSize }

	fun isMetricUnits(isMetricUnits: Boolean) =
		apply { scalebarSettings.isMetricUnits = isMetricUnits }

	/**
	 * refreshInterval is the only Long property; the others are Int, Float or Boolean.
	 */
	fun refreshInterval(refreshInterval: Long) =
		apply { scalebarSettings.refreshInterval = refreshInterval }

	fun showTextBorder(showTextBorder: Boolean) =
		apply { scalebarSettings.showTextBorder = showTextBorder }

	fun ratio(ratio: Float) =
		apply { scalebarSettings.ratio = ratio }

	fun useContinuousRendering(useContinuousRendering: Boolean) =
		apply { scalebarSettings.useContinuousRendering = useContinuousRendering }
}
