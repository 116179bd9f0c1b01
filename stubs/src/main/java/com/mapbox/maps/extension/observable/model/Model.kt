// Stand-in for the Mapbox Maps SDK: the types inside the map's event data.
package com.mapbox.maps.extension.observable.model

enum class MapLoadErrorType { STYLE, SPRITE, SOURCE, TILE, GLYPHS }

data class TileID(val zoom: Long, val x: Long, val y: Long)
