// Stand-in for the Mapbox Maps SDK: the data of the map's events, with times in milliseconds; only
// the data that the toolkit reads is kept.
package com.mapbox.maps.extension.observable.eventdata

import com.mapbox.maps.extension.observable.model.MapLoadErrorType
import com.mapbox.maps.extension.observable.model.TileID

data class MapLoadedEventData(val begin: Long, val end: Long?)

data class MapLoadingErrorEventData(
  val begin: Long, val end: Long?, val type: MapLoadErrorType, val message: String, val sourceId: String?, val tileId: TileID?,
)

/**
 * These classes carry no fields here; the SDK's hold begin times and more.
 */
class CameraChangedEventData

class StyleLoadedEventData

class StyleDataLoadedEventData

class StyleImageMissingEventData

class StyleImageUnusedEventData

class SourceAddedEventData

class SourceRemovedEventData

class SourceDataLoadedEventData

class MapIdleEventData

class RenderFrameStartedEventData

class RenderFrameFinishedEventData
