/*
 * Callbacks a map view reports to its host: camera changes, snapshots, cleared data, style and map
 * loading results, and batches of updated locations.
 */
package com.solnevel.toolkit.mapbox

import android.graphics.Bitmap

import com.solnevel.toolkit.mapbox.styles.MapStyle

interface MapViewListener {
    fun onCameraStateChanged(cameraState: ToolkitCameraState)
    fun onSnapshotReady(bitmap: Bitmap?)
    fun onDataCleared(isError: Boolean, error: String?)
    fun onStyleLoaded(style: MapStyle)
    fun onMapLoadError(eventData: ToolkitMapLoadingErrorEventData)
    fun onMapLoaded(eventData: ToolkitMapLoadedEventData)
    fun onLocationUpdated(newLocations: List<LocationCoordinate2D>)
}
