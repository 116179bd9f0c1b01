/*
 * Callback contract for point annotations: click, end of a drag, selection, deselection and long
 * click, each receiving the wrapped annotation and a manager id string.
 */
package com.solnevel.toolkit.mapbox.annotations

interface MapViewPointAnnotationListener {

    fun onPointAnnotationClicked(annotation: ToolkitPointAnnotation, managerId: String)

    fun onPointAnnotationDragFinished(annotation: ToolkitPointAnnotation, managerId: String)

    fun onPointAnnotationSelected(annotation: ToolkitPointAnnotation, managerId: String)

    fun onPointAnnotationDeselected(annotation: ToolkitPointAnnotation, managerId: String)

    fun onPointAnnotationLongClicked(annotation: ToolkitPointAnnotation, managerId: String)
}
