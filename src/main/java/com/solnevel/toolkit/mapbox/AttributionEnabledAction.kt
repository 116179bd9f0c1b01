/*
 * Holds a fixed on/off value and writes it to the attribution settings' enabled flag on every
 * call.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.maps.plugin.attribution.generated.AttributionSettings

internal class AttributionEnabledAction(
    private val enable: Boolean,
) : (AttributionSettings) -> Unit {
    override fun invoke(settings: AttributionSettings) {
        settings.enabled = enable
    }
}
