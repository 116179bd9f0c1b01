/*
 * Lets a block written against ToolkitAttributionSettings run where a function of the plugin's
 * AttributionSettings is expected. Each call converts the received settings with
 * toToolkitAttributionSettings and hands the result to the block.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.maps.plugin.attribution.generated.AttributionSettings
import com.solnevel.toolkit.mapbox.internals.toToolkitAttributionSettings
import com.solnevel.toolkit.mapbox.ornaments.ToolkitAttributionSettings

internal class AttributionSettingsBlockAdapter(
    private val block: (ToolkitAttributionSettings) -> Unit,
) : (AttributionSettings) -> Unit {
    override fun invoke(settings: AttributionSettings) {
        block(settings.toToolkitAttributionSettings())
    }
}
