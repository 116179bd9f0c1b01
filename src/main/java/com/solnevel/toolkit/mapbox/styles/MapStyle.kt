/*
 * toMapboxStyle returns styleUri unchanged, and fromStyleUri is the same as calling the
 * constructor. No parsing or checking takes place.
 */
package com.solnevel.toolkit.mapbox.styles

/**
 * A map style, known by its style URI.
 */
open class MapStyle(val styleUri: String) {

    internal fun toMapboxStyle(): String {
        return styleUri
    }

    companion object {
        fun fromStyleUri(styleUri: String): MapStyle {
            return MapStyle(styleUri)
        }
    }
}
