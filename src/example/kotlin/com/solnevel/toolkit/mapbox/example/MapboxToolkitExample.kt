/*
 * Runs the map toolkit through twenty numbered jobs inside Robolectric and prints one line per
 * result, so the output shows how each toolkit call behaves on a host without a real screen. The
 * test method starts a local HTTP server that serves a small style document and a missing one. It
 * then hands the server's base URL to run, which creates a helper, sizes its view and walks the
 * jobs in order. Listener objects append short strings to the shared events list, and each job
 * reads and clears that list through drain right after the call it exercises, so every printed
 * line holds only that step's events. Touch helpers build MotionEvent sequences and advance the
 * main looper between them, which lets the gesture detectors see taps, long presses, drags and
 * two-finger moves. Later jobs rely on state left by earlier ones, such as the sources and layers
 * of jobs 8 and 9, the recentred camera before job 12 and the reloaded style before job 18.
 */
package com.solnevel.toolkit.mapbox.example

import android.Manifest
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.solnevel.toolkit.mapbox.*
import com.solnevel.toolkit.mapbox.annotations.*
import com.solnevel.toolkit.mapbox.internals.bitmapFromDrawableRes
import com.solnevel.toolkit.mapbox.internals.convertDrawableToBitmap
import com.solnevel.toolkit.mapbox.internals.toToolkitStyle
import com.solnevel.toolkit.mapbox.layers.*
import com.solnevel.toolkit.mapbox.ornaments.ToolkitCompassSettings
import com.solnevel.toolkit.mapbox.services.MapHttpServiceInterceptorListener
import com.solnevel.toolkit.mapbox.services.ToolkitHttpRequest
import com.solnevel.toolkit.mapbox.services.ToolkitHttpResponse
import com.solnevel.toolkit.mapbox.styles.*
import com.sun.net.httpserver.HttpServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration

