// Stand-in for the Mapbox Maps SDK: the data of the map's events, with times in milliseconds.
package com.mapbox.maps.extension.observable.eventdata

import com.mapbox.maps.extension.observable.model.MapLoadErrorType
import com.mapbox.maps.extension.observable.model.TileID

data class MapLoadedEventData(val begin: Long, val end: Long?)

data class MapLoadingErrorEventData(
  val begin: Long, val end: Long?, val type: MapLoadErrorType, val message: String, val sourceId: String?, val tileId: TileID?,
)

data class CameraChangedEventData(val begin: Long, val end: Long?)

data class StyleLoadedEventData(val begin: Long, val end: Long?)

data class StyleDataLoadedEventData(val begin: Long, val end: Long?)

data class StyleImageMissingEventData(val begin: Long, val end: Long?, val id: String)

data class StyleImageUnusedEventData(val begin: Long, val end: Long?, val id: String)

data class SourceAddedEventData(val begin: Long, val end: Long?, val id: String)

data class SourceRemovedEventData(val begin: Long, val end: Long?, val id: String)

data class SourceDataLoadedEventData(val begin: Long, val end: Long?, val id: String)

data class MapIdleEventData(val begin: Long, val end: Long?)

data class RenderFrameStartedEventData(val begin: Long, val end: Long?)

data class RenderFrameFinishedEventData(val begin: Long, val end: Long?)
