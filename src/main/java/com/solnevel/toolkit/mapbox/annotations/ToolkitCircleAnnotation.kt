/*
 * Exposes a Mapbox CircleAnnotation through toolkit types, with every property read and written
 * straight through to the wrapped annotation and no state of its own. Points and data are
 * converted on each access, and toCircleAnnotation gives the wrapped object back for internal
 * calls.
 */
package com.solnevel.toolkit.mapbox.annotations

import com.mapbox.maps.plugin.annotation.generated.CircleAnnotation
import com.solnevel.toolkit.mapbox.internals.toToolkitPoint
import com.solnevel.toolkit.mapbox.styles.ToolkitPoint

open class ToolkitCircleAnnotation(private val annotation: CircleAnnotation){

    internal fun toCircleAnnotation(): CircleAnnotation {
        return annotation
    }

    /**
     * Read from the wrapped annotation's feature identifier on every access, so it always matches
     * the Mapbox object.
     */
    val id: String
        get() = annotation.featureIdentifier

    var isSelected: Boolean
        get() = annotation.isSelected
        set(value) {
            annotation.isSelected = value}

    var isDraggable: Boolean
        get() = annotation.isDraggable
        set(value) {
            annotation.isDraggable = value}

    /**
     * Converted on every get and set through toToolkitPoint and toPoint, so to move the annotation
     * assign a point to this property.
     */
    var point: ToolkitPoint
        get() = annotation.point.toToolkitPoint()
        set(value) {
            annotation.point = value.toPoint()}

    /**
     * This and the style properties below pass null through to the wrapped annotation unchanged.
     */
    var circleSortKey: Double?
        get() = annotation.circleSortKey
        set(value) {
            annotation.circleSortKey = value}

    var circleBlur: Double?
        get() = annotation.circleBlur
        set(value) {
            annotation.circleBlur = value}

    var circleColorInt: Int?
        get() = annotation.circleColorInt
        set(value) {
            annotation.circleColorInt = value}

    var circleColorString: String?
        get() = annotation.circleColorString
        set(value) {
            annotation.circleColorString = value}

    var circleOpacity: Double?
        get() = annotation.circleOpacity
        set(value) {
            annotation.circleOpacity = value}

    var circleRadius: Double?
        get() = annotation.circleRadius
        set(value) {
            annotation.circleRadius = value}

    var circleStrokeColorInt: Int?
        get() = annotation.circleStrokeColorInt
        set(value) {
            annotation.circleStrokeColorInt = value}

    var circleStrokeColorString: String?
        get() = annotation.circleStrokeColorString
        set(value) {
            annotation.circleStrokeColorString = value}

    var circleStrokeOpacity: Double?
        get() = annotation.circleStrokeOpacity
        set(value) {
            annotation.circleStrokeOpacity = value}

    var circleStrokeWidth: Double?
        get() = annotation.circleStrokeWidth
        set(value) {
            annotation.circleStrokeWidth = value}

    /**
     * Stored on the Mapbox annotation as a JSON element. Each read parses a new AnnotationData
     * with Gson, so edits to the returned object do not reach the annotation until it is assigned
     * back. Assigning null clears the stored data.
     */
    var data: AnnotationData?
        get() =  AnnotationData.fromJsonElement(annotation.data)
        set(value) {
            annotation.data = value?.toJsonElement()}
}
