/*
 * Wraps a Mapbox cancelable; cancel forwards to it, and toCancelable returns it to module-internal
 * code.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.common.Cancelable

open class ToolkitCancelable(private  var cancelable: Cancelable) {
    internal fun toCancelable(): Cancelable = cancelable

    /**
     * Cancels an operation.
     */
    open fun cancel() {
        cancelable.cancel()
    }
}
