package com.solnevel.toolkit.mapbox.styles

import com.mapbox.maps.extension.style.types.PromoteId

/** PromoteId defines features properties information that can be used by supported layers */
open class ToolkitPromoteId(private val promoteId: PromoteId) {
    /** Defines a source `feature` property used as id for this layer */
    val propertyName: String
        get() = promoteId.propertyName

    val sourceId: String?
        get() = promoteId.sourceId

    /**
     * Returns the wrapped instance itself, so the caller and this wrapper share one PromoteId.
     */
    internal fun toPromoteId(): PromoteId {
        return promoteId
    }
}
