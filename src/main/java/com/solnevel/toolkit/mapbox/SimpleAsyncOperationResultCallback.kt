package com.solnevel.toolkit.mapbox

/**
 *
 * Callback that ignores the result.
 */
open class SimpleAsyncOperationResultCallback : ToolkitAsyncOperationResultCallback() {
    /**
     * Errors are dropped along with successes.
     */
    override fun run(result: ToolkitExpected<String, ToolkitNone>) {

    }
}
