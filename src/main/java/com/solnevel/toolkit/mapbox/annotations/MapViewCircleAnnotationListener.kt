/*
 * Callback contract for circle annotations: click, long click, end of a drag, selection and
 * deselection, each receiving the wrapped annotation and a manager id string.
 */
package com.solnevel.toolkit.mapbox.annotations

interface MapViewCircleAnnotationListener {

    fun onCircleAnnotationClicked(annotation: ToolkitCircleAnnotation, managerId: String)

    fun onCircleAnnotationLongClicked(annotation: ToolkitCircleAnnotation, managerId: String)

    fun onCircleAnnotationDragFinished(annotation: ToolkitCircleAnnotation, managerId: String)

    fun onCircleAnnotationSelected(annotation: ToolkitCircleAnnotation, managerId: String)

    fun onCircleAnnotationDeselected(annotation: ToolkitCircleAnnotation, managerId: String)
}
