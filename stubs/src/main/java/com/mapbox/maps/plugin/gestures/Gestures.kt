// Stand-in for the Mapbox Maps SDK's gestures plugin. Touch events given to the MapView go through
// the real AndroidGesturesManager of mapbox-android-gestures, whose detectors drive the listeners
// below and move the camera. A tap and a long press reach the click and long-click listeners with
// the map coordinate under the touch. Of the settings, scrolling, pinch scrolling, pinch to zoom,
// rotating, pitching and double tap to zoom in are obeyed; deceleration, double touch to zoom out,
// quick zoom, simultaneous rotate and pinch, and the focal point are only kept.
package com.mapbox.maps.plugin.gestures

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.mapbox.android.gestures.AndroidGesturesManager
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.android.gestures.RotateGestureDetector
import com.mapbox.android.gestures.ShoveGestureDetector
import com.mapbox.android.gestures.StandardGestureDetector
import com.mapbox.android.gestures.StandardScaleGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenCoordinate
import kotlin.math.log2

fun interface OnMapClickListener { fun onMapClick(point: Point): Boolean }
fun interface OnMapLongClickListener { fun onMapLongClick(point: Point): Boolean }
fun interface OnFlingListener { fun onFling() }

interface OnMoveListener {
  fun onMoveBegin(detector: MoveGestureDetector)
  fun onMove(detector: MoveGestureDetector): Boolean
  fun onMoveEnd(detector: MoveGestureDetector)
}

interface OnRotateListener {
  fun onRotateBegin(detector: RotateGestureDetector)
  fun onRotate(detector: RotateGestureDetector)
  fun onRotateEnd(detector: RotateGestureDetector)
}

interface OnScaleListener {
  fun onScaleBegin(detector: StandardScaleGestureDetector)
  fun onScale(detector: StandardScaleGestureDetector)
  fun onScaleEnd(detector: StandardScaleGestureDetector)
}

interface OnShoveListener {
  fun onShoveBegin(detector: ShoveGestureDetector)
  fun onShove(detector: ShoveGestureDetector)
  fun onShoveEnd(detector: ShoveGestureDetector)
}

class GesturesPluginImpl(context: Context, attrs: AttributeSet?, pixelRatio: Float) {
  constructor(context: Context, pixelRatio: Float) : this(context, null, pixelRatio)

  var scrollEnabled = true
  var pitchEnabled = true
  var rotateEnabled = true
  var pinchToZoomEnabled = true
  var pinchScrollEnabled = true
  var pinchToZoomDecelerationEnabled = true
  var doubleTapToZoomInEnabled = true
  var doubleTouchToZoomOutEnabled = true
  var quickZoomEnabled = true
  var simultaneousRotateAndPinchToZoomEnabled = true
  var focalPoint: ScreenCoordinate? = null

  internal var map: MapboxMap? = null
  internal val clickListeners = mutableListOf<OnMapClickListener>()
  internal val longClickListeners = mutableListOf<OnMapLongClickListener>()
  internal val flingListeners = mutableListOf<OnFlingListener>()
  internal val moveListeners = mutableListOf<OnMoveListener>()
  internal val rotateListeners = mutableListOf<OnRotateListener>()
  internal val scaleListeners = mutableListOf<OnScaleListener>()
  internal val shoveListeners = mutableListOf<OnShoveListener>()

  // The default thresholds come from the library's resources, which the host app links in.
  private val manager = AndroidGesturesManager(context)

