/*
 * Holds one ToolkitScaleBarSettings and, when invoked with another instance, calls replaceFrom on
 * it with the held one.
 */
package com.solnevel.toolkit.mapbox

import com.solnevel.toolkit.mapbox.ornaments.ToolkitScaleBarSettings

internal class ScaleBarSettingsApplier(
    private val settings: ToolkitScaleBarSettings,
) : (ToolkitScaleBarSettings) -> Unit {
    override fun invoke(it: ToolkitScaleBarSettings) {
        it.replaceFrom(settings)
    }
}
