/*
 * Covers the helper's style API on a laid-out map. It loads styles, builds and adds sources and
 * layers, and checks layer order and visibility, images, terrain and error reporting. It also
 * converts between the toolkit wrappers and the SDK types. Sources and layers are checked through
 * the ids read back from the current style, so the assertions look at the resulting style rather
 * than at the calls made. The value helper wraps a Kotlin map in an SDK Value, so raw style JSON
 * objects can be passed wherever a ToolkitValue is expected.
 */
package com.solnevel.toolkit.mapbox

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.mapbox.bindgen.Value
import com.solnevel.toolkit.mapbox.internals.bitmapFromDrawableRes
import com.solnevel.toolkit.mapbox.internals.convertDrawableToBitmap
import com.solnevel.toolkit.mapbox.internals.toToolkitStyle
import com.solnevel.toolkit.mapbox.layers.*
import com.solnevel.toolkit.mapbox.styles.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class StyleTest : MapTest() {
    private fun value(vararg entries: Pair<String, Any>): ToolkitValue = ToolkitValue(Value.fromObject(mapOf(*entries)))
    private fun layers() = map.getAllLayersInCurrentStyle().map { it.id }
    /**
     * Two point features at (0, 0) and (1, 1), used as the GeoJSON data of the points source.
     */
    private val points = ToolkitFeatureCollection(listOf(ToolkitFeature(ToolkitPoint(0.0, 0.0)), ToolkitFeature(ToolkitPoint(1.0, 1.0))))

    @Test
    fun stylesLoadFromUrisAndJson() {
        map.loadStyle(MapStyle("mapbox://styles/mapbox/satellite-v9"))
        // getStyleURI returns the URI exactly as it was given to loadStyle.
        assertEquals("mapbox://styles/mapbox/satellite-v9", map.getStyleURI())
        val file = File.createTempFile("style", ".json").apply {
            writeText("""{"version":8,"sources":{"s":{"type":"geojson","data":"{}"}},"layers":[{"id":"bg","type":"background"},{"id":"dots","type":"circle","source":"s"}]}""")
        }
        map.loadStyleUri(file.toURI().toString())
        assertEquals(listOf("bg", "dots"), layers())
        assertEquals(listOf("s:geojson"), map.getAllSourcesInCurrentStyle().map { "${it.id}:${it.type}" })
        // setStyleJSON replaces the whole style, so only the sea layer remains and the style
        // counts as loaded.
        map.setStyleJSON("""{"version":8,"sources":{},"layers":[{"id":"sea","type":"background"}]}""")
        assertEquals(listOf("sea") to true, layers() to map.isStyleLoaded())
    }

    @Test
    fun sourcesAreMadeAddedReadAndRemoved() {
        // Each create call only builds a source. addSource or addSourceAs puts it into the style,
        // and the type list below shows one source of each kind in insertion order.
        map.addSource(map.createGeoJsonSource("points", featureCollection = points))
        map.addSourceAs(map.createRasterSource("tiles", tiles = listOf("https://tiles/{z}/{x}/{y}.png"), volatile = true))
        map.addSource(map.createRasterDemSource("dem", url = "https://dem.json", minZoom = 1))
        map.addSource(map.createVectorSource("roads", url = "https://roads.json", volatile = true))
        map.addSource(map.createImageSource("image", url = "https://image.png", coordinates = listOf(listOf(0.0, 1.0))))
        // The volatile flag given to createVectorSource reads back as a boolean Value.
        assertEquals(Value(true), map.getStyleSourceProperty("roads", "volatile")!!.toStylePropertyValue().value)
        map.addStyleSource("lines", value("type" to "geojson", "data" to "{}"))
        // addVectorLayer also adds a vector source named trails, which shows up last in the source
        // list.
        map.addVectorLayer("trails", "https://trails.json", "trails-layer")
        assertEquals(listOf("points:geojson", "tiles:raster", "dem:raster-dem", "roads:vector", "image:image", "lines:geojson", "trails:vector"),
            map.getAllSourcesInCurrentStyle().map { "${it.id}:${it.type}" })
        map.setStyleSourceProperty("tiles", "attribution", ToolkitValue("me"))
        // Source properties merge: the attribution set above, maxzoom 12 from here and volatile
        // from creation all read back together.
        map.setStyleSourceProperties("tiles", value("maxzoom" to 12L))
        val tiles = map.getStyleSourceProperties("tiles")!!.getValue()!!.contents as Map<*, *>
        assertEquals(listOf(Value("me"), Value(12L), Value(true)), listOf(tiles["attribution"], tiles["maxzoom"], tiles["volatile"]))
        // Replacing the points data with a single feature succeeds and returns a value, not an
        // error.
        assertTrue(map.setStyleGeoJSONSourceData("points", ToolkitGeoJSONSourceData(ToolkitFeature(ToolkitPoint(2.0, 2.0))))!!.isValue())
        assertTrue(map.removeStyleSource("lines")!!.isValue())
        assertFalse(map.styleSourceExists("lines"))
    }

    @Test
    fun layersAreAddedFoundTypedMovedAndRemoved() {
        map.addLayer(ToolkitCircleLayer("circles", "points").apply { setCircleRadius(5.0) })
        map.addPersistentLayer(ToolkitLineLayer("lines", "points").apply { lineWidth = 2.0 })
        map.addStyleLayer(value("id" to "symbols", "type" to "symbol", "source" to "points", "layout" to mapOf("text-size" to 9.0)), ToolkitLayerPosition())
        // Added with at = 0, so "here" sits below every other layer in the order checked below.
        map.addPersistentStyleLayer(value("id" to "here", "type" to "location-indicator"), ToolkitLayerPosition(at = 0))
        // The fourth argument sets persistence: b-layer passes true and reads back as persistent,
        // c-layer passes false and does not.
        map.addImageRasterTileLayer("a", "https://a/{z}.png", "a-layer", false)
        map.addImageRasterTileLayer("b", "https://b/{z}.png", "b-layer", true, 256)
        map.addImageRasterTileLayer("c", "https://c/{z}.png", "c-layer", false, 256, 14, 2)
        assertEquals(listOf("here", "circles", "lines", "symbols", "a-layer", "b-layer", "c-layer"), layers())
        assertEquals(listOf(true, true, false), listOf("lines", "b-layer", "c-layer").map { map.isStyleLayerPersistent(it)!!.getValue() })
        // The symbol layer added from raw JSON reads back as a typed layer, with text-size 9 taken
        // from its layout object.
        assertEquals(9.0, (map.getLayer("symbols") as ToolkitSymbolLayer).textSize)
        assertEquals(2.0, (map.getLayerAs<Any>("lines", ToolkitLayerType.Line) as ToolkitLineLayer).lineWidth)
        assertEquals(5.0, (map.getLayerAs("circles", ToolkitCircleLayer::class.java) as ToolkitCircleLayer).getCircleRadius())
        assertTrue(map.getLayerAs<Any>("here", ToolkitLayerType.LocationIndicator) is ToolkitLocationIndicatorLayer)
        assertTrue(map.getLayerAs("here", ToolkitLocationIndicatorLayer::class.java) is ToolkitLocationIndicatorLayer)
        // getLayerAs takes either a ToolkitLayerType or a class. A class that does not match the
        // layer gives null, as here for circles requested as a fill layer.
        assertNull(map.getLayerAs("circles", ToolkitFillLayer::class.java))
        // Trace: moving symbols below circles gives here, symbols, circles, lines. Removing
        // a-layer then drops it from between lines and b-layer.
        map.moveStyleLayer("symbols", ToolkitLayerPosition(below = "circles"))
        map.removeStyleLayer("a-layer")
        // The paint update overwrites the radius of 5 with 7, as read back below.
        map.setStyleLayerProperties("circles", value("paint" to mapOf("circle-radius" to 7.0)))
        assertEquals(listOf("here", "symbols", "circles", "lines", "b-layer", "c-layer"), layers())
        assertEquals(7.0, (map.getLayer("circles") as ToolkitCircleLayer).getCircleRadius())
        assertFalse(map.layerExists("a-layer"))
    }

    @Test
    fun addLayerPositionTakesAboveThenBelowThenAt() {
        listOf("one", "two", "three").forEach { map.addLayer(ToolkitBackgroundLayer(it)) }
        // Trace from one, two, three. above takes precedence over below and at, giving one, above,
        // two, three. below then takes precedence over at, putting "below" just under three. at =
        // 0 puts "at" at the bottom, and a null position puts "top" above everything.
        map.addLayer(ToolkitBackgroundLayer("above"), ToolkitLayerPosition(above = "one", below = "three", at = 0))
        map.addLayer(ToolkitBackgroundLayer("below"), ToolkitLayerPosition(below = "three", at = 0))
        map.addLayer(ToolkitBackgroundLayer("at"), ToolkitLayerPosition(at = 0))
        map.addLayer(ToolkitBackgroundLayer("top"), null)
        assertEquals(listOf("at", "one", "above", "two", "below", "three", "top"), layers())
    }

    @Test
    fun visibilityIsSetReversedAndToggled() {
        map.addLayer(ToolkitBackgroundLayer("bg"))
        // A new layer has no visibility set, so the first reading is null.
        val seen = mutableListOf<ToolkitVisibility?>(map.getLayerVisibility("bg"))
        map.updateLayerVisibility("bg", false); seen += map.getLayerVisibility("bg")
        // Each reverse flips the current value: NONE becomes VISIBLE, and the next call makes it
        // NONE again.
        map.updateLayerVisibilityReverse("bg"); seen += map.getLayerVisibility("bg")
        map.updateLayerVisibilityReverse("bg"); seen += map.getLayerVisibility("bg")
        val helper = map as MapboxViewHelper
        // With reverseVisible the requested true is inverted, so the layer stays NONE. Passing
        // null on the next line also leaves it NONE.
        helper.updateLayerVisibilityHelper("bg", true, reverseVisible = true); seen += map.getLayerVisibility("bg")
        helper.updateLayerVisibilityHelper("bg", null); seen += map.getLayerVisibility("bg")
        // An unknown layer raises no exception, and its visibility reads as null.
        map.updateLayerVisibility("no-such-layer", true)
        assertEquals(listOf(null, ToolkitVisibility.NONE, ToolkitVisibility.VISIBLE, ToolkitVisibility.NONE, ToolkitVisibility.NONE, ToolkitVisibility.NONE), seen)
        assertNull(map.getLayerVisibility("no-such-layer"))
        assertEquals(false, ToolkitBackgroundLayer("x").apply { visible = false }.visible)
    }

    @Test
    fun styleErrorsReachTheCaller() {
        map.addStyleLayer(value("id" to "bg", "type" to "background"), ToolkitLayerPosition())
        // A duplicate layer id is not thrown; it comes back as an expected that holds the error
        // text.
        assertEquals("Layer bg already exists", map.addStyleLayer(value("id" to "bg", "type" to "background"), ToolkitLayerPosition())!!.getError())
        assertEquals("Source nowhere is not in style", map.removeStyleSource("nowhere")!!.getError())
        assertEquals("Source nowhere is not in style", map.getStyleSourceProperties("nowhere")!!.getError())
        // For a missing source the expected carries the error and a null value.
        assertNull(map.getStyleSourceProperties("nowhere")!!.getValue())
        assertEquals("Layer nowhere is not in style", map.isStyleLayerPersistent("nowhere")!!.getError())
        assertEquals("Image nowhere is not in style", map.removeStyleImage("nowhere")!!.getError())
    }

    @Test
    fun imagesAreAddedReadAndRemoved() {
        val bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val image = map.getImageFromBitmap(bitmap)
        // 4x3 ARGB_8888 pixels at 4 bytes each give 4 * 3 * 4 = 48 bytes of image data.
        assertEquals(Triple(4, 3, 48), Triple(image.width, image.height, image.data.size))
        // Images can be added from a toolkit image or a bitmap, with or without the extra flag,
        // and all four ids exist afterwards.
        map.addImage("a", image); map.addImage("b", bitmap); map.addImage("c", image, true); map.addImage("d", bitmap, true)
        // One stretch zone, no vertical stretches, and a content box covering the full 4x3 image.
        map.addStyleImage("e", 2f, image, false, listOf(ToolkitImageStretches(1f, 2f)), listOf(), ToolkitImageContent(0f, 0f, 4f, 3f))
        map.addStyleImage("f", 2f, bitmap, false, listOf(), listOf(), null)
        assertTrue(listOf("a", "b", "c", "d", "e", "f").all { map.hasStyleImage(it) })
        // The image added from the red bitmap reads back with the same bytes as the image
        // converted from it, so both paths store identical data.
        assertTrue(map.getStyleImage("b")!!.data.contentEquals(image.data))
        map.removeStyleImage("a")
        assertFalse(map.hasStyleImage("a"))
        map.addSource(map.createImageSource("overlay", url = "https://overlay.png"))
        // The image source created from a URL accepts a new image directly.
        assertTrue(map.updateStyleImageSourceImage("overlay", image)!!.isValue())
        // A style converted straight from the SDK map with toToolkitStyle offers the same image
        // calls as the helper.
        val style = (map.getMapView() as com.mapbox.maps.MapView).getMapboxMap().getStyle()!!.toToolkitStyle()
        style.addImage("g", image); style.addImage("h", bitmap); style.addImage("i", image, true)
        style.addStyleImage("j", 1f, image, false, listOf(), listOf(), null)
        assertEquals(4, style.getStyleImage("j")!!.width)
        // bitmapFromDrawableRes draws a framework drawable resource into a bitmap; this icon comes
        // out 32 pixels wide under the test configuration.
        assertEquals(32, bitmapFromDrawableRes(context, android.R.drawable.ic_delete)!!.width)
    }

    @Test
    fun drawablesBecomeBitmaps() {
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        assertNull(convertDrawableToBitmap(null))
        // A BitmapDrawable gives back its own bitmap instance.
        assertSame(bitmap, convertDrawableToBitmap(BitmapDrawable(context.resources, bitmap)))
        // Other drawables are drawn into a new bitmap at their intrinsic size, here 6x5.
        val shape = convertDrawableToBitmap(GradientDrawable().apply { setSize(6, 5); setColor(Color.BLUE) })!!
        assertEquals(6 to 5, shape.width to shape.height)
        val stateless = object : ColorDrawable(Color.RED) { override fun getConstantState(): Drawable.ConstantState? = null }
        // A drawable whose constant state is null yields null.
        assertNull(convertDrawableToBitmap(stateless))
    }

    @Test
    fun terrainIsSetReadAndRemoved() {
        map.addSource(map.createRasterDemSource("dem", url = "https://dem.json", minZoom = 0))
        // The terrain uses the dem source added just above, and its exaggeration of 1.5 reads
        // back.
        map.setTerrain(ToolkitTerrain("dem").apply { setExaggeration(1.5) })
        assertEquals(1.5, map.getTerrain("dem")!!.getExaggeration())
        // Asking for terrain on a different source id gives null.
        assertNull(map.getTerrain("other"))
        map.setStyleTerrainProperty("exaggeration", ToolkitValue(2.0))
        assertEquals(Value(2.0), map.getStyleTerrainProperty("exaggeration")!!.toStylePropertyValue().value)
        map.removeTerrain()
        assertNull(map.getTerrain("dem"))
        // Once the terrain is removed, setting a terrain property returns an error instead of
        // throwing.
        assertTrue(map.setStyleTerrainProperty("exaggeration", ToolkitValue(1.0))!!.isError())
        // With no terrain, the origin has elevation 0.0 and hasElevation is false.
        assertEquals(0.0 to false, map.getElevation(LocationCoordinate2D(0.0, 0.0)) to map.hasElevation(LocationCoordinate2D(0.0, 0.0)))
    }

    @Test
    fun valuesAndExpectedConvertBothWays() {
        // A map holding a list with a null entry, plus a boolean. toValue converts nested
        // ToolkitValues recursively and keeps the null, and toObject then gives plain Kotlin
        // values.
        val nested = ToolkitValue(hashMapOf<String, ToolkitValue?>("list" to ToolkitValue(listOf(ToolkitValue(1L), ToolkitValue(2.5), null)), "flag" to ToolkitValue(true)))
        assertEquals(mapOf("list" to listOf(1L, 2.5, null), "flag" to true), nested.toValue().toObject())
        assertEquals(Value("s"), ToolkitValue.valueOf("s"))
        assertNull(ToolkitValue.nullValue().contents)
        assertEquals("x", ToolkitValue("x").contents)
        val ok = map.addStyleSource("s", ToolkitValue(hashMapOf<String, ToolkitValue?>("type" to ToolkitValue("geojson"))))!!
        // A successful addStyleSource gives an expected with a value and no error, and that value
        // is ToolkitNone.
        assertEquals(Triple(true, false, null), Triple(ok.isValue(), ok.isError(), ok.getError()))
        assertTrue(ok.getValue() is ToolkitNone)
    }

    @Test
    fun enumsMapToAndFromTheSdkTypes() {
        // For every constant, the SDK enum value has the same name, and converting it back returns
        // the original constant.
        fun <T : Enum<T>, S : Enum<S>> check(values: Array<T>, to: (T) -> S, from: (S) -> T) =
            values.forEach { assertEquals(it.name, to(it).name); assertEquals(it, from(to(it))) }
        check(ToolkitVisibility.values(), { it.toVisibility() }, { ToolkitVisibility.fromVisibility(it) })
        check(ToolkitTextAnchor.values(), { it.toTextAnchor() }, { ToolkitTextAnchor.fromTextAnchor(it) })
        check(ToolkitTextJustify.values(), { it.toTextJustify() }, { ToolkitTextJustify.fromTextJustify(it) })
        check(ToolkitTextTransform.values(), { it.toTextTransform() }, { ToolkitTextTransform.fromTextTransform(it) })
        check(ToolkitTextTranslateAnchor.values(), { it.toTextTranslateAnchor() }, { ToolkitTextTranslateAnchor.fromTextTranslateAnchor(it) })
        check(ToolkitTextRotationAlignment.values(), { it.toTextRotationAlignment() }, { ToolkitTextRotationAlignment.fromTextRotationAlignment(it) })
        check(ToolkitTextPitchAlignment.values(), { it.toTextPitchAlignment() }, { ToolkitTextPitchAlignment.fromTextPitchAlignment(it) })
        check(ToolkitSymbolZOrder.values(), { it.toSymbolZOrder() }, { ToolkitSymbolZOrder.fromSymbolZOrder(it) })
        check(ToolkitSymbolPlacement.values(), { it.toSymbolPlacement() }, { ToolkitSymbolPlacement.fromSymbolPlacement(it) })
        check(ToolkitLineCap.values(), { it.toLineCap() }, { ToolkitLineCap.fromLineCap(it) })
        check(ToolkitLineJoin.values(), { it.toLineJoin() }, { ToolkitLineJoin.fromLineJoin(it) })
        check(ToolkitIconAnchor.values(), { it.toIconAnchor() }, { ToolkitIconAnchor.fromIconAnchor(it) })
        check(ToolkitMapDebugOptions.values(), { it.toMapDebugOptions() }, { ToolkitMapDebugOptions.fromMapDebugOptions(it) })
        check(com.solnevel.toolkit.mapbox.services.ToolkitHttpMethod.values(), { it.toHttpMethod() }, { com.solnevel.toolkit.mapbox.services.ToolkitHttpMethod.fromHttpMethod(it) })
    }
}
