/*
 * Factory that returns MapboxViewHelper behind the MapboxViewOperations interface, with overloads
 * that each pass their arguments straight to the matching MapboxViewHelper constructor. The
 * context-based overloads add, in order, an access token, a center location, a zoom, a minimum
 * zoom and a maximum zoom.
 */
package com.solnevel.toolkit.mapbox

import android.content.Context
import android.util.AttributeSet

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.InvalidPluginConfigurationException

open class MapboxHelper {
    /**
     * Wraps a MapView that already exists. It is internal, so only code in this module can call
     * it, and it declares no exception.
     */
    internal fun getMapboxViewHelper(mapView: MapView): MapboxViewOperations {
        return MapboxViewHelper(mapView)
    }

    @Throws(InvalidPluginConfigurationException::class)
    fun getMapboxViewHelper(context: Context, attrs: AttributeSet?): MapboxViewOperations {
        return MapboxViewHelper(context, attrs)
    }

    @Throws(InvalidPluginConfigurationException::class)
    fun getMapboxViewHelper(context: Context, accessToken: String): MapboxViewOperations {
        return MapboxViewHelper(context, accessToken)
    }

    @Throws(InvalidPluginConfigurationException::class)
    fun getMapboxViewHelper(context: Context, accessToken: String, centerLocation: LocationCoordinate2D): MapboxViewOperations {
        return MapboxViewHelper(context, accessToken, centerLocation)
    }
    @Throws(InvalidPluginConfigurationException::class)
    fun getMapboxViewHelper(context: Context, accessToken: String, centerLocation: LocationCoordinate2D,
                                   zoom: Double): MapboxViewOperations {
        return MapboxViewHelper(context, accessToken, centerLocation, zoom)
    }

    @Throws(InvalidPluginConfigurationException::class)
    fun getMapboxViewHelper(context: Context, accessToken: String, centerLocation: LocationCoordinate2D,
                                   zoom: Double, minZoom: Double): MapboxViewOperations {
        return MapboxViewHelper(context, accessToken, centerLocation, zoom, minZoom)
    }

    @Throws(InvalidPluginConfigurationException::class)
    fun getMapboxViewHelper(context: Context, accessToken: String, centerLocation: LocationCoordinate2D,
                                   zoom: Double, minZoom: Double,
                                   maxZoom: Double): MapboxViewOperations {
        return MapboxViewHelper(context, accessToken, centerLocation, zoom, minZoom, maxZoom)
    }

}
