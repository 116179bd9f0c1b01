// Stand-in for the Mapbox Maps SDK's scale bar plugin: its settings are kept and returned; nothing
// is drawn.
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.scalebar.generated.ScaleBarSettings

class ScaleBarPluginImpl {
  private val settings = ScaleBarSettings()
  fun getSettings() = settings
  fun updateSettings(block: ScaleBarSettings.() -> Unit) = settings.block()
}

val MapView.scaleBar: ScaleBarPluginImpl get() = plugin { ScaleBarPluginImpl() }
