/*
 * Callback contract for polygon annotations: click, end of a drag, selection, deselection and long
 * click, each receiving the wrapped annotation and a manager id string.
 */
package com.solnevel.toolkit.mapbox.annotations

interface MapViewPolygonAnnotationListener {

    fun onPolygonAnnotationClicked(annotation: ToolkitPolygonAnnotation, managerId: String)

    fun onPolygonAnnotationDragFinished(annotation: ToolkitPolygonAnnotation, managerId: String)

    fun onPolygonAnnotationSelected(annotation: ToolkitPolygonAnnotation, managerId: String)

    fun onPolygonAnnotationDeselected(annotation: ToolkitPolygonAnnotation, managerId: String)

    fun onPolygonAnnotationLongClicked(annotation: ToolkitPolygonAnnotation, managerId: String)
}
