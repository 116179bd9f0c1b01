// Stand-in for the Mapbox Maps SDK: the map event listener types, as the toolkit and the .NET peers
// implement them.
package com.mapbox.maps.plugin.delegates.listeners

import com.mapbox.maps.extension.observable.eventdata.*

fun interface OnCameraChangeListener { fun onCameraChanged(eventData: CameraChangedEventData) }
fun interface OnMapLoadedListener { fun onMapLoaded(eventData: MapLoadedEventData) }
fun interface OnMapLoadErrorListener { fun onMapLoadError(eventData: MapLoadingErrorEventData) }
fun interface OnStyleLoadedListener { fun onStyleLoaded(eventData: StyleLoadedEventData) }
fun interface OnStyleDataLoadedListener { fun onStyleDataLoaded(eventData: StyleDataLoadedEventData) }
fun interface OnStyleImageMissingListener { fun onStyleImageMissing(eventData: StyleImageMissingEventData) }
fun interface OnStyleImageUnusedListener { fun onStyleImageUnused(eventData: StyleImageUnusedEventData) }
fun interface OnSourceAddedListener { fun onSourceAdded(eventData: SourceAddedEventData) }
fun interface OnSourceRemovedListener { fun onSourceRemoved(eventData: SourceRemovedEventData) }
fun interface OnSourceDataLoadedListener { fun onSourceDataLoaded(eventData: SourceDataLoadedEventData) }
fun interface OnMapIdleListener { fun onMapIdle(eventData: MapIdleEventData) }
fun interface OnRenderFrameStartedListener { fun onRenderFrameStarted(eventData: RenderFrameStartedEventData) }
fun interface OnRenderFrameFinishedListener { fun onRenderFrameFinished(eventData: RenderFrameFinishedEventData) }
