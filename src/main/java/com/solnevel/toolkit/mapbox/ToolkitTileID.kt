/*
 * Data holder for a tile ID's zoom, x and y, with generated equality.
 */
package com.solnevel.toolkit.mapbox

data class ToolkitTileID(val zoom: Long, val x: Long, val y: Long)
