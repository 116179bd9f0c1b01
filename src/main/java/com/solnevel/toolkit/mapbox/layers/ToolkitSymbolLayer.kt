/*
 * Wraps a Mapbox SymbolLayer so callers can read and write its layout and paint properties through
 * nullable Kotlin properties using the toolkit's own enum types. Every getter reads straight from
 * the wrapped layer. Enum-typed getters use a safe call before converting, so a property the layer
 * does not hold comes back as null rather than reaching the conversion. Every setter forwards a
 * non-null value to the Mapbox builder method of the same name, so no property can be cleared
 * through this class. Enum-typed setters convert with the toolkit enum's own to... method first.
 * All writes land on the same instance that toLayer returns, so a caller holding that layer sees
 * them.
 */
package com.solnevel.toolkit.mapbox.layers

import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.generated.symbolLayer
import com.solnevel.toolkit.mapbox.internals.toToolkitIconAnchor
import com.solnevel.toolkit.mapbox.internals.toToolkitIconPitchAlignment
import com.solnevel.toolkit.mapbox.internals.toToolkitIconRotationAlignment
import com.solnevel.toolkit.mapbox.internals.toToolkitIconTextFit
import com.solnevel.toolkit.mapbox.internals.toToolkitIconTranslateAnchor
import com.solnevel.toolkit.mapbox.internals.toToolkitSymbolPlacement
import com.solnevel.toolkit.mapbox.internals.toToolkitSymbolZOrder
import com.solnevel.toolkit.mapbox.internals.toToolkitTextAnchor
import com.solnevel.toolkit.mapbox.internals.toToolkitTextJustify
import com.solnevel.toolkit.mapbox.internals.toToolkitTextPitchAlignment
import com.solnevel.toolkit.mapbox.internals.toToolkitTextRotationAlignment
import com.solnevel.toolkit.mapbox.internals.toToolkitTextTransform
import com.solnevel.toolkit.mapbox.internals.toToolkitTextTranslateAnchor
import com.solnevel.toolkit.mapbox.styles.ToolkitFormatted

/**
 * Wraps a Mapbox [SymbolLayer] and exposes its properties as nullable values.
 * Setting a property to null leaves the underlying layer unchanged.
 */
open class ToolkitSymbolLayer : ToolkitLayer {

    /**
     * The typed reference every property below reads and writes through; both constructors assign
     * it.
     */
    internal var nativelayer: SymbolLayer

    /**
     * The same instance goes to the superclass and to nativelayer, so both names refer to one
     * object.
     */
    constructor(layer: SymbolLayer) : super(layer) {
        nativelayer = layer
    }

    /**
     * Builds a fresh layer with the Mapbox symbolLayer builder and an empty configuration block,
     * so only its layer id and source id are set at first.
     */
    constructor(layerId: String, sourceId: String) : super(symbolLayer(layerId, sourceId) { }) {
        // Casts the inherited layer back to SymbolLayer to get a typed reference; if that value
        // were not a SymbolLayer, construction would fail with a ClassCastException.
        nativelayer = layer as SymbolLayer
    }

    /**
     * Returns the wrapped reference itself, so setters called after this still change the layer
     * the caller obtained.
     */
    override fun toLayer(): SymbolLayer = nativelayer

    /**
     * Read-only: this class offers no way to change the source after construction.
     */
    open val sourceId: String
        get() = nativelayer.sourceId

    var sourceLayer: String?
        get() = nativelayer.sourceLayer
        set(value) {
            // Null is skipped instead of forwarded; for example, after sourceLayer = "roads" and
            // then sourceLayer = null, the getter still returns "roads".
            if (value != null) {
                nativelayer.sourceLayer(value)
            }
        }

    var iconAllowOverlap: Boolean?
        get() = nativelayer.iconAllowOverlap
        set(value) {
            if (value != null) {
                nativelayer.iconAllowOverlap(value)
            }
        }

    /**
     * The safe call in the getter keeps an unset anchor as null; the setter maps the toolkit value
     * with toIconAnchor before the Mapbox call.
     */
    var iconAnchor: ToolkitIconAnchor?
        get() = nativelayer.iconAnchor?.toToolkitIconAnchor()
        set(value) {
            if (value != null) {
                nativelayer.iconAnchor(value.toIconAnchor())
            }
        }

    var iconIgnorePlacement: Boolean?
        get() = nativelayer.iconIgnorePlacement
        set(value) {
            if (value != null) {
                nativelayer.iconIgnorePlacement(value)
            }
        }

