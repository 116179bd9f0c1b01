/*
 * Adapts the SDK's AsyncOperationResultCallback: init builds an SDK callback that converts each
 * Expected<String, None> into ToolkitExpected<String, ToolkitNone> and passes it to the subclass's
 * run.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.maps.AsyncOperationResultCallback
import com.solnevel.toolkit.mapbox.internals.toToolkitNone

abstract class ToolkitAsyncOperationResultCallback {

    internal val callback: AsyncOperationResultCallback

    init {
        // The lambda reads the transformer fields declared below only when the SDK invokes it,
        // after construction has initialised them.
        callback = AsyncOperationResultCallback {
                expectedResult: Expected<String, None> -> run(getToolkitExpectedNone(expectedResult))
        }
    }

    abstract fun run(result: ToolkitExpected<String, ToolkitNone>)

    private fun getToolkitExpectedNone(expected: Expected<String, None>): ToolkitExpected<String, ToolkitNone> {
        return ToolkitExpected(expected.map(onTransformExpectedErrorString, onTransformExpectedValueNone))
    }

    private val onTransformExpectedErrorString = Expected.Transformer<String, String> {
            input ->
        input
    }

    private val onTransformExpectedValueNone = Expected.Transformer<None, ToolkitNone> {
            input ->
        input.toToolkitNone()
    }
}
