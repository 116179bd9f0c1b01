/*
 * Holds a fixed on/off value and writes it to the scale bar settings' enabled flag on every call.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.maps.plugin.scalebar.generated.ScaleBarSettings

internal class ScaleBarEnabledAction(
    private val enable: Boolean,
) : (ScaleBarSettings) -> Unit {
    override fun invoke(settings: ScaleBarSettings) {
        settings.enabled = enable
    }
}
