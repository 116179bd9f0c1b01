/*
 * Checks every way of building a helper and which map events reach its listeners. Each test drives
 * the map through the MapTest gestures or helper calls and then compares the recorded events list.
 */
package com.solnevel.toolkit.mapbox

import android.util.AttributeSet
import com.mapbox.maps.MapView
import com.solnevel.toolkit.mapbox.styles.MapStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class StartAndEventsTest : MapTest() {
    private val gestures = object : IgnoredGestures() {
        override fun onMapClicked(point: LocationCoordinate2D, screenCoordinate: ToolkitScreenCoordinate) = true.also { events += "click" }
        override fun onMapLongClicked(point: LocationCoordinate2D, screenCoordinate: ToolkitScreenCoordinate) = true.also { events += "long click" }
    }

    @Test
    fun everyStartGivesAWorkingHelper() {
        val center = LocationCoordinate2D(10.0, 20.0)
        // Helpers built without a center report latitude 0, and those built without a zoom report
        // zoom 0. The last helper also gets a minimum zoom of 4 and a maximum of 6.
        val helpers = listOf(
            MapboxHelper().getMapboxViewHelper(context, null as AttributeSet?),
            MapboxViewHelper(context, null, 0),
            MapboxHelper().getMapboxViewHelper(MapView(context, null)),
            MapboxHelper().getMapboxViewHelper(context, ""),
            MapboxHelper().getMapboxViewHelper(context, "pk", center),
            MapboxHelper().getMapboxViewHelper(context, "pk", center, 5.0),
            MapboxHelper().getMapboxViewHelper(context, "pk", center, 5.0, 4.0),
            MapboxHelper().getMapboxViewHelper(context, "pk", center, 5.0, 4.0, 6.0),
        )
        assertTrue(helpers.all { it.getMapView() is MapView && it.isStyleLoaded() })
        assertEquals(listOf(0.0, 0.0, 0.0, 0.0, 10.0, 10.0, 10.0, 10.0), helpers.map { it.getCenterPoint().latitude })
        assertEquals(listOf(0.0, 0.0, 0.0, 0.0, 0.0, 5.0, 5.0, 5.0), helpers.map { it.getCurrentZoom() })
        // Zoom is clamped to the helper's limits: setting 1 reads back as 4, and setting 9 below
        // reads back as 6.
        helpers.last().setZoom(1.0)
        val low = helpers.last().getCurrentZoom()
        helpers.last().setZoom(9.0)
        assertEquals(4.0 to 6.0, low to helpers.last().getCurrentZoom())

        map.gestureListener = gestures
        tap(400f, 300f)
        longPress(400f, 300f)
        // After cleanup the next tap is not recorded, so events holds only the click and long
        // click from before.
        map.cleanup()
        tap(400f, 300f)
        assertEquals(listOf("click", "long click"), events)
    }

    @Test
    fun mapEventsReachTheMapListener() {
        map.mapListener = recorder
        map.enableOnMapLoadedListener(true)
        map.enableOnMapLoadErrorListener(true)
        map.loadStyle(MapStyle("mapbox://styles/mapbox/dark-v10"))
        // The missing local file ends in a load error of type STYLE, recorded after the good
        // style's style and loaded events.
        map.loadStyleUri("file:///no/such/style.json")
        assertEquals(listOf("style mapbox://styles/mapbox/dark-v10", "loaded", "error STYLE"), events)
    }

    @Test
    fun eventsReachOnlyASetListenerAndOnlyWhileEnabled() {
        map.enableCameraStateChangesListener(true)
        // No listener is set yet, so this camera change is lost even though the camera listener is
        // enabled.
        map.setZoom(11.0)
        map.mapListener = recorder
        map.setZoom(12.0)
        map.enableCameraStateChangesListener(false)
        // The listener is set but camera changes are disabled, so no second camera entry appears.
        map.setZoom(13.0)
        map.enableOnMapLoadedListener(false)
        val style = File.createTempFile("style", ".json").apply { writeText("""{"version":8,"sources":{},"layers":[]}""") }
        // The style event still arrives while map-loaded events are off, so no "loaded" entry
        // follows it.
        map.loadStyleUri(style.toURI().toString())
        assertEquals(listOf("camera", "style ${style.toURI()}"), events)
    }
}
