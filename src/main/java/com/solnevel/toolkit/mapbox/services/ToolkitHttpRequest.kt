package com.solnevel.toolkit.mapbox.services

import com.mapbox.common.HttpRequest

/**
 * Representation of an HTTP request.
 *
 * */
open class ToolkitHttpRequest(httpRequest: HttpRequest) {

    private var httpRequest: HttpRequest = httpRequest

    /**
     * Returns the wrapped instance itself, so setter calls on this wrapper change the request that
     * is handed back.
     */
    internal fun toHttpRequest(): HttpRequest {
        return httpRequest
    }

    /**
     * Get url of request.
     */
    open fun getUrl(): String {
        return httpRequest.url
    }

    /**
     * Get body of request. Can be used to send HTTP methods that send body in their requests, like the POST method.
     */
    open fun getBody(): ByteArray? {
        return httpRequest.body
    }

    /**
     * Define the method to be used by the request.
     */
    open fun setMethod(method: ToolkitHttpMethod) {
        httpRequest.method = method.toHttpMethod()
    }

    /**
     * Get method to be used by the request.
     */
    open fun getMethod(): ToolkitHttpMethod {
        // Converts through fromHttpMethod on every read, so the result always reflects the latest
        // setMethod.
        return ToolkitHttpMethod.fromHttpMethod(httpRequest.method)
    }

    /**
     * Set all the headers of request. These can be custom headers and at the same time can replace the default ones.
     */
    open fun setHeaders(headers: HashMap<String, String>) {
        // Replaces the whole header map; headers absent from the argument are dropped, defaults
        // included.
        httpRequest.headers = headers
    }

    /**
     * Add a new header to the request or update the value of an existing header.
     */
    open fun addOrUpdateHeader(key: String, value: String) {
        // Writes into the request's current header map; an existing key has its value overwritten.
        httpRequest.headers[key] = value
    }

    /**
     * Remove a header from the request.
     */
    open fun removeHeader(key: String) {
        // Removing a key that is not present leaves the headers unchanged.
        httpRequest.headers.remove(key)
    }

    /**
     * Get the headers. They may have been modified via the interface.
     */
    open fun getHeaders(): HashMap<String, String> {
        return httpRequest.headers
    }
}
