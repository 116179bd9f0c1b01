// Stand-in for the Mapbox Maps SDK's logo plugin: its settings are kept and returned; nothing is
// drawn.
package com.mapbox.maps.plugin.logo

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.logo.generated.LogoSettings

class LogoViewPlugin {
  private val settings = LogoSettings()
  fun getSettings() = settings
  fun updateSettings(block: LogoSettings.() -> Unit) = settings.block()
}

val MapView.logo: LogoViewPlugin get() = plugin { LogoViewPlugin() }
