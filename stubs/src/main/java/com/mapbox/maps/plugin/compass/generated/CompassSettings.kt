// Stand-in for the Mapbox Maps SDK's compass settings.
package com.mapbox.maps.plugin.compass.generated

import android.graphics.drawable.Drawable
import android.view.Gravity

class CompassSettings {
  var enabled = true
  var position = Gravity.TOP or Gravity.END
  var marginLeft = 4f
  var marginTop = 4f
  var marginRight = 4f
  var marginBottom = 4f
  var opacity = 1f
  var rotation = 0f
  var visibility = true
  var fadeWhenFacingNorth = true
  var clickable = true
  var image: Drawable? = null
}
