/*
 * Lets a block written against ToolkitScaleBarSettings run where a function of the plugin's
 * ScaleBarSettings is expected. Each call converts via toToolkitScaleBarSettings and passes the
 * result on.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.maps.plugin.scalebar.generated.ScaleBarSettings
import com.solnevel.toolkit.mapbox.internals.toToolkitScaleBarSettings
import com.solnevel.toolkit.mapbox.ornaments.ToolkitScaleBarSettings

internal class ScaleBarSettingsBlockAdapter(
    private val block: (ToolkitScaleBarSettings) -> Unit,
) : (ScaleBarSettings) -> Unit {
    override fun invoke(settings: ScaleBarSettings) {
        block(settings.toToolkitScaleBarSettings())
    }
}
