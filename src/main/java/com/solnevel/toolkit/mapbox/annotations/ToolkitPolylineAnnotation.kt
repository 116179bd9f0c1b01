/*
 * Wraps a Mapbox PolylineAnnotation and exposes its state through toolkit types. Each property
 * forwards to the wrapped annotation on every read and write, so nothing is cached here. Points,
 * line join and data are converted between Mapbox and toolkit forms on each access, and
 * toPolylineAnnotation returns the same wrapped object to module code.
 */
package com.solnevel.toolkit.mapbox.annotations

import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotation
import com.solnevel.toolkit.mapbox.internals.toToolkitLineJoin
import com.solnevel.toolkit.mapbox.internals.toToolkitPoint
import com.solnevel.toolkit.mapbox.layers.ToolkitLineJoin
import com.solnevel.toolkit.mapbox.styles.ToolkitPoint

/**
 * The constructor is internal, so only code in this module can wrap an existing annotation.
 */
open class ToolkitPolylineAnnotation internal constructor(private var annotation: PolylineAnnotation) {
    // Runtime conversion to Mapbox DTO
    internal fun toPolylineAnnotation(): PolylineAnnotation {
        return annotation
    }

    fun getId() : String? {
        // The identifier comes from the wrapped annotation and may be null.
        return annotation.getFeatureIdentifier()
    }
    var isSelected
    get() = annotation.isSelected
    set(value) {
        annotation.setSelected(value)
    }
    var isDraggable
        get() = annotation.isDraggable
        set(value) {
            annotation.setDraggable(value)
        }

    // Convert Points to custom Type
    var points: List<ToolkitPoint>
            get() = annotation.points.map { it.toToolkitPoint() }
            set(value) {
                // Replaces the whole point list, converting every ToolkitPoint with toPoint before
                // handing the list over.
                annotation.setPoints(value.map { it.toPoint() })
            }

    var lineJoin: ToolkitLineJoin?
        get() {
            // A null value is passed on as null rather than converted, in both the getter and the
            // setter.
            return annotation.lineJoin?.toToolkitLineJoin()
        }
        set(value) {
            annotation.setLineJoin(value?.toLineJoin())
        }

    var lineSortKey: Double?
        get () = annotation.getLineSortKey()
        set (value) { annotation.setLineSortKey(value) }

    var lineBlur: Double?
        get () = annotation.getLineBlur()
        set (value) { annotation.setLineBlur(value)  }

    /**
     * Colour is offered both as an Int and as a String, and both forms read from and write to the
     * same wrapped annotation.
     */
    var lineColorInt: Int?
        get () = annotation.getLineColorInt()
        set (value) { annotation.setLineColorInt(value)  }

    var lineColorString: String?
        get () = annotation.getLineColorString()
        set (value) { annotation.setLineColorString(value)  }

    var lineGapWidth: Double?
        get () = annotation.getLineGapWidth()
        set (value) { annotation.setLineGapWidth(value)  }

    var lineOffset: Double?
        get () = annotation.getLineOffset()
        set (value) { annotation.setLineOffset(value)  }

    var lineOpacity: Double?
        get () = annotation.getLineOpacity()
        set (value) { annotation.setLineOpacity(value)  }

    var linePattern: String?
        get () = annotation.getLinePattern()
        set (value) { annotation.setLinePattern(value)  }

    var lineWidth: Double?
        get () = annotation.getLineWidth()
        set (value) { annotation.setLineWidth(value)  }

    var data: AnnotationData?
        get () {
            // Data is held on the annotation as a JSON element and is converted to AnnotationData
            // again on every read.
            return AnnotationData.fromJsonElement(annotation.getData())
        }
        set (value) {
            // A null value is passed through, so assigning null hands the annotation no JSON
            // element.
            annotation.setData(value?.toJsonElement())
        }

}
