package com.solnevel.toolkit.mapbox

/**
 * Produced from the platform type of a loading error event by toToolkitMapLoadErrorType.
 */
enum class ToolkitMapLoadErrorType {
    /**
     * The error is related to a style
     */
    STYLE,

    /**
     * The error is related to a sprite
     */
    SPRITE,

    /**
     * The error is related to a source
     */
    SOURCE,

    /**
     * The error is related to a tile
     */
    TILE,

    /**
     * The error is related to a glyphs
     */
    GLYPHS
}
