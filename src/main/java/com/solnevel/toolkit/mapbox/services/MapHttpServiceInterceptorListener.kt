package com.solnevel.toolkit.mapbox.services

/**
 * Interceptor listener for modifications of HTTP requests and HTTP responses.
 *
 */
interface MapHttpServiceInterceptorListener {

    /**
     * This method is called for every HttpRequest, modifications of request are done inside implementation.
     *
     * @param request HttpRequest original request.
     * @return HttpRequest modified request or original request.
     */
    fun onRequest(request: ToolkitHttpRequest): ToolkitHttpRequest


    /**
     * This method is called for every HttpResponse, modifications of response are done inside implementation.
     *
     * @param response HttpResponse original response.
     * @return HttpResponse modified response or original response.
     */
    fun onResponse(response: ToolkitHttpResponse): ToolkitHttpResponse

}
