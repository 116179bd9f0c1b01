/*
 * Merges the four circle-annotation listener interfaces into one type, so one object can receive
 * drag, click, long-click and interaction callbacks.
 */
package com.solnevel.toolkit.mapbox.internals

import com.mapbox.maps.plugin.annotation.generated.OnCircleAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.OnCircleAnnotationDragListener
import com.mapbox.maps.plugin.annotation.generated.OnCircleAnnotationInteractionListener
import com.mapbox.maps.plugin.annotation.generated.OnCircleAnnotationLongClickListener

interface OnMapboxCircleAnnotationListener: OnCircleAnnotationDragListener, OnCircleAnnotationClickListener, OnCircleAnnotationLongClickListener, OnCircleAnnotationInteractionListener
