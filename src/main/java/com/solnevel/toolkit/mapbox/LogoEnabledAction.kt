package com.solnevel.toolkit.mapbox

import com.mapbox.maps.plugin.attribution.generated.AttributionSettings

/**
 * Turns a fixed on/off choice into a function over AttributionSettings.
 */
internal class LogoEnabledAction(
    private val enable: Boolean,
) : (AttributionSettings) -> Unit {
    override fun invoke(settings: AttributionSettings) {
        settings.enabled = enable
    }
}