    var iconImage: String?
        get() = nativelayer.iconImage
        set(value) {
            if (value != null) {
                nativelayer.iconImage(value)
            }
        }

    var iconKeepUpright: Boolean?
        get() = nativelayer.iconKeepUpright
        set(value) {
            if (value != null) {
                nativelayer.iconKeepUpright(value)
            }
        }

    /**
     * The list's length is not checked here before it is forwarded.
     */
    var iconOffset: List<Double>?
        get() = nativelayer.iconOffset
        set(value) {
            if (value != null) {
                nativelayer.iconOffset(value)
            }
        }

    var iconOptional: Boolean?
        get() = nativelayer.iconOptional
        set(value) {
            if (value != null) {
                nativelayer.iconOptional(value)
            }
        }

    var iconPadding: Double?
        get() = nativelayer.iconPadding
        set(value) {
            if (value != null) {
                nativelayer.iconPadding(value)
            }
        }

    var iconPitchAlignment: ToolkitIconPitchAlignment?
        get() = nativelayer.iconPitchAlignment?.toToolkitIconPitchAlignment()
        set(value) {
            if (value != null) {
                nativelayer.iconPitchAlignment(
                    value.toIconPitchAlignment()
                )
            }
        }

    var iconRotate: Double?
        get() = nativelayer.iconRotate
        set(value) {
            if (value != null) {
                nativelayer.iconRotate(value)
            }
        }

    var iconRotationAlignment: ToolkitIconRotationAlignment?
        get() = nativelayer.iconRotationAlignment?.toToolkitIconRotationAlignment()
        set(value) {
            if (value != null) {
                nativelayer.iconRotationAlignment(
                    value.toIconRotationAlignment()
                )
            }
        }

    var iconSize: Double?
        get() = nativelayer.iconSize
        set(value) {
            if (value != null) {
                nativelayer.iconSize(value)
            }
        }

    /**
     * Same conversion pattern as iconAnchor: safe-call conversion on read, toIconTextFit on write.
     */
    var iconTextFit: ToolkitIconTextFit?
        get() = nativelayer.iconTextFit?.toToolkitIconTextFit()
        set(value) {
            if (value != null) {
                nativelayer.iconTextFit(value.toIconTextFit())
            }
        }

    var iconTextFitPadding: List<Double>?
        get() = nativelayer.iconTextFitPadding
        set(value) {
            if (value != null) {
                nativelayer.iconTextFitPadding(value)
            }
        }

    var symbolAvoidEdges: Boolean?
        get() = nativelayer.symbolAvoidEdges
        set(value) {
            if (value != null) {
                nativelayer.symbolAvoidEdges(value)
            }
        }

    /**
     * The setter converts through ToolkitSymbolPlacement.toSymbolPlacement, so POINT becomes
     * SymbolPlacement.POINT and LINE_CENTER becomes SymbolPlacement.LINE_CENTER.
     */
    var symbolPlacement: ToolkitSymbolPlacement?
        get() = nativelayer.symbolPlacement?.toToolkitSymbolPlacement()
        set(value) {
            if (value != null) {
                nativelayer.symbolPlacement(
                    value.toSymbolPlacement()
                )
            }
        }

    var symbolSortKey: Double?
        get() = nativelayer.symbolSortKey
        set(value) {
            if (value != null) {
                nativelayer.symbolSortKey(value)
            }
        }

    var symbolSpacing: Double?
        get() = nativelayer.symbolSpacing
        set(value) {
            if (value != null) {
                nativelayer.symbolSpacing(value)
            }
        }

    var symbolZOrder: ToolkitSymbolZOrder?
        get() = nativelayer.symbolZOrder?.toToolkitSymbolZOrder()
        set(value) {
            if (value != null) {
                nativelayer.symbolZOrder(value.toSymbolZOrder())
            }
        }

    var textAllowOverlap: Boolean?
        get() = nativelayer.textAllowOverlap
        set(value) {
            if (value != null) {
                nativelayer.textAllowOverlap(value)
            }
        }

    var textAnchor: ToolkitTextAnchor?
        get() = nativelayer.textAnchor?.toToolkitTextAnchor()
        set(value) {
            if (value != null) {
                nativelayer.textAnchor(value.toTextAnchor())
            }
        }

