/*
 * Holds a fixed on/off value and writes it to the compass settings' enabled flag on every call.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.maps.plugin.compass.generated.CompassSettings

internal class CompassEnabledAction(
    private val enable: Boolean,
) : (CompassSettings) -> Unit {
    override fun invoke(settings: CompassSettings) {
        settings.enabled = enable
    }
}
