/*
 * Holds a fixed on/off value and writes it to the location component settings' enabled flag on
 * every call.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings

internal class PuckEnabledAction(
    private val enable: Boolean,
) : (LocationComponentSettings) -> Unit {
    override fun invoke(settings: LocationComponentSettings) {
        settings.enabled = enable
    }
}
