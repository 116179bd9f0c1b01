/*
 * Lets a block written against ToolkitLogoSettings run where a function of the plugin's
 * LogoSettings is expected. Each call converts via toToolkitLogoSettings and passes the result on.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.maps.plugin.logo.generated.LogoSettings
import com.solnevel.toolkit.mapbox.internals.toToolkitLogoSettings
import com.solnevel.toolkit.mapbox.ornaments.ToolkitLogoSettings

internal class LogoSettingsBlockAdapter(
    private val block: (ToolkitLogoSettings) -> Unit,
) : (LogoSettings) -> Unit {
    override fun invoke(settings: LogoSettings) {
        block(settings.toToolkitLogoSettings())
    }
}
