/*
 * Checks that the point, circle, polygon and polyline annotation managers create annotations at
 * known pixels and report taps, long presses, drags and selection changes, each tagged with the
 * manager id. One listener object serves every manager and appends lines such as "pins click 0" to
 * events. The tests then compare those lines, in order, against the touches driven through tap,
 * longPress and drag.
 */
package com.solnevel.toolkit.mapbox

import com.solnevel.toolkit.mapbox.annotations.*
import com.solnevel.toolkit.mapbox.layers.ToolkitLineJoin
import com.solnevel.toolkit.mapbox.styles.ToolkitPoint
import org.junit.Assert.assertEquals
import org.junit.Test

class AnnotationsTest : MapTest() {
    /**
     * Circle, polygon and polyline callbacks other than click log nothing, so only clicks from
     * those managers can appear in the expected lists. The polyline id is read through getId()
     * rather than id.
     */
    private val listener = object : MapViewPointAnnotationListener, MapViewCircleAnnotationListener, MapViewPolygonAnnotationListener, MapViewPolylineAnnotationListener {
        override fun onPointAnnotationClicked(annotation: ToolkitPointAnnotation, managerId: String) { events += "$managerId click ${annotation.id}" }
        override fun onPointAnnotationDragFinished(annotation: ToolkitPointAnnotation, managerId: String) { events += "$managerId drag ${annotation.id}" }
        override fun onPointAnnotationSelected(annotation: ToolkitPointAnnotation, managerId: String) { events += "$managerId select ${annotation.id}" }
        override fun onPointAnnotationDeselected(annotation: ToolkitPointAnnotation, managerId: String) { events += "$managerId deselect ${annotation.id}" }
        override fun onPointAnnotationLongClicked(annotation: ToolkitPointAnnotation, managerId: String) { events += "$managerId long ${annotation.id}" }
        override fun onCircleAnnotationClicked(annotation: ToolkitCircleAnnotation, managerId: String) { events += "$managerId click ${annotation.id}" }
        override fun onCircleAnnotationLongClicked(annotation: ToolkitCircleAnnotation, managerId: String) {}
        override fun onCircleAnnotationDragFinished(annotation: ToolkitCircleAnnotation, managerId: String) {}
        override fun onCircleAnnotationSelected(annotation: ToolkitCircleAnnotation, managerId: String) {}
        override fun onCircleAnnotationDeselected(annotation: ToolkitCircleAnnotation, managerId: String) {}
        override fun onPolygonAnnotationClicked(annotation: ToolkitPolygonAnnotation, managerId: String) { events += "$managerId click ${annotation.id}" }
        override fun onPolygonAnnotationDragFinished(annotation: ToolkitPolygonAnnotation, managerId: String) {}
        override fun onPolygonAnnotationSelected(annotation: ToolkitPolygonAnnotation, managerId: String) {}
        override fun onPolygonAnnotationDeselected(annotation: ToolkitPolygonAnnotation, managerId: String) {}
        override fun onPolygonAnnotationLongClicked(annotation: ToolkitPolygonAnnotation, managerId: String) {}
        override fun onPolylineAnnotationClicked(annotation: ToolkitPolylineAnnotation, managerId: String) { events += "$managerId click ${annotation.getId()}" }
        override fun onPolylineAnnotationDragFinished(annotation: ToolkitPolylineAnnotation, managerId: String) {}
        override fun onPolylineAnnotationSelected(annotation: ToolkitPolylineAnnotation, managerId: String) {}
        override fun onPolylineAnnotationDeselected(annotation: ToolkitPolylineAnnotation, managerId: String) {}
        override fun onPolylineAnnotationLongClicked(annotation: ToolkitPolylineAnnotation, managerId: String) {}
    }

    /**
     * Turns a pixel into a map coordinate, so each annotation sits at a known screen point and a
     * later tap at the same pixel hits it.
     */
    private fun at(x: Double, y: Double) = map.convertScreenCoordinateToCoordinate(ToolkitScreenCoordinate(x, y))