    /**
     * A fluent way to set formatted text. It writes the same textField property as
     * textFieldAsString after converting with toFormatted, and it returns this so calls can be
     * chained. It takes a non-null argument, so it has no skip branch.
     */
    fun textField(textField: ToolkitFormatted): ToolkitSymbolLayer {
        nativelayer.textField(textField.toFormatted())
        return this
    }

    /**
     * Shares the textField property with textField(ToolkitFormatted), so whichever is written last
     * decides the label; assigning a string replaces formatted text set earlier.
     */
    var textFieldAsString: String?
        get() = nativelayer.textFieldAsString
        set(value) {
            if (value != null) {
                nativelayer.textField(value)
            }
        }

    var textFont: List<String>?
        get() = nativelayer.textFont
        set(value) {
            if (value != null) {
                nativelayer.textFont(value)
            }
        }

    var textIgnorePlacement: Boolean?
        get() = nativelayer.textIgnorePlacement
        set(value) {
            if (value != null) {
                nativelayer.textIgnorePlacement(value)
            }
        }

    var textJustify: ToolkitTextJustify?
        get() = nativelayer.textJustify?.toToolkitTextJustify()
        set(value) {
            if (value != null) {
                nativelayer.textJustify(value.toTextJustify())
            }
        }

    var textKeepUpright: Boolean?
        get() = nativelayer.textKeepUpright
        set(value) {
            if (value != null) {
                nativelayer.textKeepUpright(value)
            }
        }

    var textLetterSpacing: Double?
        get() = nativelayer.textLetterSpacing
        set(value) {
            if (value != null) {
                nativelayer.textLetterSpacing(value)
            }
        }

    var textLineHeight: Double?
        get() = nativelayer.textLineHeight
        set(value) {
            if (value != null) {
                nativelayer.textLineHeight(value)
            }
        }

    var textMaxAngle: Double?
        get() = nativelayer.textMaxAngle
        set(value) {
            if (value != null) {
                nativelayer.textMaxAngle(value)
            }
        }

    var textMaxWidth: Double?
        get() = nativelayer.textMaxWidth
        set(value) {
            if (value != null) {
                nativelayer.textMaxWidth(value)
            }
        }

    var textOffset: List<Double>?
        get() = nativelayer.textOffset
        set(value) {
            if (value != null) {
                nativelayer.textOffset(value)
            }
        }

    var textOptional: Boolean?
        get() = nativelayer.textOptional
        set(value) {
            if (value != null) {
                nativelayer.textOptional(value)
            }
        }

    var textPadding: Double?
        get() = nativelayer.textPadding
        set(value) {
            if (value != null) {
                nativelayer.textPadding(value)
            }
        }

    var textPitchAlignment: ToolkitTextPitchAlignment?
        get() = nativelayer.textPitchAlignment?.toToolkitTextPitchAlignment()
        set(value) {
            if (value != null) {
                nativelayer.textPitchAlignment(
                    value.toTextPitchAlignment()
                )
            }
        }

    var textRadialOffset: Double?
        get() = nativelayer.textRadialOffset
        set(value) {
            if (value != null) {
                nativelayer.textRadialOffset(value)
            }
        }

    var textRotate: Double?
        get() = nativelayer.textRotate
        set(value) {
            if (value != null) {
                nativelayer.textRotate(value)
            }
        }

    var textRotationAlignment: ToolkitTextRotationAlignment?
        get() = nativelayer.textRotationAlignment?.toToolkitTextRotationAlignment()
        set(value) {
            if (value != null) {
                nativelayer.textRotationAlignment(
                    value.toTextRotationAlignment()
                )
            }
        }

    var textSize: Double?
        get() = nativelayer.textSize
        set(value) {
            if (value != null) {
                nativelayer.textSize(value)
            }
        }

    var textTransform: ToolkitTextTransform?
        get() = nativelayer.textTransform?.toToolkitTextTransform()
        set(value) {
            if (value != null) {
                nativelayer.textTransform(value.toTextTransform())
            }
        }

    /**
     * The anchors are plain strings rather than ToolkitTextAnchor values, so no conversion happens
     * before they reach Mapbox.
     */
    var textVariableAnchor: List<String>?
        get() = nativelayer.textVariableAnchor
        set(value) {
            if (value != null) {
                nativelayer.textVariableAnchor(value)
            }
        }

    /**
     * Writing modes are also forwarded as raw strings, with no conversion.
     */
    var textWritingMode: List<String>?
        get() = nativelayer.textWritingMode
        set(value) {
            if (value != null) {
                nativelayer.textWritingMode(value)
            }
        }

