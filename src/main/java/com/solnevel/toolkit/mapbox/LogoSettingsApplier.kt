/*
 * Holds one ToolkitLogoSettings and, when invoked, calls replaceFrom on the received instance with
 * it.
 */
package com.solnevel.toolkit.mapbox

import com.solnevel.toolkit.mapbox.ornaments.ToolkitLogoSettings

internal class LogoSettingsApplier(
    private val settings: ToolkitLogoSettings,
) : (ToolkitLogoSettings) -> Unit {
    override fun invoke(it: ToolkitLogoSettings) {
        it.replaceFrom(settings)
    }
}
