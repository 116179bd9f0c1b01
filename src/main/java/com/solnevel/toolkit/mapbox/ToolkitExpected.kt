/*
 * Wraps a Mapbox Expected that carries either an error E or a value V, forwarding each query to
 * it.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.bindgen.Expected

open class ToolkitExpected<E, V>(private var expected: Expected<E, V>) {
    open fun isValue() = expected.isValue()

    open fun isError() = expected.isError()

    open fun getValue(): V? = expected.value

    open fun getError(): E? = expected.error
}
