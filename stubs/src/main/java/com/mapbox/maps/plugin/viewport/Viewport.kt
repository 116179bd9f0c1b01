// Stand-in for the Mapbox Maps SDK's viewport plugin and its completion listener type.
package com.mapbox.maps.plugin.viewport

fun interface CompletionListener { fun onComplete(isFinished: Boolean) }

class ViewportPluginImpl
