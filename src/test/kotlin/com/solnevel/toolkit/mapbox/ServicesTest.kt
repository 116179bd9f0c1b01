/*
 * Exercises the helper's map services on a laid-out view: ornament settings, location updates,
 * debug options and data clearing, HTTP interception, feature queries and snapshots. Most tests
 * attach the shared recorder and compare the whole events list at the end. That single check
 * covers both what reaches the listener and what must not.
 */
package com.solnevel.toolkit.mapbox

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import com.mapbox.maps.plugin.compass.generated.CompassSettings
import com.solnevel.toolkit.mapbox.ornaments.ToolkitCompassSettings
import com.solnevel.toolkit.mapbox.services.MapHttpServiceInterceptorListener
import com.solnevel.toolkit.mapbox.services.ToolkitHttpRequest
import com.solnevel.toolkit.mapbox.services.ToolkitHttpResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class ServicesTest : MapTest() {
    @Test
    fun ornamentsAreEnabledReadAndUpdated() {
        map.enableCompass(false); map.enableScaleBar(false); map.enableLogo(false); map.enableAttribution(true)
        assertEquals(listOf(false, false, false, true), listOf(map.getCompassSettings().toCompassSettings().enabled, map.getScaleBarSettings().toScaleBarSettings().enabled,
            map.getLogoSettings().toLogoSettings().enabled, map.getAttributionSettings().toAttributionSettings().enabled))
        // A fresh CompassSettings replaces the whole compass state, which is why enabled reads
        // true again below. The other three updates start from the current settings and change one
        // field, so the rest of each setting is kept.
        map.updateCompassSettings(ToolkitCompassSettings(CompassSettings()).opacity(0.5f))
        map.updateScaleBarSettings(map.getScaleBarSettings().textSize(12f))
        map.updateLogoSettings(map.getLogoSettings().marginLeft(30f))
        map.updateAttributionSettings(map.getAttributionSettings().clickable(false))
        assertEquals(listOf<Any>(true, 0.5f, 12f, 30f, false), listOf(map.getCompassSettings().toCompassSettings().enabled, map.getCompassSettings().toCompassSettings().opacity,
            map.getScaleBarSettings().toScaleBarSettings().textSize, map.getLogoSettings().toLogoSettings().marginLeft, map.getAttributionSettings().toAttributionSettings().clickable))
    }

    @Test
    fun locationFixesReachTheListenerWhileConsumersAreOn() {
        map.mapListener = recorder
        // Fine location permission is granted on the shadow application before the puck and its
        // location consumers are turned on.
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Each fix carries the given latitude, a fixed longitude of 2.0 and current timestamps;
        // idle(0) then runs whatever delivery is already due.
        fun fix(lat: Double) = shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = 2.0; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }).also { idle(0) }
        map.enablePuck(true)
        // Trace: fixes 1 and 2 each arrive once, even though consumers were turned on twice. Fix 3
        // is dropped after removal, fix 4 arrives after the consumers are added back, and fix 5 is
        // dropped once they are turned off.
        map.useDefaultLocationConsumers(true); fix(1.0)
        map.useDefaultLocationConsumers(true); fix(2.0)
        map.removeDefaultLocationConsumers(); fix(3.0)
        map.addDefaultLocationConsumers(); fix(4.0)
        map.useDefaultLocationConsumers(false); fix(5.0)
        assertEquals(listOf("location [(1.0, 2.0)]", "location [(2.0, 2.0)]", "location [(4.0, 2.0)]"), events)
    }

    @Test
    fun mapCallsRunAndReport() {
        map.mapListener = recorder
        // The first call turns on two options and the second turns COLLISION off again, leaving
        // only TILE_BORDERS.
        map.setDebugOptions(listOf(ToolkitMapDebugOptions.TILE_BORDERS, ToolkitMapDebugOptions.COLLISION), true)
        map.setDebugOptions(listOf(ToolkitMapDebugOptions.COLLISION), false)
        var ran = false
        // No looper idle follows, yet the assertion expects ran to be true, so the block must have
        // run by the time the test reaches the assertion.
        map.executeOnRenderThread { ran = true }
        map.triggerRepaint(); map.reduceMemoryUse(); map.loadPlugins(context)
        // Without a callback, the result goes to the listener as "cleared false". The overload
        // below reports only to its callback, so each entry appears once.
        map.clearData()
        map.clearData(object : ToolkitAsyncOperationResultCallback() {
            override fun run(result: ToolkitExpected<String, ToolkitNone>) { events += "callback ${result.isValue()}" }
        })
        assertEquals(listOf(listOf(ToolkitMapDebugOptions.TILE_BORDERS), true, listOf("cleared false", "callback true")), listOf(map.getDebugOptions(), ran, events))
    }

    @Test
    fun httpTrafficPassesThroughTheInterceptor() {
        // A minimal valid style written to a temp file gives a file URI that loads without network
        // access.
        val style = File.createTempFile("style", ".json").apply { writeText("""{"version":8,"sources":{},"layers":[{"id":"bg","type":"background"}]}""") }
        val uri = style.toURI().toString()
        map.mapListener = recorder
        map.enableHttpInterceptor()
        // The interceptor is on but has no listener yet, so this load records only the style
        // event.
        map.loadStyleUri(uri)
        map.mapHttpServiceInterceptor = object : MapHttpServiceInterceptorListener {
            // The response's request later shows the X-Test header added here, so the modified
            // request is the one that travels with the response.
            override fun onRequest(request: ToolkitHttpRequest) = request.also { it.addOrUpdateHeader("X-Test", "1"); events += "request ${it.getUrl() == uri} ${it.getHeaders()}" }
            override fun onResponse(response: ToolkitHttpResponse) = response.also { events += "response ${it.getResponseData()?.getHttpCode()} ${it.getRequest().getHeaders()}" }
        }
        map.loadStyleUri(uri)
        // Once interception is disabled, the listener stays assigned but this load records only
        // the style event.
        map.enableHttpInterceptor(false)
        map.loadStyleUri(uri)
        map.enableHttpInterceptor(true)
        // For the missing file, the request URL differs from uri, the response has no HTTP code,
        // and no style event follows.
        map.loadStyleUri("file:///no/such/style.json")
        assertEquals(listOf("style $uri", "request true {X-Test=1}", "response 200 {X-Test=1}", "style $uri", "style $uri", "request false {X-Test=1}", "response null {X-Test=1}"), events)
        map.enableHttpInterceptor(false)
    }

    @Test
    fun queriesGiveTheFeaturesToTheCallback() {
        val found = mutableListOf<String>()
        val callback = object : ToolkitQueryFeaturesCallback() {
            override fun run2(features: ToolkitExpected<String, List<ToolkitQueriedFeature>>) {
                // Records the feature count and the distinct source ids of each result, or "error"
                // when the expected holds no value.
                found += features.getValue()?.let { list -> "${list.size} ${list.map { it.source }.distinct()}" } ?: "error"
            }
        }
        // Builds a GeoJSON point with lng used for both coordinates, so the collection holds
        // points at (0, 0) and (1, 1).
        val point = { lng: Double -> """{"type":"Feature","geometry":{"type":"Point","coordinates":[$lng, $lng]}}""" }
        map.setStyleJSON("""{"version":8,"sources":{"points":{"type":"geojson","data":{"type":"FeatureCollection","features":[${point(0.0)},${point(1.0)}]}}},
            "layers":[{"id":"dots","type":"circle","source":"points"}]}""")
        // Calling cancel on the returned handle still leaves this query's result first in found:
        // the point at the map origin lies under the view's center and gives "1 [points]".
        map.queryRenderedFeatures(ToolkitRenderedQueryGeometry(ToolkitScreenCoordinate(400.0, 300.0)), ToolkitRenderedQueryOptions(null, null), callback).cancel()
        // (10, 10) is near the corner and far from both points, so the dots layer yields no
        // feature there.
        map.queryRenderedFeatures(ToolkitRenderedQueryGeometry(ToolkitScreenCoordinate(10.0, 10.0)), ToolkitRenderedQueryOptions(listOf("dots"), null), callback)
        map.updateLayerVisibility("dots", false)
        // With dots hidden, the same center query that found one feature now finds none.
        map.queryRenderedFeatures(ToolkitRenderedQueryGeometry(ToolkitScreenCoordinate(400.0, 300.0)), ToolkitRenderedQueryOptions(null, null), callback)
        // The source query returns both features even though the layer is hidden. The unknown
        // source id on the next line yields an error instead.
        map.querySourceFeatures("points", ToolkitSourceQueryOptions(null, ToolkitValue(true)), callback)
        map.querySourceFeatures("nowhere", ToolkitSourceQueryOptions(null, ToolkitValue(true)), callback)
        assertEquals(listOf("1 [points]", "0 []", "0 []", "2 [points]", "error"), found)
    }

    @Test
    fun snapshotsAreReturnedOrReported() {
        map.mapListener = recorder
        // snapshot(false) returns the bitmap directly, at the laid-out view size.
        val bitmap = map.snapshot(false)!!
        assertEquals(800 to 600, bitmap.width to bitmap.height)
        // snapshot(true) returns null and sends the bitmap to the listener instead, which records
        // it as "snapshot 800x600".
        assertNull(map.snapshot(true))
        assertEquals(listOf("snapshot 800x600"), events)
        assertTrue(map.snapshot() == null)
    }
}
