// Stand-in for the Mapbox Maps SDK's scale bar settings.
package com.mapbox.maps.plugin.scalebar.generated

import android.graphics.Color
import android.view.Gravity

class ScaleBarSettings {
  var enabled = true
  var position = Gravity.TOP or Gravity.START
  var marginLeft = 4f
  var marginTop = 4f
  var marginRight = 4f
  var marginBottom = 4f
  var textColor = Color.BLACK
  var primaryColor = Color.BLACK
  var secondaryColor = Color.WHITE
  var borderWidth = 2f
  var height = 2f
  var textBarMargin = 8f
  var textBorderWidth = 2f
  var textSize = 8f
  var isMetricUnits = true
  var refreshInterval = 15L
  var showTextBorder = true
  var ratio = 0.5f
  var useContinuousRendering = false
}
