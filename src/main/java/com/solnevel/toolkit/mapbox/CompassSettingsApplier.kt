/*
 * Holds one ToolkitCompassSettings and, when invoked with another instance, calls replaceFrom on
 * it with the held one.
 */
package com.solnevel.toolkit.mapbox

import com.solnevel.toolkit.mapbox.ornaments.ToolkitCompassSettings

internal class CompassSettingsApplier(
    private val settings: ToolkitCompassSettings,
) : (ToolkitCompassSettings) -> Unit {
    override fun invoke(it: ToolkitCompassSettings) {
        it.replaceFrom(settings)
    }
}
