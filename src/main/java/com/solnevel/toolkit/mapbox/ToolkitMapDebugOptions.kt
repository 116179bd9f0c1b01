package com.solnevel.toolkit.mapbox

import com.mapbox.maps.MapDebugOptions

/**
 * Mirrors MapDebugOptions one to one, so callers need not depend on the platform enum.
 */
enum class ToolkitMapDebugOptions {
    /**
     * Show black tile border lines.
     */
    TILE_BORDERS,
    /**
     * Show parse status icon in the corners of the tiles.
     */
    PARSE_STATUS,
    /**
     * Display map tile timestamps.
     */
    TIMESTAMPS,
    /**
     * Draw collision boxes around labels and icons, visualize their type and status.
     */
    COLLISION,
    /**
     * Show overdraw inspector.
     */
    OVERDRAW,
    /**
     * Clip the rendering outside of the stencil buffer as it's used for stencil clipping.
     */
    STENCIL_CLIP,
    /**
     * Display the depth buffer.
     */
    DEPTH_BUFFER,
    /**
     * Show areas where depth-masking may hurt overdraw.
     */
    RENDER_CACHE,
    /**
     * Show boxes around 3D models.
     */
    MODEL_BOUNDS,
    /**
     * Show terrain square boundaries in a wireframe style.
     */
    TERRAIN_WIREFRAME;

    /**
     * Keep both mappings mirrored: fromMapDebugOptions(x.toMapDebugOptions()) must give back x for
     * every constant.
     */
    internal fun toMapDebugOptions() = when (this) {
        TILE_BORDERS -> MapDebugOptions.TILE_BORDERS
        PARSE_STATUS -> MapDebugOptions.PARSE_STATUS
        TIMESTAMPS -> MapDebugOptions.TIMESTAMPS
        COLLISION -> MapDebugOptions.COLLISION
        OVERDRAW -> MapDebugOptions.OVERDRAW
        STENCIL_CLIP -> MapDebugOptions.STENCIL_CLIP
        DEPTH_BUFFER -> MapDebugOptions.DEPTH_BUFFER
        RENDER_CACHE -> MapDebugOptions.RENDER_CACHE
        MODEL_BOUNDS -> MapDebugOptions.MODEL_BOUNDS
        TERRAIN_WIREFRAME -> MapDebugOptions.TERRAIN_WIREFRAME
    }

    companion object {
        /**
         * As a when expression this must cover every MapDebugOptions constant, so a new platform
         * constant stops compilation until a branch is added here.
         */
        internal fun fromMapDebugOptions(option: MapDebugOptions) = when (option) {
            MapDebugOptions.TILE_BORDERS -> TILE_BORDERS
            MapDebugOptions.PARSE_STATUS -> PARSE_STATUS
            MapDebugOptions.TIMESTAMPS -> TIMESTAMPS
            MapDebugOptions.COLLISION -> COLLISION
            MapDebugOptions.OVERDRAW -> OVERDRAW
            MapDebugOptions.STENCIL_CLIP -> STENCIL_CLIP
            MapDebugOptions.DEPTH_BUFFER -> DEPTH_BUFFER
            MapDebugOptions.RENDER_CACHE -> RENDER_CACHE
            MapDebugOptions.MODEL_BOUNDS -> MODEL_BOUNDS
            MapDebugOptions.TERRAIN_WIREFRAME -> TERRAIN_WIREFRAME
        }
    }
}
