package com.solnevel.toolkit.mapbox

import com.mapbox.maps.plugin.logo.generated.LogoSettings

/**
 * Turns a fixed on/off choice into a function for the logo plugin's settings.
 */
internal class LogoEnabledAction(
    private val enable: Boolean,
) : (LogoSettings) -> Unit {
    override fun invoke(settings: LogoSettings) {
        settings.enabled = enable
    }
}
