package com.solnevel.toolkit.mapbox.services

import com.mapbox.common.HttpRequestError

/**
 * Error information of an HTTP request.
 *
 */
open class ToolkitHttpRequestError(httpResponse: HttpRequestError) {

    private var httpError: HttpRequestError = httpResponse

    internal fun toHttpRequestError(): HttpRequestError {
        return httpError
    }

    /**
     * Error message.
     *
     * @return Error message.
     */
    open fun getMessage(): String {
        return httpError.message
    }

    /**
     * Type of error.
     */
    open fun getErrorType(): String {
        // The error type is exposed only as its string form.
        return httpError.type.toString()
    }
}
