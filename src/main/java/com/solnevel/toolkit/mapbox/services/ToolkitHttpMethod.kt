/*
 * Converts the toolkit's three HTTP methods to and from Mapbox's HttpMethod, so ToolkitHttpRequest
 * can read and set the method of the request it wraps.
 */
package com.solnevel.toolkit.mapbox.services

import com.mapbox.common.HttpMethod

/**
 * Supported HTTP methods.
 *
 */
enum class ToolkitHttpMethod {
    /** HTTP GET method. */
    GET,
    /** HTTP HEAD method. */
    HEAD,
    /** HTTP POST method. */
    POST;


    internal fun toHttpMethod(): HttpMethod {
        // This `when` names every constant with no else branch, so a new constant in this enum
        // will not compile until it is mapped here.
        return when (this) {
            GET -> HttpMethod.GET
            POST -> HttpMethod.POST
            HEAD -> HttpMethod.HEAD
        }
    }

    companion object {
        internal fun fromHttpMethod(httpMethod: HttpMethod): ToolkitHttpMethod {
            return when (httpMethod) {
                HttpMethod.GET -> GET
                HttpMethod.POST -> POST
                HttpMethod.HEAD -> HEAD
            }
        }
    }
}
