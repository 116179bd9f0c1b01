/*
 * Exercises the camera API: centering with and without zoom or animation, bearing and pitch with
 * their limits, camera bounds, screen-to-map conversion, LocationCoordinateHelper distance and
 * unit math, and fitting a radius into the view. The expected numbers assume the map starts at
 * latitude 0, longitude 0 and zoom 10 in an 800x600 view.
 */
package com.solnevel.toolkit.mapbox

import com.solnevel.toolkit.mapbox.styles.CoordinatesAnimationType
import com.solnevel.toolkit.mapbox.styles.ToolkitBoundingBox
import com.solnevel.toolkit.mapbox.styles.ToolkitPoint
import com.solnevel.toolkit.mapbox.styles.ToolkitPolygon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CameraTest : MapTest() {
    private val oslo = LocationCoordinate2D(59.9139, 10.7522)
    private val bergen = LocationCoordinate2D(60.3913, 5.3221)

    @Test
    fun cameraMovesWhereItIsToldWithinItsLimits() {
        map.setCenterPoint(oslo)
        // Without a zoom argument, the zoom stays at 10.
        assertEquals(oslo.latitude to 10.0, map.getCenterPoint().latitude to map.getCurrentZoom())
        map.setCenterPoint(bergen, 8.0)
        assertEquals(bergen.longitude to 8.0, map.getCenterPoint().longitude to map.getCurrentZoom())
        map.setCenterPointAnimated(oslo, 300, CoordinatesAnimationType.EaseTo)
        map.setCenterPointAnimated(bergen, 7.0, 300, CoordinatesAnimationType.FlyTo)
        // The state is read right after the 300 ms animations and must already equal the FlyTo
        // target, Bergen at zoom 7.
        assertEquals(bergen.latitude to 7.0, map.getCenterPoint().latitude to map.getCurrentZoom())
        // Passing null leaves bearing and pitch unchanged, and setAnchor changes neither, so 45
        // and 30 remain.
        map.setBearing(45.0); map.setBearing(null)
        map.setPitch(30.0); map.setPitch(null)
        map.setAnchor(ToolkitScreenCoordinate(1.0, 2.0))
        assertEquals(45.0 to 30.0, map.getBearing() to map.getPitch())
        // The clamps show that the first argument acts as the maximum and the second as the
        // minimum: zoom 3 rises to 9, and pitch 50 falls to 20.
        map.setZoomLimits(12.0, 9.0); map.setZoom(3.0)
        map.setPitchLimits(20.0, 10.0); map.setPitch(50.0)
        assertEquals(9.0 to 20.0, map.getCurrentZoom() to map.getPitch())
        map.setCameraBounds(ToolkitBoundingBox(LocationCoordinate2D(59.0, 10.0), LocationCoordinate2D(60.0, 11.0)))
        // Bergen lies north and west of the box spanning latitude 59 to 60 and longitude 10 to 11,
        // so the center clamps to its northwest corner, 60.0, 10.0.
        map.setCenterPoint(bergen)
        assertEquals(60.0 to 10.0, map.getCenterPoint().let { it.latitude to it.longitude })
        assertEquals(11.0, map.getCameraCoordinateBounds().northeast().longitude, 0.0)
        assertEquals(20.0, map.getCameraState().pitch, 0.0)
    }

    @Test
    fun screenAndMapCoordinatesConvertBothWays() {
        val east = map.convertCoordinateToScreenCoordinate(LocationCoordinate2D(0.0, 1.0))
        // At zoom 10 the world is 512 × 1024 pixels wide, so one degree of longitude lies about
        // 1456.4 pixels east of the center x of 400.
        assertEquals(400 + 512 * 1024 / 360.0, east.x, 1e-6)
        assertEquals(300.0, east.y, 1e-6)
        val back = map.convertScreenCoordinatesToCoordinates(map.convertCoordinatesToScreenCoordinates(listOf(oslo, bergen)))
        // Rounded to four decimals, the round trip returns both input latitudes.
        assertEquals(listOf(oslo.latitude, bergen.latitude), back.map { Math.round(it.latitude * 1e4) / 1e4 })
        assertEquals(0.0, map.convertScreenCoordinateToCoordinate(ToolkitScreenCoordinate(400.0, 300.0)).latitude, 1e-9)
        assertEquals(east.x, map.convertPointToScreenCoordinate(ToolkitPoint(0.0, 1.0)).x, 1e-9)
        assertEquals(east.x, map.convertPointsToScreenCoordinates(listOf(ToolkitPoint(0.0, 1.0)))[0].x, 1e-9)
    }

    @Test
    fun geodesyFollowsTheHaversineRules() {
        val km = DistanceUnitsOfMeasure.Kilometers
        assertEquals(305.1, LocationCoordinateHelper.distance(oslo, bergen, km)!!, 0.05)
        val east = LocationCoordinateHelper.destination(oslo, 10.0, 90.0, km)
        assertEquals(10.0, LocationCoordinateHelper.distance(oslo, east, km)!!, 1e-6)
        assertTrue(east.longitude > oslo.longitude)
        assertEquals(1609.344, LocationCoordinateHelper.convertLength(1.0, DistanceUnitsOfMeasure.Miles, DistanceUnitsOfMeasure.Meters)!!, 1e-9)
        assertEquals(1852.0, LocationCoordinateHelper.convertLength(1.0, DistanceUnitsOfMeasure.NauticalMiles, DistanceUnitsOfMeasure.Meters)!!, 1e-9)
        // A negative length yields null instead of a converted value.
        assertNull(LocationCoordinateHelper.convertLength(-1.0, km, DistanceUnitsOfMeasure.Meters))
        // Angles wrap into range. -450° gives -π/2, the same as -90°, and -3π radians gives -180°
        // rather than -540°.
        assertEquals(-Math.PI / 2, LocationCoordinateHelper.degreesToRadians(-450.0), 1e-12)
        assertEquals(-180.0, LocationCoordinateHelper.radiansToDegrees(-3 * Math.PI), 1e-9)
        val ring = LocationCoordinateHelper.getCircleCoordinates(oslo, 1.0, 4, km)
        // Four points at 1 km come out at bearings 0, 270, 180 and 90, stepping counterclockwise
        // from north.
        assertEquals(listOf(0.0, 270.0, 180.0, 90.0).map { LocationCoordinateHelper.destination(oslo, 1.0, it, km).longitude }, ring.map { it.longitude })
        // The outer ring holds exactly as many points as the step count, 64.
        assertEquals(64, ToolkitPolygon(oslo, 1.0, km, 64).getCoordinates()[0].size)
    }

    @Test
    fun boundingBoxAndRadiusFrameTheCircle() {
        val km = DistanceUnitsOfMeasure.Kilometers
        val box = map.getBoundingBox(oslo, 5.0, km)!!
        val south = LocationCoordinate2D(box.southwest().getLatitude(), oslo.longitude)
        val north = LocationCoordinate2D(box.northeast().getLatitude(), oslo.longitude)
        // The box spans twice the radius from south to north: 10 km for a 5 km radius.
        assertEquals(10.0, LocationCoordinateHelper.distance(south, north, km)!!, 1e-6)
        assertTrue(box.southwest().getLongitude() < oslo.longitude && oslo.longitude < box.northeast().getLongitude())
        map.setCenterPointWithRadius(oslo, 5.0, km)
        val shown = map.getCoordinateBoundsForMap()
        assertEquals(oslo.longitude, map.getCenterPoint().longitude, 1e-6)
        // The view is 800x600, so the box fills its height and the radius to the east edge is 4/3 of it.
        assertEquals(box.southwest().getLatitude(), shown.southwest().latitude, 1e-4)
        assertTrue(shown.southwest().longitude < box.southwest().getLongitude())
        assertEquals(5.0 * 4 / 3, map.getCenterPointRadius(km), 0.02)
        // A null animation type is accepted. The check right after it expects the 10 km target,
        // which gives about 13.33 km to the east edge.
        map.setCenterPointWithRadiusAnimated(oslo, 10.0, km, 300, null)
        assertEquals(10.0 * 4 / 3, map.getCenterPointRadius(km), 0.05)
    }
}
