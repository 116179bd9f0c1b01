/*
 * Wraps a GeoJSON FeatureCollection that can be built from one or many features, given either as
 * raw Mapbox Features or as ToolkitFeature wrappers, or parsed from JSON. The public constructors
 * build collections with no bounding box. The internal companion factories also take an optional
 * BoundingBox and pass it through to the Mapbox factory. Reading goes back through features(),
 * which wraps the stored Features again.
 */
package com.solnevel.toolkit.mapbox.styles

import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.solnevel.toolkit.mapbox.internals.toToolkitFeature

open class ToolkitFeatureCollection(private var featureCollection: FeatureCollection) {
    internal fun toFeatureCollection(): FeatureCollection {
        return featureCollection
    }

    constructor(feature: Feature) : this(FeatureCollection.fromFeature(feature))

    constructor(json: String) : this(FeatureCollection.fromJson(json))

    constructor(feature: ToolkitFeature) : this(FeatureCollection.fromFeature(feature.toFeature()))

    /**
     * Unwraps each ToolkitFeature in order before handing the list to the Mapbox factory; the
     * Array and List overloads differ only in their input type.
     */
    constructor(features: Array<ToolkitFeature>) : this(FeatureCollection.fromFeatures(features.map { it.toFeature() }))

    constructor(features: List<ToolkitFeature>) : this(FeatureCollection.fromFeatures(features.map { it.toFeature() }))


    /**
     * Returns null when the underlying collection has no feature list. Null entries are dropped,
     * so the result can be shorter than the stored list: three stored entries with one null give
     * two wrappers. A new list of new wrappers is built on each call.
     */
    open fun features(): List<ToolkitFeature>? {
        return featureCollection.features()?.filterNotNull()?.map {
            it.toToolkitFeature()
        }
    }

    open fun toJson(): String {
        return featureCollection.toJson()
    }

    override fun toString(): String {
        return featureCollection.toString()
    }

    companion object {
        internal fun fromFeature(feature: Feature, bbox: BoundingBox?): ToolkitFeatureCollection {
            return ToolkitFeatureCollection(FeatureCollection.fromFeature(feature, bbox))
        }

        internal fun fromFeatures(
            features: Array<Feature?>,
            bbox: BoundingBox?
        ): ToolkitFeatureCollection {
            return ToolkitFeatureCollection(FeatureCollection.fromFeatures(features, bbox))
        }

        internal fun fromFeatures(
            features: List<Feature?>,
            bbox: BoundingBox?
        ): ToolkitFeatureCollection {
            return ToolkitFeatureCollection(FeatureCollection.fromFeatures(features, bbox))
        }

        internal fun fromToolkitFeature(feature: ToolkitFeature,bbox: BoundingBox?): ToolkitFeatureCollection {
            return ToolkitFeatureCollection(FeatureCollection.fromFeature(feature.toFeature(),bbox))
        }

        internal fun fromToolkitFeatures(features: Array<ToolkitFeature>,bbox: BoundingBox?): ToolkitFeatureCollection {
            return ToolkitFeatureCollection(FeatureCollection.fromFeatures(features.map { it.toFeature() },bbox))
        }

        internal fun fromToolkitFeatures(features: List<ToolkitFeature>,bbox: BoundingBox?): ToolkitFeatureCollection {
            return ToolkitFeatureCollection(FeatureCollection.fromFeatures(features.map { it.toFeature() },bbox))
        }
    }
}
