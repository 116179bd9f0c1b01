// Stand-in for the Mapbox Maps SDK's lifecycle plugin: with nothing rendered, it has no work.
package com.mapbox.maps.plugin.lifecycle

class MapboxLifecyclePluginImpl
