/*
 * Merges the four polyline-annotation listener interfaces, letting a single object handle drag,
 * click, long-click and interaction callbacks.
 */
package com.solnevel.toolkit.mapbox.internals

import com.mapbox.maps.plugin.annotation.generated.OnPolylineAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.OnPolylineAnnotationDragListener
import com.mapbox.maps.plugin.annotation.generated.OnPolylineAnnotationInteractionListener
import com.mapbox.maps.plugin.annotation.generated.OnPolylineAnnotationLongClickListener

interface OnMapboxPolylineAnnotationListener: OnPolylineAnnotationDragListener, OnPolylineAnnotationClickListener, OnPolylineAnnotationLongClickListener, OnPolylineAnnotationInteractionListener