/**
 * The toolkit's example: it does the Android host's part (Robolectric is the host), starts the
 * toolkit the way a caller does and goes through the jobs 1 to 20, printing what comes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h600dp")
class MapboxToolkitExample {
    /**
     * Shared log that every listener appends to; drain empties it, so it only ever holds the
     * events since the last printed step.
     */
    private val events = mutableListOf<String>()
    /**
     * Joins the log with "; " and then clears it; the join runs first, so nothing is lost. For
     * ["map loaded", "camera zoom 13.00"] it returns "map loaded; camera zoom 13.00", and an empty
     * log gives "(none)".
     */
    private fun drain(): String = events.joinToString("; ").also { events.clear() }.ifEmpty { "(none)" }
    private fun out(job: Int, text: String) = println("[job $job] $text")
    /**
     * Advances Robolectric's main looper clock by ms and runs every task that falls due; with the
     * default of 0 it only runs tasks already pending. The gesture timing below depends on this,
     * because delayed callbacks such as long-press detection only fire when the clock moves.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Latitude first, four decimals, so the Oslo coordinate prints as "(59.9139, 10.7522)". Some
     * checks compare these strings, so differences below the fourth decimal count as equal.
     */
    private fun LocationCoordinate2D.short() = "(%.4f, %.4f)".format(latitude, longitude)
    /**
     * Screen positions keep one decimal, for example "(400.0, 300.0)".
     */
    private fun ToolkitScreenCoordinate.short() = "(%.1f, %.1f)".format(x, y)

    /**
     * Each map callback adds one entry to the log. A null snapshot bitmap prints as "snapshot
     * nullxnull".
     */
    private val mapListener = object : MapViewListener {
        // Zoom is printed with two decimals so that small camera steps still show.
        override fun onCameraStateChanged(cameraState: ToolkitCameraState) { events += "camera zoom %.2f".format(cameraState.zoom) }
        override fun onSnapshotReady(bitmap: Bitmap?) { events += "snapshot ${bitmap?.width}x${bitmap?.height}" }
        override fun onDataCleared(isError: Boolean, error: String?) { events += "data cleared (error: $isError)" }
        override fun onStyleLoaded(style: MapStyle) { events += "style loaded ${style.styleUri}" }
        override fun onMapLoadError(eventData: ToolkitMapLoadingErrorEventData) { events += "map load error ${eventData.type}: ${eventData.message}" }
        override fun onMapLoaded(eventData: ToolkitMapLoadedEventData) { events += "map loaded" }
        override fun onLocationUpdated(newLocations: List<LocationCoordinate2D>) { events += "location ${newLocations.map { it.short() }}" }
    }

    private val gestureListener = object : MapViewGestureListener {
        override fun onMapClicked(point: LocationCoordinate2D, screenCoordinate: ToolkitScreenCoordinate): Boolean {
            events += "click ${point.short()} at ${screenCoordinate.short()}"; return false
        }
        override fun onMapLongClicked(point: LocationCoordinate2D, screenCoordinate: ToolkitScreenCoordinate): Boolean {
            events += "long click ${point.short()} at ${screenCoordinate.short()}"; return false
        }
        // The continuous callbacks fire on every move event; the membership check keeps one
        // "moving" entry per drained step instead of one per MotionEvent. The scaling, rotating
        // and shoving callbacks below do the same.
        override fun onMoving() { if ("moving" !in events) events += "moving" }
        override fun onMovingStarted() { events += "move started" }
        override fun onMovingEnd() { events += "move end" }
        override fun onFling() { events += "fling" }
        override fun onScaling() { if ("scaling" !in events) events += "scaling" }
        override fun onScalingStarted() { events += "scale started" }
        override fun onScalingEnd() { events += "scale end" }
        override fun onRotating() { if ("rotating" !in events) events += "rotating" }
        override fun onShoving() { if ("shoving" !in events) events += "shoving" }
        override fun onShovingStarted() { events += "shove started" }
        override fun onRotatingStarted() { events += "rotate started" }
        override fun onShovingEnd() { events += "shove end" }
        override fun onRotatingEnd() { events += "rotate end" }
    }

    // region touches

    private lateinit var view: View
    /**
     * Down time of the gesture in progress. Every later event of the same gesture reuses it, so
     * detectors can measure how long the finger has been down.
     */
    private var downTime = 0L

    /**
     * Builds one MotionEvent carrying all given pointers in order, with ids 0, 1, and so on,
     * finger tool type, and pressure and size 1. It sends the event straight to the map view. The
     * event is recycled right after dispatch, so it must not be held past this call. Times come
     * from SystemClock.uptimeMillis, which Robolectric advances only through idle.
     */
    private fun touch(action: Int, vararg points: Pair<Float, Float>) {
        val now = SystemClock.uptimeMillis()
        // Only ACTION_DOWN starts a new gesture; pointer-down, move and up events keep the earlier
        // time.
        if (action == MotionEvent.ACTION_DOWN) downTime = now
        val properties = Array(points.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(points.size) { MotionEvent.PointerCoords().apply { x = points[it].first; y = points[it].second; pressure = 1f; size = 1f } }
        // The remaining arguments give no meta or button state, x and y precision 1, device 0, no
        // edge flags, source 0 and flags 0.
        val event = MotionEvent.obtain(downTime, now, action, points.size, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    /**
     * A 50 ms press, then 400 ms of idle so that delayed single-tap handling runs before the
     * caller drains the log.
     */
    private fun tap(x: Float, y: Float) {
        touch(MotionEvent.ACTION_DOWN, x to y); idle(50); touch(MotionEvent.ACTION_UP, x to y); idle(400)
    }

    /**
     * Holds the finger for 700 ms before lifting, longer than the platform's long-press timeout,
     * so the long press fires while the finger is still down.
     */
    private fun longPress(x: Float, y: Float) {
        touch(MotionEvent.ACTION_DOWN, x to y); idle(700); touch(MotionEvent.ACTION_UP, x to y); idle(50)
    }

    /**
     * Moves in equal slices from (x, y) to (x + dx, y + dy), one every stepMs. With the defaults
     * and dx = 100, the moves land at x + 10, x + 20, up to x + 100 over 300 ms, and the lift
     * comes at the end point. Fewer, shorter steps give a faster swipe: steps = 3 with stepMs = 10
     * covers 300 px in about 30 ms.
     */
    private fun drag(x: Float, y: Float, dx: Float, dy: Float, steps: Int = 10, stepMs: Long = 30) {
        touch(MotionEvent.ACTION_DOWN, x to y)
        for (i in 1..steps) { idle(stepMs); touch(MotionEvent.ACTION_MOVE, x + dx * i / steps to y + dy * i / steps) }
        idle(stepMs); touch(MotionEvent.ACTION_UP, x + dx to y + dy); idle(400)
    }

    /** Two fingers, each moving from its start to its end point. */
    private fun twoFingers(a0: Pair<Float, Float>, a1: Pair<Float, Float>, b0: Pair<Float, Float>, b1: Pair<Float, Float>) {
        // Linear interpolation between one finger's start and end; t = 1/12 gives the first move
        // and t = 1 the end point.
        fun at(p0: Pair<Float, Float>, p1: Pair<Float, Float>, t: Float) = p0.first + (p1.first - p0.first) * t to p0.second + (p1.second - p0.second) * t
        touch(MotionEvent.ACTION_DOWN, a0); idle(10)
        // Pointer index 1 in the action bits marks the second finger going down; the event carries
        // both fingers at their start points.
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), a0, b0)
        // Twelve moves, 20 ms apart, bring both fingers to their end points after 240 ms.
        for (i in 1..12) { idle(20); touch(MotionEvent.ACTION_MOVE, at(a0, a1, i / 12f), at(b0, b1, i / 12f)) }
        // The second finger (index 1) lifts first, and then the first finger ends the gesture with
        // a single-pointer ACTION_UP.
        idle(20); touch(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), a1, b1)
        idle(20); touch(MotionEvent.ACTION_UP, a1); idle(400)
    }

    // endregion

    @Test
    fun example() {
        // The Robolectric application stands in as the Android context for every job.
        val context: Context = RuntimeEnvironment.getApplication()
        // Binds to the loopback interface on port 0, so the system picks a free port; a backlog of
        // 0 takes the system default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Serves the style with status 200 and an exact content length; closing the body stream
        // through use ends the exchange.
        server.createContext("/style.json") { exchange ->
            val body = STYLE_JSON.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong()); exchange.responseBody.use { it.write(body) }
        }
        // A length of -1 sends the 404 with no body, which the style-loading jobs use as their
        // failing case.
        server.createContext("/missing.json") { exchange -> exchange.sendResponseHeaders(404, -1); exchange.close() }
        server.start()
        // The URL uses the port actually bound, since port 0 only gets a number at bind time.
        val base = "http://127.0.0.1:${server.address.port}"
        // The server is stopped with no delay whatever run does, including when a job throws.
        try {
            run(context, base)
        } finally {
            server.stop(0)
        }
    }

    /**
     * Runs jobs 1 to 20 in order against one helper. Later jobs depend on state left by earlier
     * ones, so reordering them changes the output.
     */
    private fun run(context: Context, base: String) {
        // LocationCoordinate2D takes latitude first, as short prints it.
        val oslo = LocationCoordinate2D(59.9139, 10.7522)
        val bergen = LocationCoordinate2D(60.3913, 5.3221)

        // 1. Start
        val helpers = listOf(
            MapboxHelper().getMapboxViewHelper(context, null as android.util.AttributeSet?),
            MapboxViewHelper(context, null, 0),
            MapboxHelper().getMapboxViewHelper(context, ""),
            MapboxHelper().getMapboxViewHelper(context, "pk.example", oslo),
            MapboxHelper().getMapboxViewHelper(context, "pk.example", oslo, 11.0),
            MapboxHelper().getMapboxViewHelper(context, "pk.example", oslo, 11.0, 4.0),
            MapboxHelper().getMapboxViewHelper(com.mapbox.maps.MapView(context, null)),
        )
        // Each helper comes from a different constructor or overload, and its reported centre and
        // zoom show what that overload fills in.
        helpers.forEachIndexed { i, h -> out(1, "helper ${i + 1}: center ${h.getCenterPoint().short()}, zoom ${h.getCurrentZoom()}") }
        val map = MapboxHelper().getMapboxViewHelper(context, "pk.example", oslo, 12.0, 3.0, 18.0)
        view = map.getMapView()
        // The view is measured and laid out at exactly 800 by 600 px so that screen conversions
        // and touches have a real size. All touch positions below assume this size, with (400,
        // 300) at the middle.
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 800, 600)
        // Asks for zoom 1 and zoom 30 and reads back what the helper kept, which reveals the
        // clamping range. It then restores zoom 12 before anything else runs. The cast reaches
        // setZoom on the concrete helper class.
        val limits = (map as MapboxViewHelper).run { setZoom(1.0); val low = getCurrentZoom(); setZoom(30.0); val high = getCurrentZoom(); setZoom(12.0); low to high }
        out(1, "main helper: view ${view.width}x${view.height}, center ${map.getCenterPoint().short()}, zoom ${map.getCurrentZoom()}, zoom kept within ${limits.first}..${limits.second}")
        map.mapListener = mapListener
        map.gestureListener = gestureListener
        // helpers[3] is the fourth entry, built with a token and the Oslo centre. It gets a
        // listener so that cleanup has something to detach, and the printed flag shows whether
        // cleanup cleared it.
        val other = helpers[3]
        other.gestureListener = gestureListener
        other.cleanup()
        out(1, "cleanup: gesture listener detached (${other.gestureListener == null})")

        // 2. Map events
        map.enableOnMapLoadedListener(true)
        map.enableOnMapLoadErrorListener(true)
        map.loadStyleUri("$base/style.json")
        out(2, "load $base/style.json: ${drain()}")
        map.loadStyleUri("$base/missing.json")
        out(2, "load $base/missing.json: ${drain()}")
        // The same kind of zoom change is made with the camera listener on and then off; the
        // second drain shows whether switching it off stops the entries.
        map.enableCameraStateChangesListener(true)
        map.setZoom(13.0)
        out(2, "camera changes on, zoom 13: ${drain()}")
        map.enableCameraStateChangesListener(false)
        map.setZoom(12.0)
        out(2, "camera changes off, zoom 12: ${drain()}")

        // 3. Gestures
        map.enableOnMoveListener(true); map.enableOnScaleListener(true); map.enableOnRotateListener(true)
        map.enableOnShoveListener(true); map.enableOnFlingListener(true)
        tap(400f, 300f)
        out(3, "tap at the middle: ${drain()}")
        longPress(100f, 100f)
        out(3, "long press at (100, 100): ${drain()}")
        drag(400f, 300f, 100f, 0f)
        out(3, "drag 100 px right: ${drain()}; center now ${map.getCenterPoint().short()}")
        // Spread: the fingers start 100 px apart and end 300 px apart on one horizontal line,
        // which is the shape of a pinch-out.
        twoFingers(350f to 300f, 250f to 300f, 450f to 300f, 550f to 300f)
        out(3, "two fingers spread: ${drain()}; zoom now %.2f".format(map.getCurrentZoom()))
        // Turn: the line through the two fingers goes from horizontal to vertical around the
        // middle (400, 300). That is a quarter turn with no change in their distance.
        twoFingers(300f to 300f, 400f to 200f, 500f to 300f, 400f to 400f)
        out(3, "two fingers turn: ${drain()}; bearing now %.1f".format(map.getBearing()))
        // Push up: both fingers move 150 px upward side by side, the shape of a shove gesture.
        twoFingers(350f to 400f, 350f to 250f, 450f to 400f, 450f to 250f)
        out(3, "two fingers push up: ${drain()}; pitch now %.1f".format(map.getPitch()))
        // Quick swipe: 300 px to the left in three 10 ms steps.
        drag(400f, 300f, -300f, 0f, steps = 3, stepMs = 10)
        out(3, "quick swipe: ${drain()}")
        // With the move listener off, the drag that follows shows which entries still arrive.
        map.enableOnMoveListener(false)
        drag(400f, 300f, 50f, 0f)
        out(3, "move listener off, drag: ${drain()}")
        // Resets bearing, pitch, centre and zoom so that job 4 starts from a known camera.
        map.setBearing(0.0); map.setPitch(0.0); map.setCenterPoint(oslo, 12.0)

        // 4. Camera
        map.setCenterPoint(bergen)
        out(4, "center on Bergen: ${map.getCenterPoint().short()}")
        map.setCenterPoint(oslo, 10.0)
        out(4, "center on Oslo at zoom 10: ${map.getCenterPoint().short()}, zoom ${map.getCurrentZoom()}")
        // The box spans one degree of latitude and one of longitude around Oslo's south-west. The
        // helper picks a centre and zoom that fit it into the view.
        map.setCenterPoint(ToolkitBoundingBox(LocationCoordinate2D(59.0, 10.0), LocationCoordinate2D(60.0, 11.0)))
        out(4, "fit box (59, 10)-(60, 11): center ${map.getCenterPoint().short()}, zoom %.2f".format(map.getCurrentZoom()))
        // The printed radius is read back from the camera, so it shows how closely the fitted zoom
        // matches the 5 km asked for.
        map.setCenterPointWithRadius(oslo, 5.0, DistanceUnitsOfMeasure.Kilometers)
        out(4, "5 km around Oslo: zoom %.2f, radius to the edge %.2f km".format(map.getCurrentZoom(), map.getCenterPointRadius(DistanceUnitsOfMeasure.Kilometers)))
        // These animated moves last 500 ms, and no idle runs before the read. The printed centre
        // is therefore whatever the camera holds when the call returns.
        map.setCenterPointAnimated(bergen, 500, CoordinatesAnimationType.EaseTo)
        out(4, "ease to Bergen: ${map.getCenterPoint().short()}")
        map.setCenterPointAnimated(oslo, 9.0, 500, CoordinatesAnimationType.FlyTo)
        out(4, "fly to Oslo at zoom 9: ${map.getCenterPoint().short()}, zoom ${map.getCurrentZoom()}")
        map.setCenterPointWithRadiusAnimated(bergen, 2.0, DistanceUnitsOfMeasure.Kilometers, 500, CoordinatesAnimationType.EaseTo)
        out(4, "ease to 2 km around Bergen: ${map.getCenterPoint().short()}, zoom %.2f".format(map.getCurrentZoom()))
        map.setCenterPointAnimated(ToolkitBoundingBox(LocationCoordinate2D(59.0, 10.0), LocationCoordinate2D(60.0, 11.0)), 500, CoordinatesAnimationType.FlyTo)
        out(4, "fly to the box: ${map.getCenterPoint().short()}")
        // Each axis is set to a value and then to null; the printed result shows what null leaves
        // in place.
        map.setBearing(45.0); map.setBearing(null)
        map.setPitch(30.0); map.setPitch(null)
        map.setAnchor(ToolkitScreenCoordinate(400.0, 300.0))
        out(4, "bearing 45 then null: ${map.getBearing()}; pitch 30 then null: ${map.getPitch()}")
        // The limits are passed as 16 then 5, and the label reads them as 5..16. Zoom 2 lies below
        // either bound, so the printed zoom shows the clamp.
        map.setZoomLimits(16.0, 5.0); map.setZoom(2.0)
        out(4, "zoom limits 5..16, zoom 2 asked: ${map.getCurrentZoom()}")
        // Restores wide zoom limits so later zoom requests are not clamped.
        map.setMinZoomLimit(0.0); map.setMaxZoomLimit(22.0)
        // The same check for pitch: 60 lies above both 10 and 40.
        map.setPitchLimits(40.0, 10.0); map.setPitch(60.0)
        out(4, "pitch limits 10..40, pitch 60 asked: ${map.getPitch()}")
        // Widens the pitch limits again and returns pitch to 0 before the bounds test.
        map.setMinPitchLimit(0.0); map.setMaxPitchLimit(85.0); map.setPitch(null, 60.0); map.setPitch(0.0)
        // The bounds run from 58 to 62 north and 4 to 12 east. Madrid at (40, -3.7) lies far
        // outside them, so the printed centre shows where a request outside the bounds ends up.
        map.setCameraBounds(ToolkitBoundingBox(LocationCoordinate2D(58.0, 4.0), LocationCoordinate2D(62.0, 12.0)))
        map.setCenterPoint(LocationCoordinate2D(40.0, -3.7))
        out(4, "camera bounds ${map.getCameraCoordinateBounds().southwest().short()}-${map.getCameraCoordinateBounds().northeast().short()}; Madrid asked, center ${map.getCenterPoint().short()}")
        // The bounds are reset to the whole globe so that later jobs can centre anywhere.
        map.setCameraBounds(LocationCoordinate2D(-90.0, -180.0), LocationCoordinate2D(90.0, 180.0))
        map.setCenterPoint(oslo, 12.0)
        // The map's visible area at zoom 12 over Oslo, printed south-west to north-east.
        val shown = map.getCoordinateBoundsForMap()
        out(4, "state ${map.getCameraState().center.getLatitude()}, zoom ${map.getCameraState().zoom}; map shows ${shown.southwest().short()}-${shown.northeast().short()}; pixel ratio ${map.getPixelRatio()}")

        // 5. Conversions
        out(5, "Oslo on screen: ${map.convertCoordinateToScreenCoordinate(oslo).short()}; (0, 0) on the map: ${map.convertScreenCoordinateToCoordinate(ToolkitScreenCoordinate(0.0, 0.0)).short()}")
        // The list forms keep input order; (400, 300) is the view middle and (800, 600) its
        // bottom-right corner.
        out(5, "lists: ${map.convertCoordinatesToScreenCoordinates(listOf(oslo, bergen)).map { it.short() }} and back ${map.convertScreenCoordinatesToCoordinates(listOf(ToolkitScreenCoordinate(400.0, 300.0), ToolkitScreenCoordinate(800.0, 600.0))).map { it.short() }}")
        out(5, "ToolkitPoint: ${map.convertPointToScreenCoordinate(ToolkitPoint(oslo)).short()}, ${map.convertPointsToScreenCoordinates(listOf(ToolkitPoint(bergen))).map { it.short() }}")

        // 6. Geodesy
        val km = LocationCoordinateHelper.distance(oslo, bergen, DistanceUnitsOfMeasure.Kilometers)
        // Bearing 90 means due east, so the result keeps roughly Oslo's latitude and gains
        // longitude.
        val east = LocationCoordinateHelper.destination(oslo, 10.0, 90.0, DistanceUnitsOfMeasure.Kilometers)
        out(6, "Oslo to Bergen: %.1f km; 10 km east of Oslo: ${east.short()}".format(km))
        // One mile is 1609.344 m by definition, and the -1 km case shows how a negative length is
        // handled. 111.2 km is close to one degree of great-circle arc on a sphere of the mean
        // Earth radius, 6371 km, so the last value should come out near 1.
        out(6, "1 mile = ${LocationCoordinateHelper.convertLength(1.0, DistanceUnitsOfMeasure.Miles, DistanceUnitsOfMeasure.Meters)} m; -1 km converts to ${LocationCoordinateHelper.convertLength(-1.0, DistanceUnitsOfMeasure.Kilometers, DistanceUnitsOfMeasure.Meters)}; 111.2 km = ${LocationCoordinateHelper.lengthToDegrees(111.2, DistanceUnitsOfMeasure.Kilometers)} degrees")
        // Eight points on a 1 km circle around Oslo; circle[2] is the third point, two steps along
        // from the first.
        val circle = LocationCoordinateHelper.getCircleCoordinates(oslo, 1.0, 8, DistanceUnitsOfMeasure.Kilometers)
        out(6, "8-point circle of 1 km: first ${circle.first().short()}, third ${circle[2].short()}")
        // The !! assumes a box comes back for these arguments; a null would throw here.
        val box = map.getBoundingBox(oslo, 1.0, DistanceUnitsOfMeasure.Kilometers)!!
        // The polygon ring is printed by size only; whether a closing point repeats the first one
        // is up to ToolkitPolygon.
        out(6, "bounding box of 1 km: ${box.southwest().toLocationCoordinate().short()}-${box.northeast().toLocationCoordinate().short()}; 64-vertex polygon ring: ${ToolkitPolygon(oslo, 1.0, DistanceUnitsOfMeasure.Kilometers, 64).getCoordinates()[0].size} points")

        // 7. Styles
        map.loadStyle(MapStyle("mapbox://styles/mapbox/dark-v10"))
        out(7, "loadStyle(dark-v10): ${drain()}; styleURI ${map.getStyleURI()}")
        // Loads the style served by example, whose layers are land and places and whose only
        // source is places.
        map.loadStyleUri("$base/style.json")
        out(7, "loadStyleUri: ${drain()}; loaded ${map.isStyleLoaded()}; layers ${map.getAllLayersInCurrentStyle().map { it.id }}; sources ${map.getAllSourcesInCurrentStyle().map { "${it.id}:${it.type}" }}")
        // Replaces the whole style with inline JSON that has one empty GeoJSON source, empty, and
        // one background layer, sea. The source and layer lists shrink to those.
        map.setStyleJSON("""{"version":8,"sources":{"empty":{"type":"geojson","data":{"type":"FeatureCollection","features":[]}}},"layers":[{"id":"sea","type":"background","paint":{"background-color":"#3366cc"}}]}""")
        out(7, "setStyleJSON: layers ${map.getAllLayersInCurrentStyle().map { "${it.id}:${it.type}" }}; sources ${map.getAllSourcesInCurrentStyle().map { it.id }}")

        // 8. Sources
        val cities = ToolkitFeatureCollection(listOf(ToolkitFeature(ToolkitPoint(oslo)), ToolkitFeature(ToolkitPoint(bergen))))
        // The create calls only build source objects; the sources enter the style through the
        // addSource and addSourceAs calls that follow.
        val points = map.createGeoJsonSource("cities", featureCollection = cities)
        val raster = map.createRasterSource("satellite", tiles = listOf("$base/tiles/{z}/{x}/{y}.png"), minZoom = 0, maxZoom = 18)
        val dem = map.createRasterDemSource("dem", url = "$base/dem.json", minZoom = 0)
        val vector = map.createVectorSource("roads", url = "$base/roads.json")
        // Four corners given as [longitude, latitude], running clockwise from the north-west
        // corner (10, 60) to the south-west corner (10, 59).
        val image = map.createImageSource("overlay", url = "$base/overlay.png", coordinates = listOf(listOf(10.0, 60.0), listOf(11.0, 60.0), listOf(11.0, 59.0), listOf(10.0, 59.0)))
        out(8, "created ${listOf(points, raster, dem, vector, image).map { "${it.getSourceId()}:${it.javaClass.simpleName}" }}; raster tiles ${raster.tiles}")
        map.addSource(points); map.addSourceAs(raster); map.addSource(dem); map.addSource(vector); map.addSourceAs(image)
        // A raw style source of type geojson whose data is the JSON text of a line from Oslo to
        // Bergen.
        val lines = ToolkitValue(hashMapOf<String, ToolkitValue?>("type" to ToolkitValue("geojson"), "data" to ToolkitValue(ToolkitFeature(ToolkitLineString(listOf(ToolkitPoint(oslo), ToolkitPoint(bergen)))).toJson())))
        // The same id is added twice; the second call shows how a duplicate id is reported.
        out(8, "addStyleSource(lines): ${map.addStyleSource("lines", lines)?.isValue()}; again: ${map.addStyleSource("lines", lines)?.getError()}")
        map.setStyleSourceProperty("satellite", "attribution", ToolkitValue("Example"))
        // Reads the attribution back two ways; the cast assumes the source properties come back as
        // a map.
        out(8, "satellite attribution: ${map.getStyleSourceProperties("satellite")?.getValue()?.contents.let { (it as Map<*, *>)["attribution"] }}; property kind ${map.getStyleSourceProperty("satellite", "attribution")?.toStylePropertyValue()?.kind}")
        // Sets maxzoom 16, below the 18 given at creation, through the bulk property call.
        map.setStyleSourceProperties("satellite", ToolkitValue(hashMapOf<String, ToolkitValue?>("maxzoom" to ToolkitValue(16L))))
        out(8, "satellite maxzoom after setStyleSourceProperties: ${(map.getStyleSourceProperties("satellite")?.getValue()?.contents as Map<*, *>)["maxzoom"]}")
        // Replaces the cities data with three points; the layers added in job 9 draw this data.
        map.setStyleGeoJSONSourceData("cities", ToolkitGeoJSONSourceData(listOf(ToolkitFeature(ToolkitPoint(oslo)), ToolkitFeature(ToolkitPoint(bergen)), ToolkitFeature(ToolkitPoint(60.0, 11.0)))))
        // Adds a vector source named trails along with the layer trails-layer, so the source list
        // now includes trails.
        map.addVectorLayer("trails", "$base/trails.json", "trails-layer")
        out(8, "sources now ${map.getAllSourcesInCurrentStyle().map { "${it.id}:${it.type}" }}; trails exists ${map.styleSourceExists("trails")}")
        // Removes the lines source, then an id that was never added, to show both result kinds;
        // the exists check confirms the removal.
        out(8, "remove lines: ${map.removeStyleSource("lines")?.isValue()}; remove an unknown source: ${map.removeStyleSource("nowhere")?.getError()}; lines exists ${map.styleSourceExists("lines")}")

        // 9. Layers
        val circlesLayer = ToolkitCircleLayer("city-circles", "cities").apply { setCircleRadius(8.0); setCircleColor("#ff0000") }
        val labels = ToolkitSymbolLayer("city-labels", "cities").apply { textFieldAsString = "city"; textSize = 14.0 }
        val road = ToolkitLineLayer("road-line", "roads").apply { lineWidth = 3.0; lineCap = ToolkitLineCap.ROUND }
        // Relative placement: city-circles goes on top, city-labels right above it and road-line
        // right below it. backdrop goes to index 0, the bottom, and satellite-layer right above
        // backdrop. Each position names a layer that already exists when its call runs, so this
        // order of calls matters.
        map.addLayer(circlesLayer)
        map.addLayer(labels, ToolkitLayerPosition(above = "city-circles"))
        map.addLayer(road, ToolkitLayerPosition(below = "city-circles"))
        map.addLayer(ToolkitBackgroundLayer("backdrop"), ToolkitLayerPosition(at = 0))
        // satellite-layer is added as persistent, which isStyleLayerPersistent reads back a few
        // steps later.
        map.addPersistentLayer(ToolkitRasterLayer("satellite-layer", "satellite"), ToolkitLayerPosition(above = "backdrop"))
        out(9, "layers bottom to top: ${map.getAllLayersInCurrentStyle().map { it.id }}")
        // Raw layer hills, of type hillshade, on the dem source added in job 8.
        val styleLayer = ToolkitValue(hashMapOf<String, ToolkitValue?>("id" to ToolkitValue("hills"), "type" to ToolkitValue("hillshade"), "source" to ToolkitValue("dem")))
        // The persistent add reuses the id hills, so its result shows how an existing layer id is
        // reported.
        out(9, "addStyleLayer(hills): ${map.addStyleLayer(styleLayer, ToolkitLayerPosition())?.isValue()}; addPersistentStyleLayer(hills) again: ${map.addPersistentStyleLayer(styleLayer, ToolkitLayerPosition())?.getError()}")
        out(9, "persistent: satellite-layer ${map.isStyleLayerPersistent("satellite-layer")?.getValue()}, hills ${map.isStyleLayerPersistent("hills")?.getValue()}, unknown layer: ${map.isStyleLayerPersistent("no-such-layer")?.getError()}")
        // The layer is fetched by id, by layer type and by class. Asking for city-circles as a
        // fill layer shows what a type mismatch returns. The casts assume the right class comes
        // back in the first three lookups.
        out(9, "getLayer(city-labels): ${map.getLayer("city-labels")?.javaClass?.simpleName} text size ${(map.getLayer("city-labels") as ToolkitSymbolLayer).textSize}; by type Line: ${(map.getLayerAs<Any>("road-line", ToolkitLayerType.Line) as ToolkitLineLayer).lineWidth}; by class Circle: ${(map.getLayerAs("city-circles", ToolkitCircleLayer::class.java) as ToolkitCircleLayer).getCircleRadius()}; as Fill: ${map.getLayerAs("city-circles", ToolkitFillLayer::class.java)}")
        // city-labels moves to the bottom, and then city-circles moves just below backdrop. The
        // bottom of the stack then reads city-labels, city-circles, backdrop.
        map.moveStyleLayer("city-labels", ToolkitLayerPosition(at = 0))
        map.moveStyleLayer(circlesLayer, ToolkitLayerPosition(below = "backdrop"))
        out(9, "after moves: ${map.getAllLayersInCurrentStyle().map { it.id }}")
        // Hides road-line, reads its state, then flips it with the reverse call; the printed pair
        // shows both states.
        map.updateLayerVisibility("road-line", false)
        val hidden = map.getLayerVisibility("road-line")
        map.updateLayerVisibilityReverse("road-line")
        out(9, "road-line visibility: hidden $hidden, toggled ${map.getLayerVisibility("road-line")}; toggling an unknown layer changes nothing: ${map.updateLayerVisibilityReverse("no-such-layer") == Unit}")
        // A nested map whose paint group holds circle-radius 12; reading through getLayer shows
        // the new value.
        map.setStyleLayerProperties("city-circles", ToolkitValue(hashMapOf<String, ToolkitValue?>("paint" to ToolkitValue(hashMapOf<String, ToolkitValue?>("circle-radius" to ToolkitValue(12.0))))))
        out(9, "circle radius after setStyleLayerProperties: ${(map.getLayer("city-circles") as ToolkitCircleLayer).getCircleRadius()}")
        // Three overloads of the raster tile helper, each with its own source id, URL template and
        // layer id.
        map.addImageRasterTileLayer("osm", "$base/osm/{z}/{x}/{y}.png", "osm-layer", false)
        map.addImageRasterTileLayer("osm2", "$base/osm2/{z}/{x}/{y}.png", "osm2-layer", true, 256)
        map.addImageRasterTileLayer("osm3", "$base/osm3/{z}/{x}/{y}.png", "osm3-layer", false, 256, 16, 2)
        map.removeStyleLayer("hills")
        out(9, "raster tile layers ${listOf("osm-layer", "osm2-layer", "osm3-layer").map { map.layerExists(it) }}; hills removed: ${!map.layerExists("hills")}")

        // 10. Images
        val bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val pixels = map.getImageFromBitmap(bitmap)
        // The same red image is added as converted pixels and as a bitmap, each with and without
        // the sdf flag, under four ids.
        map.addImage("red", pixels); map.addImage("red-bitmap", bitmap); map.addImage("red-sdf", pixels, true); map.addImage("red-bitmap-sdf", bitmap, true)
        // Scale 2, one horizontal stretch from 1 to 2, no vertical stretches, and a content box
        // covering the whole 4 by 3 image.
        map.addStyleImage("stretch", 2f, pixels, false, listOf(ToolkitImageStretches(1f, 2f)), listOf(), ToolkitImageContent(0f, 0f, 4f, 3f))
        map.addStyleImage("stretch-bitmap", 2f, bitmap, false, listOf(), listOf(), null)
        out(10, "image ${pixels.width}x${pixels.height}, ${pixels.data.size} bytes; has red ${map.hasStyleImage("red")}, stretch-bitmap ${map.getStyleImage("stretch-bitmap")?.width}px wide")
        // red is removed twice, and the second result shows how a missing image is reported. The
        // overlay image source from job 8 then receives the red pixels.
        out(10, "remove red: ${map.removeStyleImage("red")?.isValue()}, again: ${map.removeStyleImage("red")?.getError()}; update overlay image: ${map.updateStyleImageSourceImage("overlay", pixels)?.isValue()}")
        val fromRes = bitmapFromDrawableRes(context, android.R.drawable.ic_delete)
        // A GradientDrawable with setSize reports 6 by 5 as its intrinsic size. The null case is
        // printed as returned.
        val shape = convertDrawableToBitmap(GradientDrawable().apply { setSize(6, 5); setColor(Color.BLUE) })
        out(10, "bitmap from a drawable resource ${fromRes?.width}x${fromRes?.height}; from a shape ${shape?.width}x${shape?.height}; from null ${convertDrawableToBitmap(null)}")
        // Reaches the Mapbox MapView behind the helper and wraps its current style as a
        // ToolkitStyle; the !! assumes a style is present.
        val style = (map.getMapView() as com.mapbox.maps.MapView).getMapboxMap().getStyle()!!.toToolkitStyle()
        // shape!! assumes the drawable conversion returned a bitmap.
        style.addImage("blue", map.getImageFromBitmap(shape!!)); style.addImage("blue-bitmap", shape); style.addImage("blue-sdf", map.getImageFromBitmap(shape), true)
        out(10, "ToolkitStyle images: blue ${style.getStyleImage("blue")?.width}px, add stretch ${style.addStyleImage("blue-stretch", 1f, pixels, false, listOf(), listOf(), null)?.isValue()}")

        // 11. Terrain and elevation
        map.setTerrain(ToolkitTerrain("dem").apply { setExaggeration(1.5) })
        // getTerrain is asked with dem and with another source id, which shows what a non-matching
        // id returns.
        out(11, "terrain on dem: exaggeration ${map.getTerrain("dem")?.getExaggeration()}; terrain on another source: ${map.getTerrain("other")}")
        // The same exaggeration is changed to 2 through the generic terrain property call.
        map.setStyleTerrainProperty("exaggeration", ToolkitValue(2.0))
        out(11, "exaggeration set to 2: ${map.getStyleTerrainProperty("exaggeration")?.toStylePropertyValue()?.value}")
        map.removeTerrain()
        // After removeTerrain, the property set is tried again to show the error when no terrain
        // is present. Elevation is then read at Oslo.
        out(11, "after removeTerrain: ${map.getTerrain("dem")}; set a property now: ${map.setStyleTerrainProperty("exaggeration", ToolkitValue(1.0))?.getError()}; elevation at Oslo ${map.getElevation(oslo)}, has elevation ${map.hasElevation(oslo)}")

        // 12. Annotations
        map.setCenterPoint(oslo, 12.0)
        // One object serves all four managers. Every entry starts with the manager id, so the log
        // tells pins, dots, areas and routes apart.
        val annotationEvents = object : MapViewPointAnnotationListener, MapViewCircleAnnotationListener, MapViewPolygonAnnotationListener, MapViewPolylineAnnotationListener {
            override fun onPointAnnotationClicked(annotation: ToolkitPointAnnotation, managerId: String) { events += "$managerId click ${annotation.id}" }
            override fun onPointAnnotationDragFinished(annotation: ToolkitPointAnnotation, managerId: String) { events += "$managerId drag finished ${annotation.id} at ${annotation.point.toLocationCoordinate().short()}" }
            override fun onPointAnnotationSelected(annotation: ToolkitPointAnnotation, managerId: String) { events += "$managerId select ${annotation.id}" }
            override fun onPointAnnotationDeselected(annotation: ToolkitPointAnnotation, managerId: String) { events += "$managerId deselect ${annotation.id}" }
            override fun onPointAnnotationLongClicked(annotation: ToolkitPointAnnotation, managerId: String) { events += "$managerId long click ${annotation.id}" }
            override fun onCircleAnnotationClicked(annotation: ToolkitCircleAnnotation, managerId: String) { events += "$managerId click ${annotation.id}" }
            override fun onCircleAnnotationLongClicked(annotation: ToolkitCircleAnnotation, managerId: String) { events += "$managerId long click ${annotation.id}" }
            override fun onCircleAnnotationDragFinished(annotation: ToolkitCircleAnnotation, managerId: String) { events += "$managerId drag finished ${annotation.id}" }
            override fun onCircleAnnotationSelected(annotation: ToolkitCircleAnnotation, managerId: String) { events += "$managerId select ${annotation.id}" }
            override fun onCircleAnnotationDeselected(annotation: ToolkitCircleAnnotation, managerId: String) { events += "$managerId deselect ${annotation.id}" }
            override fun onPolygonAnnotationClicked(annotation: ToolkitPolygonAnnotation, managerId: String) { events += "$managerId click ${annotation.id}" }
            override fun onPolygonAnnotationDragFinished(annotation: ToolkitPolygonAnnotation, managerId: String) { events += "$managerId drag finished ${annotation.id}" }
            override fun onPolygonAnnotationSelected(annotation: ToolkitPolygonAnnotation, managerId: String) { events += "$managerId select ${annotation.id}" }
            override fun onPolygonAnnotationDeselected(annotation: ToolkitPolygonAnnotation, managerId: String) { events += "$managerId deselect ${annotation.id}" }
            override fun onPolygonAnnotationLongClicked(annotation: ToolkitPolygonAnnotation, managerId: String) { events += "$managerId long click ${annotation.id}" }
            override fun onPolylineAnnotationClicked(annotation: ToolkitPolylineAnnotation, managerId: String) { events += "$managerId click ${annotation.getId()}" }
            override fun onPolylineAnnotationDragFinished(annotation: ToolkitPolylineAnnotation, managerId: String) { events += "$managerId drag finished ${annotation.getId()}" }
            override fun onPolylineAnnotationSelected(annotation: ToolkitPolylineAnnotation, managerId: String) { events += "$managerId select ${annotation.getId()}" }
            override fun onPolylineAnnotationDeselected(annotation: ToolkitPolylineAnnotation, managerId: String) { events += "$managerId deselect ${annotation.getId()}" }
            override fun onPolylineAnnotationLongClicked(annotation: ToolkitPolylineAnnotation, managerId: String) { events += "$managerId long click ${annotation.getId()}" }
        }
        // Each manager has its listener switched on and the shared listener added. The dots
        // manager gets its own layer id through its config.
        val pins = map.makePointAnnotationManager("pins", null).apply { enableListener(true); addListener(annotationEvents) }
        val dots = map.makeCircleAnnotationManager("dots", ToolkitAnnotationConfig(layerId = "dots-layer")).apply { enableListener(true); addListener(annotationEvents) }
        val areas = map.makePolygonAnnotationManager("areas", null).apply { enableListener(true); addListener(annotationEvents) }
        val routes = map.makePolylineAnnotationManager("routes", null).apply { enableListener(true); addListener(annotationEvents) }
        // The West pin sits at screen (200, 300), halfway between the left edge and the middle,
        // where the long press below lands.
        val west = map.convertScreenCoordinateToCoordinate(ToolkitScreenCoordinate(200.0, 300.0))
        val pin = pins.addPointAnnotation(oslo, textField = "Oslo")
        pins.addPointAnnotation(west, textField = "West")
        // The dot sits at screen (600, 300), the target of the first of the three taps that follow
        // the two taps on the pin.
        val dot = dots.addCircleAnnotation(map.convertScreenCoordinateToCoordinate(ToolkitScreenCoordinate(600.0, 300.0)), circleRadius = 10.0, circleColorInt = Color.GREEN)
        // A square ring on screen from x 100 to 200 and y 500 to 580, closed by repeating its
        // first point. The tap at (150, 540) lands at its centre.
        areas.addPolygonAnnotation(listOf(listOf(100.0 to 500.0, 200.0 to 500.0, 200.0 to 580.0, 100.0 to 580.0, 100.0 to 500.0).map { ToolkitPoint(map.convertScreenCoordinateToCoordinate(ToolkitScreenCoordinate(it.first, it.second))) }), fillColorString = "#00ff00")
        // A route from screen (600, 500) to (750, 500); the tap at (675, 500) hits its midpoint.
        routes.addPolylineAnnotation(listOf(ToolkitPoint(map.convertScreenCoordinateToCoordinate(ToolkitScreenCoordinate(600.0, 500.0))), ToolkitPoint(map.convertScreenCoordinateToCoordinate(ToolkitScreenCoordinate(750.0, 500.0)))), ToolkitLineJoin.ROUND, lineWidth = 4.0)
        out(12, "annotations: pins ${pins.annotations().map { it.id }}, dots ${dots.annotations().size}, areas ${areas.annotations().size}, routes ${routes.annotations().size}")
        // The taps at (400, 300) aim at the Oslo pin because the camera centres on Oslo. The
        // second tap shows what a repeated click reports.
        tap(400f, 300f); out(12, "tap on the Oslo pin: ${drain()}")
        tap(400f, 300f); out(12, "tap on it again: ${drain()}")
        // Three taps, each followed by 400 ms of idle, drained together into one line.
        tap(600f, 300f); tap(150f, 540f); tap(675f, 500f); out(12, "taps on the dot, the area and the route: ${drain()}")
        longPress(200f, 300f); out(12, "long press on the West pin: ${drain()}")
        pins.selectAnnotation(pin, true); pins.toggleAnnotation(pin)
        out(12, "select then toggle the Oslo pin: selected ${pin.isSelected}; ${drain()}")
        // The pin becomes draggable only once update pushes the changed object back to its
        // manager. The drag below then starts on the pin and moves it from (400, 300) to (400,
        // 400).
        pin.isDraggable = true; pins.update(pin)
        drag(400f, 300f, 0f, 100f); out(12, "drag the Oslo pin 100 px down: ${drain()}")
        // The same pattern: change the annotation, then update. dots.annotations()[0] is this dot
        // because it is the only one.
        dot.circleRadius = 20.0; dots.update(dot)
        out(12, "dot radius after update: ${dots.annotations()[0].circleRadius}")
        pins.delete(pin); dots.deleteAll()
        out(12, "after delete and deleteAll: pins ${pins.annotations().size}, dots ${dots.annotations().size}")
        // After the routes manager is removed, a tap where the route was drawn shows whether its
        // listener still reports.
        map.removeAnnotationManager(routes)
        tap(675f, 500f); out(12, "tap on the route after its manager is removed: ${drain()}")

        // 13. Ornaments
        map.enableCompass(false); map.enableScaleBar(false); map.enableLogo(false); map.enableAttribution(true)
        // Each getter returns toolkit settings that are converted to the plugin settings type
        // before the enabled flag is read.
        out(13, "enabled: compass ${map.getCompassSettings().toCompassSettings().enabled}, scale bar ${map.getScaleBarSettings().toScaleBarSettings().enabled}, logo ${map.getLogoSettings().toLogoSettings().enabled}, attribution ${map.getAttributionSettings().toAttributionSettings().enabled}")
        // Builds compass settings from a fresh plugin settings object through chained setters that
        // return the settings, then applies them.
        map.updateCompassSettings(ToolkitCompassSettings(com.mapbox.maps.plugin.compass.generated.CompassSettings()).enabled(true).opacity(0.5f).marginTop(20f))
        // The other three kinds of settings are read, changed and written back, so fields not
        // named keep their current values.
        map.updateScaleBarSettings(map.getScaleBarSettings().textSize(12f).isMetricUnits(false))
        map.updateLogoSettings(map.getLogoSettings().marginLeft(30f))
        map.updateAttributionSettings(map.getAttributionSettings().iconColor(Color.RED))
        out(13, "after updates: compass enabled ${map.getCompassSettings().toCompassSettings().enabled}, opacity ${map.getCompassSettings().toCompassSettings().opacity}, margin top ${map.getCompassSettings().toCompassSettings().marginTop}; scale bar metric ${map.getScaleBarSettings().toScaleBarSettings().isMetricUnits}; logo margin ${map.getLogoSettings().toLogoSettings().marginLeft}; attribution colour red ${map.getAttributionSettings().toAttributionSettings().iconColor == Color.RED}")

        // 14. Gesture settings
        map.enableOnMoveListener(true)
        map.enablePan(false)
        val before = map.getCenterPoint()
        drag(400f, 300f, 100f, 0f)
        out(14, "pan off, drag: ${drain()}; center moved ${before.short() != map.getCenterPoint().short()}")
        // With pinch zoom, pitch and rotate off, the same spread as in job 3 shows which gestures
        // still register.
        map.enablePan(true); map.enablePitch(false); map.enablePinchZoom(false); map.enableRotate(false)
        twoFingers(350f to 300f, 250f to 300f, 450f to 300f, 550f to 300f)
        out(14, "pinch zoom and rotate off, spread: ${drain()}; zoom ${map.getCurrentZoom()}")
        // Turns the zoom, pitch and rotate switches back on and then sets the remaining gesture
        // switches.
        map.enablePinchZoom(true); map.enablePitch(true); map.enableRotate(true); map.enablePinchScroll(false); map.enablePinchZoomDeceleration(false)
        map.enableDoubleTapToZoomIn(false); map.enableDoubleTapToZoomOut(false); map.enableDoubleTouchToZoomOut(true); map.enableQuickZoom(false)
        map.enableSimultaneousRotateAndPinchToZoom(false)
        // The focal point is set and then cleared with null; the second line prints what
        // getFocalPoint returns afterwards.
        map.setFocalPoint(ToolkitScreenCoordinate(10.0, 20.0))
        out(14, "focal point ${map.getFocalPoint()?.short()}")
        map.setFocalPoint(null)
        out(14, "focal point cleared: ${map.getFocalPoint()}")

        // 15. Location
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // fix builds a GPS location stamped with the current wall-clock time and the
        // elapsed-realtime nanos.
        fun fix(lat: Double, lng: Double) = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() }
        map.enablePuck(true)
        map.useDefaultLocationConsumers(true)
        // Robolectric delivers the simulated location, and idle runs any posted callbacks before
        // the drain.
        shadowOf(locationManager).simulateLocation(fix(59.9, 10.7)); idle()
        out(15, "puck on, consumers on, a fix at (59.9, 10.7): ${drain()}")
        // The same location is sent with the consumers removed and again after they are added
        // back, so the two lines differ only in consumer state.
        map.removeDefaultLocationConsumers()
        shadowOf(locationManager).simulateLocation(fix(60.4, 5.3)); idle()
        out(15, "consumers removed, another fix: ${drain()}")
        map.addDefaultLocationConsumers()
        shadowOf(locationManager).simulateLocation(fix(60.4, 5.3)); idle()
        out(15, "consumers added again: ${drain()}")
        // Turns location off for the rest of the run.
        map.useDefaultLocationConsumers(false); map.enablePuck(false)

        // 16. Map calls
        map.setDebugOptions(listOf(ToolkitMapDebugOptions.TILE_BORDERS, ToolkitMapDebugOptions.COLLISION), true)
        map.setDebugOptions(listOf(ToolkitMapDebugOptions.COLLISION), false)
        var ran = false
        // ran is read only on the print line below, so its value shows whether the block ran
        // before that point.
        map.triggerRepaint(); map.reduceMemoryUse(); map.executeOnRenderThread { ran = true }
        map.clearData()
        map.clearData(object : ToolkitAsyncOperationResultCallback() {
            override fun run(result: ToolkitExpected<String, ToolkitNone>) { events += "clearData callback: value ${result.isValue()}" }
        })
        map.loadPlugins(context)
        // The drained log holds the clearData callback entry if it was delivered by then.
        out(16, "debug options ${map.getDebugOptions()}; render thread ran $ran; ${drain()}")

        // 17. HTTP interceptor
        map.mapHttpServiceInterceptor = object : MapHttpServiceInterceptorListener {
            override fun onRequest(request: ToolkitHttpRequest): ToolkitHttpRequest {
                request.addOrUpdateHeader("X-Example", "17"); events += "request ${request.getMethod()} ${request.getUrl()} headers ${request.getHeaders()}"; return request
            }
            override fun onResponse(response: ToolkitHttpResponse): ToolkitHttpResponse {
                events += "response ${response.getResponseData()?.getHttpCode()} ${response.getResponseData()?.getData()?.size} bytes"; return response
            }
        }
        // Three loads follow: interceptor on, interceptor off, then on again with the missing
        // style, so the 404 passes through onResponse.
        map.enableHttpInterceptor()
        map.loadStyleUri("$base/style.json")
        out(17, "interceptor on: ${drain()}")
        map.enableHttpInterceptor(false)
        map.loadStyleUri("$base/style.json")
        out(17, "interceptor off: ${drain()}")
        map.enableHttpInterceptor(true)
        map.loadStyleUri("$base/missing.json")
        out(17, "interceptor on, missing style: ${drain()}")
        map.enableHttpInterceptor(false)

        // 18. Queries
        map.setCenterPoint(oslo, 12.0)
        map.addSource(points)
        map.addLayer(ToolkitCircleLayer("query-circles", "cities"))
        val queries = object : ToolkitQueryFeaturesCallback() {
            override fun run2(features: ToolkitExpected<String, List<ToolkitQueriedFeature>>) {
                events += if (features.isValue()) "${features.getValue()!!.size} features from ${features.getValue()!!.map { it.source }.distinct()}" else "error ${features.getError()}"
            }
        }
        // This first query is cancelled at once through its returned handle, so its callback may
        // never log.
        val cancelable = map.queryRenderedFeatures(ToolkitRenderedQueryGeometry(ToolkitScreenCoordinate(400.0, 300.0)), ToolkitRenderedQueryOptions(null, null), queries)
        cancelable.cancel()
        // The corner (10, 10) lies away from the features near the middle of the view at zoom 12.
        map.queryRenderedFeatures(ToolkitRenderedQueryGeometry(ToolkitScreenCoordinate(10.0, 10.0)), ToolkitRenderedQueryOptions(null, null), queries)
        // Source queries on cities, on places from the served style, and on an unknown id. The
        // callback logs either a count with the distinct source names or the error.
        map.querySourceFeatures("cities", ToolkitSourceQueryOptions(null, ToolkitValue(true)), queries)
        map.querySourceFeatures("places", ToolkitSourceQueryOptions(null, ToolkitValue(true)), queries)
        map.querySourceFeatures("nowhere", ToolkitSourceQueryOptions(null, ToolkitValue(true)), queries)
        out(18, "rendered at Oslo, rendered at a corner, source cities, source places (the style's inline GeoJSON), unknown source: ${drain()}")

        // 19. Snapshot
        val shot = map.snapshot(false)
        out(19, "snapshot(false) returns ${shot?.width}x${shot?.height}")
        out(19, "snapshot(true) returns ${map.snapshot(true)}; listener: ${drain()}")

        // 20. .NET peers
        val before20 = mono.android.Runtime.registrations.size to mono.android.TypeManager.activations.size
        // A remote Bluetooth device from the shadowed adapter, used as the second argument for
        // peers that have no no-argument constructor.
        val device = (context.getSystemService(Context.BLUETOOTH_SERVICE) as android.bluetooth.BluetoothManager).adapter.getRemoteDevice("00:11:22:33:AA:BB")
        // Lists the top-level classes (names without $) under target/classes whose first package
        // segment is one of the five listed names, as dotted class names in sorted order.
        val peers = File("target/classes").walkTopDown().filter { it.extension == "class" && !it.name.contains('$') }
            .map { it.relativeTo(File("target/classes")).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .filter { it.substringBefore('.') in listOf("mono", "melsabex", "cyrelix", "syrotro", "welvivik") }.sorted().toList()
        // Each class is built with its no-argument constructor if it has one, otherwise with
        // (Context, BluetoothDevice); a class with neither makes getConstructor throw.
        val made = peers.map { name ->
            val type = Class.forName(name)
            type.constructors.firstOrNull { it.parameterCount == 0 }?.newInstance() ?: type.getConstructor(Context::class.java, android.bluetooth.BluetoothDevice::class.java).newInstance(context, device)
        }
        out(20, "made ${made.size} peers: ${mono.android.Runtime.registrations.size - before20.first} registered, ${mono.android.TypeManager.activations.size - before20.second} activated")
        // first throws if no peer of this class was made.
        val handler = made.first { it is melsabex.MapboxMapViewHandler_ListenersHandler } as melsabex.MapboxMapViewHandler_ListenersHandler
        // The handler peer replaces the example's map and gesture listeners, so the events below
        // go to it instead of the log.
        map.mapListener = handler
        map.gestureListener = handler
        // Each call runs in turn. A call that returns normally prints "no call". An
        // UnsatisfiedLinkError, thrown when a native method has no linked implementation, is
        // reported by the first n_ name in its message, or by null if none appears.
        val stops = listOf<Pair<String, () -> Unit>>("tap" to { tap(400f, 300f) }, "style load" to { map.loadStyle(MapStyle("mapbox://styles/mapbox/light-v10")) }, "snapshot" to { map.snapshot(true) })
            .map { (what, call) -> try { call(); "$what: no call" } catch (e: UnsatisfiedLinkError) { "$what stops at ${Regex("n_\\w+").find(e.message ?: "")?.value}" } }
        out(20, "handler peer set as map and gesture listener; the calls stop at the native boundary: $stops")
    }

    /**
     * The style served at /style.json has one background layer, land, and one circle layer,
     * places, drawn from an inline GeoJSON source also named places. The single point lists its
     * coordinates longitude first, as GeoJSON requires, so it lies at 59.9139 north, 10.7522 east,
     * the same spot as oslo.
     */
    private companion object {
        const val STYLE_JSON = """{"version":8,"name":"Example",
 "sources":{"places":{"type":"geojson","data":{"type":"FeatureCollection","features":[{"type":"Feature","properties":{"name":"Oslo"},"geometry":{"type":"Point","coordinates":[10.7522,59.9139]}}]}}},
 "layers":[{"id":"land","type":"background","paint":{"background-color":"#eeeedd"}},{"id":"places","type":"circle","source":"places","paint":{"circle-radius":6}}]}"""
    }
}
