/*
 * Maps each ToolkitSymbolZOrder constant to the Mapbox SymbolZOrder of the same name and back, so
 * converting out and then in returns the starting constant.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.properties.generated.SymbolZOrder

enum class ToolkitSymbolZOrder(val value: String) {
    AUTO("auto"),
    VIEWPORT_Y("viewport-y"),
    SOURCE("source");

    /**
     * The when has no else branch, so a constant added to this enum must get an arm here before
     * the code compiles.
     */
    internal fun toSymbolZOrder(): SymbolZOrder {
        return when(this) {
            AUTO -> SymbolZOrder.AUTO
            VIEWPORT_Y -> SymbolZOrder.VIEWPORT_Y
            SOURCE -> SymbolZOrder.SOURCE
        }
    }

    internal companion object {
        internal fun fromSymbolZOrder(symbolZOrder: SymbolZOrder): ToolkitSymbolZOrder {
            return when(symbolZOrder) {
                SymbolZOrder.AUTO -> AUTO
                SymbolZOrder.VIEWPORT_Y -> VIEWPORT_Y
                SymbolZOrder.SOURCE -> SOURCE
            }
        }
    }
}
