// Stand-in for the Mapbox Maps SDK's common HTTP service: requests are made with
// HttpURLConnection (or read from a file: URL), and each request and response passes through the
// interceptor that HttpServiceFactory holds, as the SDK's own service does.
package com.mapbox.common

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

enum class HttpMethod { GET, HEAD, POST }

class HttpRequest(
  var method: HttpMethod,
  var url: String,
  var headers: HashMap<String, String>,
  var body: ByteArray? = null,
) {
  override fun toString() = "HttpRequest{method=$method, url=$url, headers=$headers}"
}

class HttpResponseData(val headers: HashMap<String, String>, val code: Long, val data: ByteArray) {
  override fun toString() = "HttpResponseData{code=$code, bytes=${data.size}}"
}

/**
 * Only connection errors exist here, and fetch reports every failure as one, bad URLs and
 * unreadable files included; the SDK also has kinds such as timeouts and cancelled requests.
 */
enum class HttpRequestErrorType { CONNECTION_ERROR }

class HttpRequestError(val type: HttpRequestErrorType, val message: String) {
  override fun toString() = "HttpRequestError{type=$type, message=$message}"
}

class HttpResponse(val request: HttpRequest, val result: Expected<HttpRequestError, HttpResponseData>)

class DownloadOptions(val request: HttpRequest, val localPath: String)

interface HttpServiceInterceptorInterface {
  fun onRequest(request: HttpRequest): HttpRequest
  fun onDownload(download: DownloadOptions): DownloadOptions
  fun onResponse(response: HttpResponse): HttpResponse
}

/** The process-wide HTTP service. */
class HttpServiceInterface internal constructor() {
  private var interceptor: HttpServiceInterceptorInterface? = null

  fun setInterceptor(interceptor: HttpServiceInterceptorInterface?) {
    this.interceptor = interceptor
  }

  /** Makes the request at once, on the calling thread, and hands the response to the callback. */
  fun request(request: HttpRequest, callback: (HttpResponse) -> Unit) {
    // Nothing is returned and the callback runs before request returns, whereas the SDK's request
    // gives back an id for cancelling and answers asynchronously.
    val sent = interceptor?.onRequest(request) ?: request
    val response = HttpResponse(sent, fetch(sent))
    callback(interceptor?.onResponse(response) ?: response)
  }

  private fun fetch(request: HttpRequest): Expected<HttpRequestError, HttpResponseData> = try {
    val url = URL(request.url)
    if (url.protocol == "file") {
      ExpectedFactory.createValue(HttpResponseData(hashMapOf(), 200, File(url.toURI()).readBytes()))
    } else {
      val connection = url.openConnection() as HttpURLConnection
      connection.requestMethod = request.method.name
      request.headers.forEach { (key, value) -> connection.setRequestProperty(key, value) }
      request.body?.let { body -> connection.doOutput = true; connection.outputStream.use { it.write(body) } }
      val code = connection.responseCode
      val stream = if (code < 400) connection.inputStream else connection.errorStream
      val data = stream?.use { it.readBytes() } ?: ByteArray(0)
      val headers = HashMap<String, String>()
      connection.headerFields.forEach { (key, values) -> if (key != null) headers[key] = values.joinToString(",") }
      ExpectedFactory.createValue(HttpResponseData(headers, code.toLong(), data))
    }
  } catch (e: Exception) {
    ExpectedFactory.createError(HttpRequestError(HttpRequestErrorType.CONNECTION_ERROR, e.toString()))
  }
}

object HttpServiceFactory {
  private val instance = HttpServiceInterface()

  fun getInstance(): HttpServiceInterface = instance
}

fun interface Cancelable {
  fun cancel()
}

/** Offline tile storage; nothing is stored by the stand-in. */
class TileStore
