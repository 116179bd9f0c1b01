/*
 * Holds a Mapbox TileSet that source constructors unwrap through toTileSet.
 */
package com.solnevel.toolkit.mapbox.sources

import com.mapbox.maps.extension.style.sources.TileSet

open class ToolkitTileSet internal constructor(private val tileset: TileSet) {
    internal fun toTileSet() = tileset
}
