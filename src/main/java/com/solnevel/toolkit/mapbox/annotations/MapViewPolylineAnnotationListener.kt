/*
 * Callback contract for polyline annotations: click, end of a drag, selection, deselection and
 * long click, each receiving the wrapped annotation and a manager id string.
 */
package com.solnevel.toolkit.mapbox.annotations

interface MapViewPolylineAnnotationListener {

    fun onPolylineAnnotationClicked(annotation: ToolkitPolylineAnnotation, managerId: String)

    fun onPolylineAnnotationDragFinished(annotation: ToolkitPolylineAnnotation, managerId: String)

    fun onPolylineAnnotationSelected(annotation: ToolkitPolylineAnnotation, managerId: String)

    fun onPolylineAnnotationDeselected(annotation: ToolkitPolylineAnnotation, managerId: String)

    fun onPolylineAnnotationLongClicked(annotation: ToolkitPolylineAnnotation, managerId: String)
}
