/*
 * Lets a block written against ToolkitCompassSettings run where a function of the plugin's
 * CompassSettings is expected. Each call converts the received settings with
 * toToolkitCompassSettings and passes the result on.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.maps.plugin.compass.generated.CompassSettings
import com.solnevel.toolkit.mapbox.internals.toToolkitCompassSettings
import com.solnevel.toolkit.mapbox.ornaments.ToolkitCompassSettings

internal class CompassSettingsBlockAdapter(
    private val block: (ToolkitCompassSettings) -> Unit,
) : (CompassSettings) -> Unit {
    override fun invoke(settings: CompassSettings) {
        block(settings.toToolkitCompassSettings())
    }
}
