/*
 * Merges the four polygon-annotation listener interfaces into one type for drag, click, long-click
 * and interaction callbacks.
 */
package com.solnevel.toolkit.mapbox.internals

import com.mapbox.maps.plugin.annotation.generated.OnPolygonAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.OnPolygonAnnotationDragListener
import com.mapbox.maps.plugin.annotation.generated.OnPolygonAnnotationInteractionListener
import com.mapbox.maps.plugin.annotation.generated.OnPolygonAnnotationLongClickListener

interface OnMapboxPolygonAnnotationListener: OnPolygonAnnotationDragListener, OnPolygonAnnotationClickListener, OnPolygonAnnotationLongClickListener, OnPolygonAnnotationInteractionListener
