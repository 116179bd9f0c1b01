/*
 * Wraps a Mapbox queried feature, built directly or from toolkit parts; feature and state are
 * converted to toolkit types on each read, while source and sourceLayer pass through.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.maps.QueriedFeature
import com.solnevel.toolkit.mapbox.internals.toToolkitFeature
import com.solnevel.toolkit.mapbox.internals.toToolkitValue
import com.solnevel.toolkit.mapbox.styles.ToolkitFeature

open class ToolkitQueriedFeature(private var queriedFeature: QueriedFeature) {
    /**
     * Converts the toolkit feature and state to Mapbox types; sourceLayer may be null.
     */
    constructor(feature: ToolkitFeature, source: String, sourceLayer: String?, state: ToolkitValue) : this(QueriedFeature(feature.toFeature(), source, sourceLayer, state.toValue()))

    internal fun toQueriedFeature(): QueriedFeature = queriedFeature

    open val feature: ToolkitFeature get() = queriedFeature.feature.toToolkitFeature()

    open val source: String get() = queriedFeature.source

    open val sourceLayer: String? get() = queriedFeature.sourceLayer

    open val state: ToolkitValue get() = queriedFeature.state.toToolkitValue()

    override fun toString() = queriedFeature.toString()
}
