// Stand-in for the Mapbox Maps SDK: the options a map is made with.
package com.mapbox.maps

import android.content.Context
import android.util.AttributeSet
import com.mapbox.common.TileStore

/**
 * Only READ_ONLY is defined here; the SDK's enum also has DISABLED and READ_AND_UPDATE.
 */
enum class TileStoreUsageMode { READ_ONLY }

data class ResourceOptions(
  val accessToken: String, val baseURL: String?, val dataPath: String?, val assetPath: String?,
  val tileStore: TileStore?, val tileStoreUsageMode: TileStoreUsageMode,
) {
  class Builder {
    private var accessToken = ""
    private var baseURL: String? = null
    private var dataPath: String? = null
    private var assetPath: String? = null
    private var tileStore: TileStore? = null
    private var tileStoreUsageMode = TileStoreUsageMode.READ_ONLY
    fun accessToken(accessToken: String) = apply { this.accessToken = accessToken }
    fun baseURL(baseURL: String?) = apply { this.baseURL = baseURL }
    fun dataPath(dataPath: String?) = apply { this.dataPath = dataPath }
    fun assetPath(assetPath: String?) = apply { this.assetPath = assetPath }
    fun tileStore(tileStore: TileStore?) = apply { this.tileStore = tileStore }
    fun tileStoreUsageMode(mode: TileStoreUsageMode) = apply { this.tileStoreUsageMode = mode }
    fun build() = ResourceOptions(accessToken, baseURL, dataPath, assetPath, tileStore, tileStoreUsageMode)
  }
}

/** Keeps the default resource options; the access token given last is the default one. */
class ResourceOptionsManager private constructor(val resourceOptions: ResourceOptions) {
  companion object {
    private var default: ResourceOptionsManager? = null

    fun getDefault(context: Context, defaultToken: String? = null): ResourceOptionsManager {
      val current = default
      if (current == null || (defaultToken != null && defaultToken != current.resourceOptions.accessToken)) {
        // With no token given, the token is empty here, whereas the SDK reads it from the app's
        // mapbox_access_token string resource.
        default = ResourceOptionsManager(ResourceOptions.Builder().accessToken(defaultToken ?: "").build())
      }
      return default!!
    }
  }
}

data class MapOptions(val pixelRatio: Float) {
  class Builder {
    private var pixelRatio = 1.0f
    fun pixelRatio(pixelRatio: Float) = apply { this.pixelRatio = pixelRatio }
    fun build() = MapOptions(pixelRatio)
  }
}

class MapInitOptions(
  val context: Context,
  var resourceOptions: ResourceOptions = ResourceOptionsManager.getDefault(context).resourceOptions,
  var mapOptions: MapOptions = MapOptions.Builder().pixelRatio(context.resources.displayMetrics.density).build(),
  var cameraOptions: CameraOptions? = null,
  var attrs: AttributeSet? = null,
)
