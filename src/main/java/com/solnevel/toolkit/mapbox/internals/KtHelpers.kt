/*
 * Turns Mapbox Expected results into ToolkitExpected. The error side is kept as the same String,
 * and only the value side is mapped, to ToolkitNone or ToolkitValue. Both public functions call
 * Expected.map with the transformer properties declared below in this companion.
 */
package com.solnevel.toolkit.mapbox.internals

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.bindgen.Value
import com.solnevel.toolkit.mapbox.ToolkitExpected
import com.solnevel.toolkit.mapbox.ToolkitNone
import com.solnevel.toolkit.mapbox.ToolkitValue

class KtHelpers {

    companion object {
        /**
         * Pairs the identity error transformer with the None-to-ToolkitNone transformer and wraps
         * the mapped Expected.
         */
        fun getToolkitExpectedNone(expected: Expected<String, None>): ToolkitExpected<String, ToolkitNone> {
            return ToolkitExpected(expected.map(onTransformExpectedErrorString, onTransformExpectedValueNone))
        }

        fun getToolkitExpectedValue(expected: Expected<String, Value>): ToolkitExpected<String, ToolkitValue> {
            return ToolkitExpected(expected.map(onTransformExpectedErrorString, onTransformExpectedValueValue))
        }

        /**
         * An identity transformer, so error messages reach the toolkit result unchanged.
         */
        val onTransformExpectedErrorString: Expected.Transformer<String, String> =
            Expected.Transformer<String, String> { input -> input }

        /** Map from [Expected] Mapbox input to toolkit output */
        val onTransformExpectedValueNone: Expected.Transformer<None, ToolkitNone> =
            Expected.Transformer<None, ToolkitNone> { input -> input.toToolkitNone() }

        /** Map from [Expected] Mapbox input to toolkit output */
        val onTransformExpectedValueValue: Expected.Transformer<Value, ToolkitValue> =
            Expected.Transformer<Value, ToolkitValue> { input -> input.toToolkitValue() }
    }
}
