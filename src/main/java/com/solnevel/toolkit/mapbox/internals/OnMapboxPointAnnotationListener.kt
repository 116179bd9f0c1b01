/*
 * Merges the four point-annotation listener interfaces so one object can take drag, click,
 * long-click and interaction callbacks.
 */
package com.solnevel.toolkit.mapbox.internals

import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationDragListener
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationInteractionListener
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationLongClickListener

interface OnMapboxPointAnnotationListener: OnPointAnnotationDragListener, OnPointAnnotationClickListener, OnPointAnnotationLongClickListener, OnPointAnnotationInteractionListener
