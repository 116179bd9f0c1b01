/*
 * Holds one ToolkitAttributionSettings and, when invoked with another instance, calls replaceFrom
 * on that instance, passing the held one.
 */
package com.solnevel.toolkit.mapbox

import com.solnevel.toolkit.mapbox.ornaments.ToolkitAttributionSettings

internal class AttributionSettingsApplier(
    private val settings: ToolkitAttributionSettings,
) : (ToolkitAttributionSettings) -> Unit {
    override fun invoke(it: ToolkitAttributionSettings) {
        it.replaceFrom(settings)
    }
}
