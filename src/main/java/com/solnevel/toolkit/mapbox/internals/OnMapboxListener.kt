/*
 * Gathers the map gesture, camera-change, load, load-error, style-loaded, snapshot,
 * location-consumer and HTTP-interceptor callback interfaces into one type. A single implementer
 * can then be handed to each of those Mapbox registration points. Any concrete class implementing
 * it must supply the abstract methods of all fourteen supertypes.
 */
package com.solnevel.toolkit.mapbox.internals

import com.mapbox.common.HttpServiceInterceptorInterface
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadErrorListener
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener
import com.mapbox.maps.plugin.gestures.OnFlingListener
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.OnMapLongClickListener
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.OnRotateListener
import com.mapbox.maps.plugin.gestures.OnScaleListener
import com.mapbox.maps.plugin.gestures.OnShoveListener
import com.mapbox.maps.plugin.locationcomponent.LocationConsumer

interface OnMapboxListener :
    OnMapClickListener,
    OnMapLongClickListener,
    OnMoveListener,
    OnRotateListener,
    OnShoveListener,
    OnScaleListener,
    OnFlingListener,
    OnMapLoadedListener,
    OnMapLoadErrorListener,
    MapView.OnSnapshotReady,
    Style.OnStyleLoaded,
    LocationConsumer,
    OnCameraChangeListener,
    HttpServiceInterceptorInterface
