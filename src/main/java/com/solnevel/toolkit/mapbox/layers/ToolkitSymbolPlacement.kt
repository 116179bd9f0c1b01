/*
 * Mirrors the Mapbox symbol placement choices as a toolkit enum and converts in both directions,
 * with each constant also carrying its style string in value.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.properties.generated.SymbolPlacement

/**
 * Toolkit counterpart of the Mapbox [SymbolPlacement] values.
 */
enum class ToolkitSymbolPlacement(val value: String) {
    POINT("point"),LINE("line"),
    LINE_CENTER("line-center");

    companion object {
        /**
         * The reverse of toSymbolPlacement: each Mapbox placement maps to the constant with the
         * same name.
         */
        internal fun fromSymbolPlacement(symbolPlacement: SymbolPlacement): ToolkitSymbolPlacement {
            return when (symbolPlacement) {
                SymbolPlacement.POINT -> POINT
                SymbolPlacement.LINE -> LINE
                SymbolPlacement.LINE_CENTER -> LINE_CENTER
            }
        }
    }

    /**
     * Maps this value to the matching Mapbox [SymbolPlacement].
     */
    internal fun toSymbolPlacement(): SymbolPlacement {
        // This when has no else branch, so a new constant fails to compile until it is given a
        // mapping here.
        return when (this) {
            POINT -> SymbolPlacement.POINT
            LINE -> SymbolPlacement.LINE
            LINE_CENTER -> SymbolPlacement.LINE_CENTER
        }
    }
}