    @Test
    fun annotationsAreMadeAndTellTheirManagersListeners() {
        val pins = map.makePointAnnotationManager("pins", null).apply { enableListener(true); addListener(listener) }
        val dots = map.makeCircleAnnotationManager("dots", ToolkitAnnotationConfig(layerId = "dots")).apply { enableListener(true); addListener(listener) }
        val areas = map.makePolygonAnnotationManager("areas", null).apply { enableListener(true); addListener(listener) }
        val routes = map.makePolylineAnnotationManager("routes", null).apply { enableListener(true); addListener(listener) }
        // Ids count from "0" within each manager. The pins are therefore 0 and 1, and the circle,
        // polygon and polyline are each 0 in their own manager.
        val pin = pins.addPointAnnotation(at(400.0, 300.0), textField = "here")
        pins.addPointAnnotation(at(200.0, 300.0), textField = "west")
        dots.addCircleAnnotation(at(600.0, 300.0), circleRadius = 5.0)
        // A closed ring of pixel corners from 100,500 to 200,580, with the first corner repeated
        // at the end. The tap at 150,540 falls inside it.
        areas.addPolygonAnnotation(listOf(listOf(at(100.0, 500.0), at(200.0, 500.0), at(200.0, 580.0), at(100.0, 580.0), at(100.0, 500.0)).map { ToolkitPoint(it) }))
        routes.addPolylineAnnotation(listOf(ToolkitPoint(at(600.0, 500.0)), ToolkitPoint(at(750.0, 500.0))), ToolkitLineJoin.ROUND)
        assertEquals(listOf("0", "1"), pins.annotations().map { it.id })
        // The first tap on pin 0 logs select then click, and the second logs deselect then click.
        // Then 600,300 hits the circle, 150,540 the polygon and 700,500 the line from x 600 to 750
        // at y 500. The long press hits pin 1.
        tap(400f, 300f); tap(400f, 300f); tap(600f, 300f); tap(150f, 540f); tap(700f, 500f); longPress(200f, 300f)
        pin.isDraggable = true
        // The draggable flag is pushed to the manager with update before the drag starts.
        pins.update(pin)
        drag(400f, 300f, 0f, 100f)
        assertEquals(listOf("pins select 0", "pins click 0", "pins deselect 0", "pins click 0", "dots click 0", "areas click 0", "routes click 0", "pins long 1", "pins drag 0"), events)
        // Dragging 100 pixels down moves pin 0 from y 300 to about 400, within 15 pixels.
        assertEquals(400.0, map.convertCoordinateToScreenCoordinate(pins.annotations()[0].point.toLocationCoordinate()).y, 15.0)
        pins.delete(pin); dots.deleteAll()
        map.removeAnnotationManager(routes)
        events.clear()
        // With routes removed and the circle deleted, a tap on the old line position must produce
        // no events.
        tap(700f, 500f)
        // One pin remains after pin 0 is deleted, the dots manager is empty and nothing was
        // reported.
        assertEquals(listOf(1, 0, listOf<String>()), listOf(pins.annotations().size, dots.annotations().size, events))
    }

    @Test
    fun selectAndToggleReportTheManagerId() {
        val pins = map.makePointAnnotationManager("mine", null).apply { enableListener(true); addListener(listener) }
        val first = pins.addPointAnnotation(at(400.0, 300.0), textField = "a")
        val second = pins.addPointAnnotation(at(200.0, 300.0), textField = "b")
        // These three calls must yield exactly select 0, deselect 0 and select 1, in that order,
        // and must leave neither pin selected, so the second annotation ends unselected after two
        // toggles.
        pins.selectAnnotation(first, true)
        pins.toggleAnnotation(second)
        pins.toggleAnnotation(second)
        assertEquals(listOf("mine select 0", "mine deselect 0", "mine select 1"), events)
        assertEquals(listOf(false, false), listOf(first.isSelected, second.isSelected))
        // With the listener disabled, a tap on the first pin adds nothing, so the count stays at
        // 3.
        pins.enableListener(false)
        tap(400f, 300f)
        assertEquals(3, events.size)
    }
}
