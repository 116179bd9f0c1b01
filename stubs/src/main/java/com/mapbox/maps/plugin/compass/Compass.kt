// Stand-in for the Mapbox Maps SDK's compass plugin: its settings are kept and returned; nothing
// is drawn.
package com.mapbox.maps.plugin.compass

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.compass.generated.CompassSettings

fun interface OnCompassClickListener { fun onCompassClick() }

class CompassViewPlugin {
  private val settings = CompassSettings()
  fun getSettings() = settings
  fun updateSettings(block: CompassSettings.() -> Unit) = settings.block()
}

val MapView.compass: CompassViewPlugin get() = plugin { CompassViewPlugin() }
