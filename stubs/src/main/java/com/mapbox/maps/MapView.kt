// Stand-in for the Mapbox Maps SDK: the map's view. It draws nothing; it holds the map and its
// plugins, and gives its touch events to the gestures plugin. A snapshot is a blank bitmap the
// size of the view.
package com.mapbox.maps

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.mapbox.maps.plugin.gestures.gestures

class MapView : FrameLayout {
  fun interface OnSnapshotReady {
    fun onSnapshotReady(bitmap: Bitmap?)
  }

  private val map: MapboxMap
  internal val plugins = HashMap<Class<*>, Any>()

  constructor(context: Context, mapInitOptions: MapInitOptions) : super(context, mapInitOptions.attrs) {
    map = MapboxMap(this, mapInitOptions)
    // Every view loads this one style, as MapInitOptions here has no styleUri; in the SDK the
    // style comes from MapInitOptions.styleUri, which has this URI as its default.
    map.loadStyleUri(DEFAULT_STYLE)
  }

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
    map = MapboxMap(this, MapInitOptions(context, attrs = attrs))
    map.loadStyleUri(DEFAULT_STYLE)
  }

  val mapboxMap: MapboxMap
    @JvmName("mapboxMapProperty") get() = map

  fun getMapboxMap(): MapboxMap = map

  override fun onTouchEvent(event: MotionEvent): Boolean = gestures.onTouchEvent(event)

  /** A blank bitmap the size of the view; null while the view has no size. */
  fun snapshot(): Bitmap? = if (width > 0 && height > 0) Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888) else null

  fun snapshot(listener: OnSnapshotReady) = listener.onSnapshotReady(snapshot())

  /** The plugin of type [T] of this view, made and attached on first use. */
  internal inline fun <reified T : Any> plugin(create: () -> T): T =
    plugins.getOrPut(T::class.java) { create() } as T

  private companion object {
    const val DEFAULT_STYLE = "mapbox://styles/mapbox/streets-v11"
  }
}
