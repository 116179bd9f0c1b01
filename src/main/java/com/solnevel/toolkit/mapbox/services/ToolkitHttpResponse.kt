package com.solnevel.toolkit.mapbox.services

import com.mapbox.common.HttpResponse
import com.solnevel.toolkit.mapbox.internals.toToolkitHttpRequest
import com.solnevel.toolkit.mapbox.internals.toToolkitHttpRequestError
import com.solnevel.toolkit.mapbox.internals.toToolkitHttpResponseData

/**
 * Representation of an HttpResponse.
 *
 */
open class ToolkitHttpResponse(httpResponse: HttpResponse) {

    private var httpResponse: HttpResponse = httpResponse

    internal fun toHttpResponse(): HttpResponse {
        return httpResponse
    }

    /**
     * Get original HttpRequest of this response.
     *
     * @return HttpRequest Original HttpRequest of this response.
     */
    open fun getRequest(): ToolkitHttpRequest {
        // Built from the request held by the response on each call.
        return httpResponse.request.toToolkitHttpRequest()
    }

    /**
     * Error field. Set if the error field of the Expected is populated.
     *
     * @return HttpRequestError Error field. Set if the error field of the Expected is populated.
     */
    open fun getError(): ToolkitHttpRequestError? {
        // Checking isError first means a successful result gives null here; ?.let also gives null
        // if the error slot is empty.
        return if (httpResponse.result.isError) {
            httpResponse.result.error?.let { it.toToolkitHttpRequestError() }
        } else {
            null
        }
    }

    /**
     * Get response data.
     *
     * @return HttpResponseData Response data. Set if the value field of the Expected is populated.
     */
    open fun getResponseData(): ToolkitHttpResponseData? {
        // Mirrors getError: only a value result yields data, so callers can branch on which of the
        // two is non-null.
        return if (httpResponse.result.isValue) {
            httpResponse.result.value?.let { it.toToolkitHttpResponseData() }
        } else {
            null
        }
    }
}