    /**
     * This property and iconColorAsColorInt write one Mapbox color property through the String and
     * Int overloads of iconColor. The later assignment wins, so setting the Int form after a
     * string replaces the string.
     */
    var iconColor: String?
        get() = nativelayer.iconColor
        set(value) {
            if (value != null) {
                nativelayer.iconColor(value)
            }
        }

    /**
     * The Int goes to the Int overload of iconColor, so it is the same color as iconColor in
     * packed integer form.
     */
    var iconColorAsColorInt: Int?
        get() = nativelayer.iconColorAsColorInt
        set(value) {
            if (value != null) {
                nativelayer.iconColor(value)
            }
        }

    var iconHaloBlur: Double?
        get() = nativelayer.iconHaloBlur
        set(value) {
            if (value != null) {
                nativelayer.iconHaloBlur(value)
            }
        }

    /**
     * Paired with iconHaloColorAsColorInt the same way as iconColor; the two overwrite each other.
     */
    var iconHaloColor: String?
        get() = nativelayer.iconHaloColor
        set(value) {
            if (value != null) {
                nativelayer.iconHaloColor(value)
            }
        }

    var iconHaloColorAsColorInt: Int?
        get() = nativelayer.iconHaloColorAsColorInt
        set(value) {
            if (value != null) {
                nativelayer.iconHaloColor(value)
            }
        }

    var iconHaloWidth: Double?
        get() = nativelayer.iconHaloWidth
        set(value) {
            if (value != null) {
                nativelayer.iconHaloWidth(value)
            }
        }

    var iconOpacity: Double?
        get() = nativelayer.iconOpacity
        set(value) {
            if (value != null) {
                nativelayer.iconOpacity(value)
            }
        }

    var iconTranslate: List<Double>?
        get() = nativelayer.iconTranslate
        set(value) {
            if (value != null) {
                nativelayer.iconTranslate(value)
            }
        }

    /**
     * Converted with toIconTranslateAnchor on write and with a safe-call conversion on read, like
     * the other enum-typed properties.
     */
    var iconTranslateAnchor: ToolkitIconTranslateAnchor?
        get() = nativelayer.iconTranslateAnchor?.toToolkitIconTranslateAnchor()
        set(value) {
            if (value != null) {
                nativelayer.iconTranslateAnchor(
                    value.toIconTranslateAnchor()
                )
            }
        }

    /**
     * Paired with textColorAsColorInt: both call textColor, so the later write decides the color.
     */
    var textColor: String?
        get() = nativelayer.textColor
        set(value) {
            if (value != null) {
                nativelayer.textColor(value)
            }
        }

    var textColorAsColorInt: Int?
        get() = nativelayer.textColorAsColorInt
        set(value) {
            if (value != null) {
                nativelayer.textColor(value)
            }
        }

    var textHaloBlur: Double?
        get() = nativelayer.textHaloBlur
        set(value) {
            if (value != null) {
                nativelayer.textHaloBlur(value)
            }
        }

    /**
     * Paired with textHaloColorAsColorInt: both call textHaloColor and overwrite each other.
     */
    var textHaloColor: String?
        get() = nativelayer.textHaloColor
        set(value) {
            if (value != null) {
                nativelayer.textHaloColor(value)
            }
        }

    var textHaloColorAsColorInt: Int?
        get() = nativelayer.textHaloColorAsColorInt
        set(value) {
            if (value != null) {
                nativelayer.textHaloColor(value)
            }
        }

    var textHaloWidth: Double?
        get() = nativelayer.textHaloWidth
        set(value) {
            if (value != null) {
                nativelayer.textHaloWidth(value)
            }
        }

    var textOpacity: Double?
        get() = nativelayer.textOpacity
        set(value) {
            if (value != null) {
                nativelayer.textOpacity(value)
            }
        }

    var textTranslate: List<Double>?
        get() = nativelayer.textTranslate
        set(value) {
            if (value != null) {
                nativelayer.textTranslate(value)
            }
        }

    /**
     * As with the other enum properties, a null Mapbox value reads as null and a null assignment
     * is ignored.
     */
    var textTranslateAnchor: ToolkitTextTranslateAnchor?
        get() = nativelayer.textTranslateAnchor?.toToolkitTextTranslateAnchor()
        set(value) {
            if (value != null) {
                nativelayer.textTranslateAnchor(
                    value.toTextTranslateAnchor()
                )
            }
        }

}
