/*
 * Provides the shared Robolectric setup for the map tests. Before each test it builds a helper and
 * lays out its map view at a fixed pixel size. It also offers timed touch gestures and recording
 * listeners. Gestures are MotionEvents sent straight to the map view, and the main looper's clock
 * is advanced between them so that delayed handlers run. Each listener appends a short string to
 * events, so one list comparison checks both the order and the content of what arrived. JUnit
 * makes a new instance for each test method, so events starts empty every time.
 */
package com.solnevel.toolkit.mapbox

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A helper made as a caller makes it, its view laid out at 800x600 with (0, 0) in the middle. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h600dp")
abstract class MapTest {
    lateinit var context: Context
    lateinit var map: MapboxViewOperations
    val events = mutableListOf<String>()

    @Before
    fun makeMap() {
        context = RuntimeEnvironment.getApplication()
        // The last two arguments are the starting center and zoom; StartAndEventsTest reads such
        // values back through getCenterPoint and getCurrentZoom.
        map = MapboxHelper().getMapboxViewHelper(context, "pk.test", LocationCoordinate2D(0.0, 0.0), 10.0)
        map.getMapView().apply {
            // Measuring with EXACTLY specs before layout fixes the view at 800x600 pixels,
            // whatever the qualifier's dp size. Snapshot sizes and screen-point queries in the
            // tests depend on this size.
            measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
            layout(0, 0, 800, 600)
        }
    }

    /**
     * Advances the paused main looper by the given time and runs every task that falls due within
     * it; idle(0) runs only what is already due.
     */
    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun touch(action: Int, x: Float, y: Float, downTime: Long) {
        // Every event of one gesture shares the same downTime while its eventTime is the current
        // uptime, so the gesture detectors measure hold time from the first touch.
        val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
        map.getMapView().dispatchTouchEvent(event)
        event.recycle()
    }

    fun tap(x: Float, y: Float) {
        val down = SystemClock.uptimeMillis()
        // The 50 ms press is far shorter than the platform long-press timeout, and the 400 ms idle
        // afterwards lets pending click handling run before the test continues.
        touch(MotionEvent.ACTION_DOWN, x, y, down); idle(50); touch(MotionEvent.ACTION_UP, x, y, down); idle(400)
    }

    fun longPress(x: Float, y: Float) {
        val down = SystemClock.uptimeMillis()
        // Holding for 700 ms passes the platform long-press timeout before the finger lifts.
        touch(MotionEvent.ACTION_DOWN, x, y, down); idle(700); touch(MotionEvent.ACTION_UP, x, y, down); idle(50)
    }

    fun drag(x: Float, y: Float, dx: Float, dy: Float) {
        val down = SystemClock.uptimeMillis()
        touch(MotionEvent.ACTION_DOWN, x, y, down)
        // Ten moves spaced 30 ms apart each cover a tenth of the offset; drag(0f, 0f, 100f, 0f)
        // passes x = 10, 20 ... 100 and then lifts at the end point.
        for (i in 1..10) { idle(30); touch(MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, down) }
        idle(30); touch(MotionEvent.ACTION_UP, x + dx, y + dy, down); idle(400)
    }

    /** A map listener that records each event by name. */
    val recorder = object : MapViewListener {
        override fun onCameraStateChanged(cameraState: ToolkitCameraState) { events += "camera" }
        // A null bitmap prints as "snapshot nullxnull", because the safe calls yield null inside
        // the template.
        override fun onSnapshotReady(bitmap: android.graphics.Bitmap?) { events += "snapshot ${bitmap?.width}x${bitmap?.height}" }
        override fun onDataCleared(isError: Boolean, error: String?) { events += "cleared $isError" }
        override fun onStyleLoaded(style: com.solnevel.toolkit.mapbox.styles.MapStyle) { events += "style ${style.styleUri}" }
        override fun onMapLoadError(eventData: ToolkitMapLoadingErrorEventData) { events += "error ${eventData.type}" }
        override fun onMapLoaded(eventData: ToolkitMapLoadedEventData) { events += "loaded" }
        // Each location prints as a (latitude, longitude) pair, for example "location [(1.0,
        // 2.0)]".
        override fun onLocationUpdated(newLocations: List<LocationCoordinate2D>) { events += "location ${newLocations.map { it.latitude to it.longitude }}" }
    }

    /** A gesture listener that ignores every gesture; tests override the ones they record. */
    open class IgnoredGestures : MapViewGestureListener {
        override fun onMapClicked(point: LocationCoordinate2D, screenCoordinate: ToolkitScreenCoordinate) = false
        override fun onMapLongClicked(point: LocationCoordinate2D, screenCoordinate: ToolkitScreenCoordinate) = false
        override fun onMoving() {}
        override fun onMovingStarted() {}
        override fun onMovingEnd() {}
        override fun onFling() {}
        override fun onScaling() {}
        override fun onScalingStarted() {}
        override fun onScalingEnd() {}
        override fun onRotating() {}
        override fun onShoving() {}
        override fun onShovingStarted() {}
        override fun onRotatingStarted() {}
        override fun onShovingEnd() {}
        override fun onRotatingEnd() {}
    }
}
