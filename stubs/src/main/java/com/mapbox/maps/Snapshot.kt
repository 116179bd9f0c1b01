// Stand-in for the Mapbox Maps SDK's snapshotter listener types, as the .NET peers implement them.
package com.mapbox.maps

interface MapSnapshotInterface

fun interface SnapshotCreatedListener { fun onSnapshotResult(snapshot: MapSnapshotInterface?) }

interface SnapshotStyleListener {
  fun onDidFinishLoadingStyle(style: Style)
  fun onDidFullyLoadStyle(style: Style)
  fun onDidFailLoadingStyle(message: String)
  fun onStyleImageMissing(imageId: String)
}
