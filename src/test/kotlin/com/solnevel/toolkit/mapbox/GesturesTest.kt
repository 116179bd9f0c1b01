/*
 * Checks that touch gestures reach the map's gesture listener only while the matching move, fling
 * and scale switches are on. It also checks that the pan and pinch-zoom settings and the focal
 * point behave as set. spread builds a two-finger pinch-out from raw MotionEvents.
 */
package com.solnevel.toolkit.mapbox

import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GesturesTest : MapTest() {
    /**
     * onMoving and onScaling log only their first call, so the expected lists name them once
     * however often they fire. Both click handlers return false.
     */
    private val gestures = object : IgnoredGestures() {
        override fun onMapClicked(point: LocationCoordinate2D, screenCoordinate: ToolkitScreenCoordinate) =
            false.also { events += "click %.1f,%.1f at %.0f,%.0f".format(point.latitude, point.longitude, screenCoordinate.x, screenCoordinate.y) }
        override fun onMapLongClicked(point: LocationCoordinate2D, screenCoordinate: ToolkitScreenCoordinate) = false.also { events += "long click" }
        override fun onMoving() { if ("moving" !in events) events += "moving" }
        override fun onMovingStarted() { events += "move start" }
        override fun onMovingEnd() { events += "move end" }
        override fun onFling() { events += "fling" }
        override fun onScaling() { if ("scaling" !in events) events += "scaling" }
        override fun onScalingStarted() { events += "scale start" }
        override fun onScalingEnd() { events += "scale end" }
    }

    /**
     * Two fingers start at x 350 and x 450 on y 300. They move apart 10 pixels each every 20 ms
     * for ten steps, ending 100 pixels out, and then lift, followed by a 400 ms idle.
     */
    private fun spread() {
        val down = SystemClock.uptimeMillis()
        fun event(action: Int, spread: Float, count: Int) {
            val properties = Array(count) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = Array(count) { MotionEvent.PointerCoords().apply { x = if (it == 0) 350f - spread else 450f + spread; y = 300f; pressure = 1f; size = 1f } }
            val e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
            map.getMapView().dispatchTouchEvent(e)
            e.recycle()
        }
        event(MotionEvent.ACTION_DOWN, 0f, 1)
        // Pointer index 1 is shifted into the action so that the second finger is the one going
        // down. The later pointer-up uses the same shift.
        event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0f, 2)
        for (i in 1..10) { idle(20); event(MotionEvent.ACTION_MOVE, i * 10f, 2) }
        event(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 2)
        event(MotionEvent.ACTION_UP, 100f, 1)
        idle(400)
    }

    @Test
    fun gesturesReachTheGestureListenerWhileEnabled() {
        map.gestureListener = gestures
        map.enableOnMoveListener(true)
        map.enableOnFlingListener(true)
        map.enableOnScaleListener(true)
        tap(400f, 300f)
        longPress(400f, 300f)
        drag(400f, 300f, 100f, 0f)
        spread()
        // A tap at the view center maps to 0.0,0.0. The first six events must come in this fixed
        // order, while the scale events only need to appear somewhere after them.
        assertEquals(listOf("click 0.0,0.0 at 400,300", "long click", "move start", "moving", "move end", "fling"), events.take(6))
        assertTrue(events.drop(6).containsAll(listOf("scale start", "scaling", "scale end")))
        events.clear()
        map.enableOnMoveListener(false)
        map.enableOnScaleListener(false)
        map.enableOnFlingListener(false)
        drag(400f, 300f, 100f, 0f)
        spread()
        // With the move, scale and fling switches off, neither a drag nor a pinch adds any event.
        assertEquals(listOf<String>(), events)
    }

    @Test
    fun gestureSettingsAreObeyed() {
        map.enablePan(false)
        drag(400f, 300f, 100f, 0f)
        // With pan disabled, the drag must leave the center longitude at exactly 0.
        assertEquals(0.0, map.getCenterPoint().longitude, 0.0)
        map.enablePan(true)
        drag(400f, 300f, 100f, 0f)
        assertNotEquals(0.0, map.getCenterPoint().longitude, 0.0)
        map.enablePinchZoom(false)
        spread()
        // With pinch zoom off, spread leaves the starting zoom of 10 untouched.
        assertEquals(10.0, map.getCurrentZoom(), 0.0)
        map.setFocalPoint(ToolkitScreenCoordinate(10.0, 20.0))
        assertEquals(10.0 to 20.0, map.getFocalPoint()!!.let { it.x to it.y })
        // Passing null clears the focal point, so the getter then returns null.
        map.setFocalPoint(null)
        assertEquals(null, map.getFocalPoint())
    }
}
