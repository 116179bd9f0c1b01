// Stand-in for the Mapbox Maps SDK's renderer listener types, as the .NET peers implement them.
package com.mapbox.maps.renderer

enum class RendererError

fun interface RendererSetupErrorListener { fun onError(error: RendererError) }

fun interface OnFpsChangedListener { fun onFpsChanged(fps: Double) }
