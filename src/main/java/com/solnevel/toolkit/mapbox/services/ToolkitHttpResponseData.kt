package com.solnevel.toolkit.mapbox.services

import com.mapbox.common.HttpResponseData

/**
 * Representation of HTTP response data.
 *
 */
open class ToolkitHttpResponseData(httpData: HttpResponseData) {

    private var httpData: HttpResponseData = httpData

    /**
     * Hands back the wrapped object, not a rebuilt one.
     */
    internal fun toHttpResponseData(): HttpResponseData {
        return httpData
    }

    /**
     * Returns response's headers.
     *
     * @return HashMap<String, String> collection of headers where key is name of the header and value is the corresponding header's value.
     */
    open fun getHeaders(): HashMap<String, String> {
        return httpData.headers
    }

    /**
     * Returns data from response.
     *
     * @return ByteArray the actual data of the response.
     */
    open fun getData(): ByteArray {
        return httpData.data
    }

    /**
     * Returns HttpCode of response.
     *
     * @return Long HTTP response code.
     */
    open fun getHttpCode(): Long {
        // The status code stays a Long as the native data supplies it, for example 200 or 404.
        return httpData.code
    }
}
