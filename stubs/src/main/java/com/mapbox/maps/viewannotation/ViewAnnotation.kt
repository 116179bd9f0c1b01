// Stand-in for the Mapbox Maps SDK's view annotation listener type, as the .NET peer implements it.
package com.mapbox.maps.viewannotation

import android.view.View
import com.mapbox.maps.ScreenCoordinate

interface OnViewAnnotationUpdatedListener {
  fun onViewAnnotationPositionUpdated(view: View, leftTopCoordinate: ScreenCoordinate, width: Int, height: Int)
  fun onViewAnnotationVisibilityUpdated(view: View, visible: Boolean)
}
