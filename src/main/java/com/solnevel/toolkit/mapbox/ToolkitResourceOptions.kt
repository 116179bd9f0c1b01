/*
 * Holds a Mapbox ResourceOptions, either given directly or built from an access token, a base URL,
 * paths and tile store settings. Each setting is exposed through a read-only property that reads
 * straight from the stored object. The internal resourceOptions field is what other toolkit code
 * passes to the SDK.
 */
package com.solnevel.toolkit.mapbox

import com.mapbox.common.TileStore
import com.mapbox.maps.ResourceOptions
import com.mapbox.maps.TileStoreUsageMode

class ToolkitResourceOptions {
    internal val resourceOptions: ResourceOptions

    constructor(resourceOptions: ResourceOptions) {
        this.resourceOptions = resourceOptions
    }

    constructor(
        accessToken: String,
        baseURL: String?,
        dataPath: String?,
        assetPath: String?,
        tileStore: TileStore?,
        tileStoreUsageMode: TileStoreUsageMode
    ) {
        // Nullable arguments go to the builder unchanged, and only the token and the usage mode
        // must be non-null in this signature.
        val options =
            ResourceOptions.Builder()
                .accessToken(accessToken)
                .baseURL(baseURL)
                .dataPath(dataPath)
                .assetPath(assetPath)
                .tileStore(tileStore)
                .tileStoreUsageMode(tileStoreUsageMode)
                .build()
        this.resourceOptions = options
    }

    override fun toString(): String {
        return resourceOptions.toString()
    }

    /**
     * Every getter reads the stored options on each access, so it always reports what the SDK
     * object holds.
     */
    val accessToken: String
        get() {
            return resourceOptions.accessToken
        }

    val baseURL: String?
        get() {
            return resourceOptions.baseURL
        }

    val dataPath: String?
        get() {
            return resourceOptions.dataPath
        }

    val assetPath: String?
        get() {
            return resourceOptions.assetPath
        }

    val tileStore: TileStore?
        get() {
            return resourceOptions.tileStore
        }

    val tileStoreUsageMode: TileStoreUsageMode
        get() {
            return resourceOptions.tileStoreUsageMode
        }
}
