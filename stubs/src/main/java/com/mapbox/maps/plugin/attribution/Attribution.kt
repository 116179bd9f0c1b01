// Stand-in for the Mapbox Maps SDK's attribution plugin: its settings are kept and returned;
// nothing is drawn.
package com.mapbox.maps.plugin.attribution

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.attribution.generated.AttributionSettings

fun interface OnAttributionClickListener { fun onAttributionClick() }

class AttributionViewPlugin {
  private val settings = AttributionSettings()
  fun getSettings() = settings
  fun updateSettings(block: AttributionSettings.() -> Unit) = settings.block()
}

val MapView.attribution: AttributionViewPlugin get() = plugin { AttributionViewPlugin() }
