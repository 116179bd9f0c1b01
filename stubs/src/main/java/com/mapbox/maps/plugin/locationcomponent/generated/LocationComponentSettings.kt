// Stand-in for the Mapbox Maps SDK's location component settings.
package com.mapbox.maps.plugin.locationcomponent.generated

class LocationComponentSettings {
  var enabled = false
}
