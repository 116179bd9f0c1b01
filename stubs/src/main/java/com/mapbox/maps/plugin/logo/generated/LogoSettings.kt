// Stand-in for the Mapbox Maps SDK's logo settings.
package com.mapbox.maps.plugin.logo.generated

import android.view.Gravity

class LogoSettings {
  var enabled = true
  var position = Gravity.BOTTOM or Gravity.START
  var marginLeft = 4f
  var marginTop = 4f
  var marginRight = 4f
  var marginBottom = 4f
}
