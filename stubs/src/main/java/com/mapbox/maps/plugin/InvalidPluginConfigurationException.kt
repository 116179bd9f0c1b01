// Stand-in for the Mapbox Maps SDK: thrown when a plugin cannot be set up.
package com.mapbox.maps.plugin

class InvalidPluginConfigurationException(message: String) : RuntimeException(message)
