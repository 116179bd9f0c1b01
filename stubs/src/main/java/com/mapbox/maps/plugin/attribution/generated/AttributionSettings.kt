// Stand-in for the Mapbox Maps SDK's attribution settings.
package com.mapbox.maps.plugin.attribution.generated

import android.graphics.Color
import android.view.Gravity

class AttributionSettings {
  var enabled = true
  var iconColor = Color.BLUE
  var position = Gravity.BOTTOM or Gravity.START
  var marginLeft = 92f
  var marginTop = 4f
  var marginRight = 4f
  var marginBottom = 4f
  var clickable = true
}
