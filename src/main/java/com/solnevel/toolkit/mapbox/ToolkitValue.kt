/*
 * Wraps a Mapbox bindgen Value built from a number, boolean, string, list or map, with any
 * ToolkitValue elements unwrapped to Value first. The companion valueOf functions do the same
 * conversions but return a raw Value rather than a wrapper. toValue returns the stored Value to
 * internal callers.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.bindgen.Value

open class ToolkitValue {
    private val value: Value

    constructor(value: Value) {
        this.value = value
    }

    constructor(d: Double) {
        this.value = Value(d)
    }

    constructor(l: Long) {
        this.value = Value(l)
    }

    constructor(b: Boolean) {
        this.value = Value(b)
    }

    constructor(str: String) {
        this.value = Value(str)
    }

    constructor(array: List<ToolkitValue?>) {
        // Each non-null element is unwrapped to its Value, and null entries stay null in place.
        this.value = Value(array.map { it?.toValue() })
    }

    constructor(map: HashMap<String, ToolkitValue?>) {
        // mapValues yields a read-only Map, so the result is copied into a HashMap, and null
        // values stay null.
        this.value = Value(HashMap(map.mapValues { it.value?.toValue() }))
    }

    companion object {
        fun valueOf(d: Double): Value {
            return Value.valueOf(d)
        }

        fun valueOf(l: Long): Value {
            return Value.valueOf(l)
        }

        fun valueOf(b: Boolean): Value {
            return Value.valueOf(b)
        }

        fun valueOf(str: String): Value {
            return Value.valueOf(str)
        }

        fun valueOf(array: List<ToolkitValue?>): Value {
            return Value.valueOf(array.map { it?.toValue() })
        }

        fun valueOf(map: HashMap<String, ToolkitValue?>): Value {
            return Value.valueOf(HashMap(map.mapValues { it.value?.toValue() }))
        }

        fun nullValue(): Value {
            return Value.nullValue()
        }
    }

    open val contents: Any?
        get() {
            return value.contents
        }

    override fun toString(): String {
        return value.toString()
    }

    internal fun toValue(): Value {
        return value
    }
}