  init {
    manager.setStandardGestureListener(object : StandardGestureDetector.SimpleStandardOnGestureListener() {
      override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        val point = coordinate(event.x, event.y) ?: return false
        return clickListeners.toList().any { it.onMapClick(point) }
      }

      override fun onLongPress(event: MotionEvent) {
        val point = coordinate(event.x, event.y) ?: return
        longClickListeners.toList().any { it.onMapLongClick(point) }
      }

      override fun onDoubleTap(event: MotionEvent): Boolean {
        if (!doubleTapToZoomInEnabled) return false
        // Zooms in by exactly one level, at once and about the camera center, where the SDK
        // animates the zoom toward the tapped point.
        map?.let { it.setCamera(CameraOptions.Builder().zoom(it.cameraState.zoom + 1).build()) }
        return true
      }

      override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (!scrollEnabled) return false
        // Only the fling listeners hear of it; the camera does not keep moving after the finger
        // lifts, where the SDK animates a fling.
        flingListeners.toList().forEach { it.onFling() }
        return true
      }
    })
    manager.setMoveGestureListener(object : MoveGestureDetector.OnMoveGestureListener {
      override fun onMoveBegin(detector: MoveGestureDetector): Boolean {
        if (!scrollEnabled || (detector.pointersCount > 1 && !pinchScrollEnabled)) return false
        moveListeners.toList().forEach { it.onMoveBegin(detector) }
        return true
      }

      override fun onMove(detector: MoveGestureDetector, distanceX: Float, distanceY: Float): Boolean {
        if (moveListeners.toList().map { it.onMove(detector) }.none { it }) {
          val map = map ?: return true
          val middle = map.pixelForCoordinate(map.cameraState.center)
          map.setCamera(CameraOptions.Builder().center(map.coordinateForPixel(ScreenCoordinate(middle.x + distanceX, middle.y + distanceY))).build())
        }
        return true
      }

      override fun onMoveEnd(detector: MoveGestureDetector, velocityX: Float, velocityY: Float) {
        moveListeners.toList().forEach { it.onMoveEnd(detector) }
      }
    })
    manager.setStandardScaleGestureListener(object : StandardScaleGestureDetector.StandardOnScaleGestureListener {
      override fun onScaleBegin(detector: StandardScaleGestureDetector): Boolean {
        if (!pinchToZoomEnabled) return false
        scaleListeners.toList().forEach { it.onScaleBegin(detector) }
        return true
      }

      override fun onScale(detector: StandardScaleGestureDetector): Boolean {
        // Zooms about the camera center, not about the pinch focal point as in the SDK; log2 turns
        // the factor into zoom levels, so a scale factor of 2 adds one level and 0.5 takes one
        // away.
        map?.let { it.setCamera(CameraOptions.Builder().zoom(it.cameraState.zoom + log2(detector.scaleFactor.toDouble())).build()) }
        scaleListeners.toList().forEach { it.onScale(detector) }
        return true
      }

      override fun onScaleEnd(detector: StandardScaleGestureDetector, velocityX: Float, velocityY: Float) {
        scaleListeners.toList().forEach { it.onScaleEnd(detector) }
      }
    })
    manager.setRotateGestureListener(object : RotateGestureDetector.OnRotateGestureListener {
      override fun onRotateBegin(detector: RotateGestureDetector): Boolean {
        if (!rotateEnabled) return false
        rotateListeners.toList().forEach { it.onRotateBegin(detector) }
        return true
      }

      override fun onRotate(detector: RotateGestureDetector, rotationDegreesSinceLast: Float, rotationDegreesSinceFirst: Float): Boolean {
        // Turns about the camera center, where the SDK turns about the fingers' focal point.
        map?.let { it.setCamera(CameraOptions.Builder().bearing(it.cameraState.bearing - rotationDegreesSinceLast).build()) }
        rotateListeners.toList().forEach { it.onRotate(detector) }
        return true
      }

      override fun onRotateEnd(detector: RotateGestureDetector, velocityX: Float, velocityY: Float, angularVelocity: Float) {
        rotateListeners.toList().forEach { it.onRotateEnd(detector) }
      }
    })
    manager.setShoveGestureListener(object : ShoveGestureDetector.OnShoveGestureListener {
      override fun onShoveBegin(detector: ShoveGestureDetector): Boolean {
        if (!pitchEnabled) return false
        shoveListeners.toList().forEach { it.onShoveBegin(detector) }
        return true
      }

      override fun onShove(detector: ShoveGestureDetector, deltaPixelsSinceLast: Float, deltaPixelsSinceStart: Float): Boolean {
        map?.let { it.setCamera(CameraOptions.Builder().pitch(it.cameraState.pitch - deltaPixelsSinceLast / 10.0).build()) }
        shoveListeners.toList().forEach { it.onShove(detector) }
        return true
      }

      override fun onShoveEnd(detector: ShoveGestureDetector, velocityX: Float, velocityY: Float) {
        shoveListeners.toList().forEach { it.onShoveEnd(detector) }
      }
    })
  }

  fun onTouchEvent(event: MotionEvent): Boolean = manager.onTouchEvent(event)

  private fun coordinate(x: Float, y: Float): Point? = map?.coordinateForPixel(ScreenCoordinate(x.toDouble(), y.toDouble()))

}

val MapView.gestures: GesturesPluginImpl
  get() = plugin { GesturesPluginImpl(context, null, resources.displayMetrics.density).also { it.map = getMapboxMap() } }

private val MapboxMap.gestures get() = mapView.gestures

fun MapboxMap.addOnMapClickListener(listener: OnMapClickListener) { gestures.clickListeners.add(listener) }
fun MapboxMap.removeOnMapClickListener(listener: OnMapClickListener) { gestures.clickListeners.remove(listener) }
fun MapboxMap.addOnMapLongClickListener(listener: OnMapLongClickListener) { gestures.longClickListeners.add(listener) }
fun MapboxMap.removeOnMapLongClickListener(listener: OnMapLongClickListener) { gestures.longClickListeners.remove(listener) }
fun MapboxMap.addOnFlingListener(listener: OnFlingListener) { gestures.flingListeners.add(listener) }
fun MapboxMap.removeOnFlingListener(listener: OnFlingListener) { gestures.flingListeners.remove(listener) }
fun MapboxMap.addOnMoveListener(listener: OnMoveListener) { gestures.moveListeners.add(listener) }
fun MapboxMap.removeOnMoveListener(listener: OnMoveListener) { gestures.moveListeners.remove(listener) }
fun MapboxMap.addOnRotateListener(listener: OnRotateListener) { gestures.rotateListeners.add(listener) }
fun MapboxMap.removeOnRotateListener(listener: OnRotateListener) { gestures.rotateListeners.remove(listener) }
fun MapboxMap.addOnScaleListener(listener: OnScaleListener) { gestures.scaleListeners.add(listener) }
fun MapboxMap.removeOnScaleListener(listener: OnScaleListener) { gestures.scaleListeners.remove(listener) }
fun MapboxMap.addOnShoveListener(listener: OnShoveListener) { gestures.shoveListeners.add(listener) }
fun MapboxMap.removeOnShoveListener(listener: OnShoveListener) { gestures.shoveListeners.remove(listener) }
