package com.solnevel.toolkit.mapbox.styles

import com.mapbox.maps.extension.style.terrain.generated.Terrain

/**
 * Defines terrain for the map.
 */
open class ToolkitTerrain(internal var terrain: Terrain) {

    /**
     * Builds a new Terrain bound to the given source id.
     */
    constructor(sourceId: String) : this(Terrain(sourceId))

    internal fun toTerrain(): Terrain {
        return terrain
    }

    /**
     * Displays terrain with greater elevation exaggeration.
     */
    fun setExaggeration(exaggeration: Double) {
        // Changes the wrapped Terrain in place, so `toTerrain()` returns it with this value.
        terrain.exaggeration(exaggeration)
    }

    /**
     * Get current value for Terrain exaggeration
     * @return a nullable double that represent the value
     */
    fun getExaggeration(): Double? {
        return terrain.exaggeration
    }
}
