package com.solnevel.toolkit.mapbox.styles

/**
 * A map style, known by its style URI. The Mapbox styles have names; any other URI, such as a
 * style served over HTTP, is a style of its own.
 */
open class MapStyle(val styleUri: String) {

    internal fun toMapboxStyle(): String {
        return styleUri
    }

    override fun equals(other: Any?): Boolean {
        return other is MapStyle && other.styleUri == styleUri
    }

    override fun hashCode(): Int {
        return styleUri.hashCode()
    }

    override fun toString(): String {
        return "MapStyle{$styleUri}"
    }

    companion object {
        @JvmField val MAPBOX_STREETS = MapStyle("mapbox://styles/mapbox/streets-v11")
        @JvmField val OUTDOORS = MapStyle("mapbox://styles/mapbox/outdoors-v11")
        @JvmField val LIGHT = MapStyle("mapbox://styles/mapbox/light-v10")
        @JvmField val DARK = MapStyle("mapbox://styles/mapbox/dark-v10")
        @JvmField val SATELLITE = MapStyle("mapbox://styles/mapbox/satellite-v9")
        @JvmField val SATELLITE_STREETS = MapStyle("mapbox://styles/mapbox/satellite-streets-v11")
        @JvmField val TRAFFIC_DAY = MapStyle("mapbox://styles/mapbox/traffic-day-v2")
        @JvmField val TRAFFIC_NIGHT = MapStyle("mapbox://styles/mapbox/traffic-night-v2")

        /**
         * The named style with this URI, or a style of its own for any other URI.
         */
        fun fromStyleUri(styleUri: String): MapStyle {
            return listOf(MAPBOX_STREETS, OUTDOORS, LIGHT, DARK, SATELLITE, SATELLITE_STREETS, TRAFFIC_DAY, TRAFFIC_NIGHT)
                .firstOrNull { it.styleUri == styleUri } ?: MapStyle(styleUri)
        }
    }
}
