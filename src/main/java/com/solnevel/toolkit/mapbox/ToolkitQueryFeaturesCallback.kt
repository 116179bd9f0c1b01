/*
 * Adapts Mapbox query-feature results to toolkit types and delivers them to the subclass's run2.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.bindgen.Expected
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.QueryFeaturesCallback
import com.solnevel.toolkit.mapbox.internals.toToolkitQueriedFeature

abstract class ToolkitQueryFeaturesCallback {
    private fun getToolkitExpectedFeatures(expected: Expected<String, List<QueriedFeature>>) = ToolkitExpected(expected
        .map(onTransformExpectedErrorString, onTransformExpectedValueValue))

    private val onTransformExpectedErrorString = Expected.Transformer<String, String> { it }

    private val onTransformExpectedValueValue = Expected.Transformer<List<QueriedFeature>, List<ToolkitQueriedFeature>> { it.map { it.toToolkitQueriedFeature() } }

    /**
     * Passed to Mapbox queries; on each result it keeps an error string as is, converts every
     * queried feature in a value list, and calls run2 with the wrapped outcome.
     */
    internal val queryFeaturesCallback = object : QueryFeaturesCallback {
        override fun run(features: Expected<String, List<QueriedFeature>>) {
            run2(getToolkitExpectedFeatures(features))
        }
    }

    abstract fun run2(features: ToolkitExpected<String, List<ToolkitQueriedFeature>>)
}
