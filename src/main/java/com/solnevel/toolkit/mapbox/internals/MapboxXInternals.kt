/*
 * Adapts Mapbox SDK objects into the toolkit's own types through one-line extension functions, and
 * renders Android drawables into bitmaps. Most adapters pass the Mapbox object to a toolkit
 * constructor. Enum-like values go through a static from-style factory on the toolkit type
 * instead. One enum, the map load error type, is mapped constant by constant. The last two
 * functions work as a pair: the resource-based helper resolves a drawable and hands it to the
 * converter, which either returns an existing bitmap or draws a copy of the drawable into a new
 * ARGB bitmap.
 */
package com.solnevel.toolkit.mapbox.internals

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources

import com.solnevel.toolkit.mapbox.LocationCoordinate2D
import com.solnevel.toolkit.mapbox.ToolkitCancelable
import com.solnevel.toolkit.mapbox.ToolkitImage
import com.solnevel.toolkit.mapbox.ToolkitMapDebugOptions
import com.solnevel.toolkit.mapbox.ToolkitMapLoadErrorType
import com.solnevel.toolkit.mapbox.ToolkitMapLoadedEventData
import com.solnevel.toolkit.mapbox.ToolkitMapLoadingErrorEventData
import com.solnevel.toolkit.mapbox.ToolkitNone
import com.solnevel.toolkit.mapbox.ToolkitQueriedFeature
import com.solnevel.toolkit.mapbox.ToolkitResourceOptions
import com.solnevel.toolkit.mapbox.ToolkitScreenCoordinate
import com.solnevel.toolkit.mapbox.ToolkitTileID
import com.solnevel.toolkit.mapbox.ToolkitValue
import com.solnevel.toolkit.mapbox.annotations.ToolkitCircleAnnotation
import com.solnevel.toolkit.mapbox.annotations.ToolkitCircleAnnotationOptions
import com.solnevel.toolkit.mapbox.annotations.ToolkitPointAnnotation
import com.solnevel.toolkit.mapbox.annotations.ToolkitPointAnnotationOptions
import com.solnevel.toolkit.mapbox.annotations.ToolkitPolygonAnnotation
import com.solnevel.toolkit.mapbox.annotations.ToolkitPolygonAnnotationOptions
import com.solnevel.toolkit.mapbox.annotations.ToolkitPolylineAnnotation
import com.solnevel.toolkit.mapbox.annotations.ToolkitPolylineAnnotationOptions
import com.solnevel.toolkit.mapbox.layers.ToolkitCirclePitchAlignment
import com.solnevel.toolkit.mapbox.layers.ToolkitCirclePitchScale
import com.solnevel.toolkit.mapbox.layers.ToolkitCircleTranslateAnchor
import com.solnevel.toolkit.mapbox.layers.ToolkitIconAnchor
import com.solnevel.toolkit.mapbox.layers.ToolkitIconPitchAlignment
import com.solnevel.toolkit.mapbox.layers.ToolkitIconRotationAlignment
import com.solnevel.toolkit.mapbox.layers.ToolkitIconTextFit
import com.solnevel.toolkit.mapbox.layers.ToolkitIconTranslateAnchor
import com.solnevel.toolkit.mapbox.layers.ToolkitLineCap
import com.solnevel.toolkit.mapbox.layers.ToolkitLineJoin
import com.solnevel.toolkit.mapbox.layers.ToolkitRasterResampling
import com.solnevel.toolkit.mapbox.layers.ToolkitSymbolPlacement
import com.solnevel.toolkit.mapbox.layers.ToolkitSymbolZOrder
import com.solnevel.toolkit.mapbox.layers.ToolkitTextAnchor
import com.solnevel.toolkit.mapbox.layers.ToolkitTextJustify
import com.solnevel.toolkit.mapbox.layers.ToolkitTextPitchAlignment
import com.solnevel.toolkit.mapbox.layers.ToolkitTextRotationAlignment
import com.solnevel.toolkit.mapbox.layers.ToolkitTextTransform
import com.solnevel.toolkit.mapbox.layers.ToolkitTextTranslateAnchor
import com.solnevel.toolkit.mapbox.layers.ToolkitVisibility
import com.solnevel.toolkit.mapbox.ornaments.ToolkitAttributionSettings
import com.solnevel.toolkit.mapbox.ornaments.ToolkitCompassSettings
import com.solnevel.toolkit.mapbox.ornaments.ToolkitLogoSettings
import com.solnevel.toolkit.mapbox.ornaments.ToolkitScaleBarSettings
import com.solnevel.toolkit.mapbox.services.ToolkitHttpRequest
import com.solnevel.toolkit.mapbox.services.ToolkitHttpRequestError
import com.solnevel.toolkit.mapbox.services.ToolkitHttpResponse
import com.solnevel.toolkit.mapbox.services.ToolkitHttpResponseData
import com.solnevel.toolkit.mapbox.sources.ToolkitScheme
import com.solnevel.toolkit.mapbox.styles.ToolkitBoundingBox
import com.solnevel.toolkit.mapbox.styles.ToolkitCoordinateBounds
import com.solnevel.toolkit.mapbox.styles.ToolkitCoordinateBoundsZoom
import com.solnevel.toolkit.mapbox.styles.ToolkitFeature
import com.solnevel.toolkit.mapbox.styles.ToolkitFeatureCollection
import com.solnevel.toolkit.mapbox.styles.ToolkitGeometry
import com.solnevel.toolkit.mapbox.styles.ToolkitLineString
import com.solnevel.toolkit.mapbox.styles.ToolkitMultiLineString
import com.solnevel.toolkit.mapbox.styles.ToolkitMultiPoint
import com.solnevel.toolkit.mapbox.styles.ToolkitMultiPolygon
import com.solnevel.toolkit.mapbox.styles.ToolkitPoint
import com.solnevel.toolkit.mapbox.styles.ToolkitPolygon
import com.solnevel.toolkit.mapbox.styles.ToolkitPromoteId
import com.solnevel.toolkit.mapbox.styles.ToolkitStyle

/**
 * Map-load success and failure event data are each handed whole to a toolkit event type, so
 * callers never handle the Mapbox event classes directly.
 */
fun com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData.toToolkitMapLoadedEventData() =
  ToolkitMapLoadedEventData(this)

fun com.mapbox.maps.extension.observable.eventdata.MapLoadingErrorEventData.toToolkitMapLoadingErrorEventData() =
  ToolkitMapLoadingErrorEventData(this)

/**
 * The same Mapbox Point can become either a LocationCoordinate2D or a ToolkitPoint; both are built
 * by passing the point to the target's constructor, so pick by the type the caller expects.
 */
fun com.mapbox.geojson.Point.toLocation(): LocationCoordinate2D = LocationCoordinate2D(this)
fun com.mapbox.geojson.Point.toToolkitPoint(): ToolkitPoint = ToolkitPoint(this)
/**
 * The remaining GeoJSON geometry kinds follow the same pattern: each Mapbox class maps to the
 * toolkit class of the same shape, built by passing the original to its constructor.
 */
fun com.mapbox.geojson.MultiPoint.toToolkitMultiPoint(): ToolkitMultiPoint = ToolkitMultiPoint(this)
fun com.mapbox.geojson.LineString.toToolkitLineString(): ToolkitLineString = ToolkitLineString(this)
fun com.mapbox.geojson.MultiLineString.toToolkitMultiLineString(): ToolkitMultiLineString =
  ToolkitMultiLineString(this)

fun com.mapbox.geojson.Polygon.toToolkitPolygon(): ToolkitPolygon = ToolkitPolygon(this)
fun com.mapbox.geojson.MultiPolygon.toToolkitMultiPolygon(): ToolkitMultiPolygon =
  ToolkitMultiPolygon(this)

fun com.mapbox.maps.CoordinateBounds.toToolkitCoordinateBounds(): ToolkitCoordinateBounds =
  ToolkitCoordinateBounds(this)

fun com.mapbox.maps.CoordinateBoundsZoom.toToolkitCoordinateBoundsZoom(): ToolkitCoordinateBoundsZoom =
  ToolkitCoordinateBoundsZoom(this)

fun com.mapbox.geojson.BoundingBox.toToolkitBoundingBox(): ToolkitBoundingBox =
  ToolkitBoundingBox(this)

/**
 * Debug options go through a companion factory rather than a constructor, unlike the geometry
 * wrappers above.
 */
fun com.mapbox.maps.MapDebugOptions.toToolkitMapDebugOptions(): ToolkitMapDebugOptions =
  ToolkitMapDebugOptions.fromMapDebugOptions(this)

/**
 * A tile ID is not wrapped; its zoom, x and y fields are read and passed as three separate
 * constructor arguments.
 */
fun com.mapbox.maps.extension.observable.model.TileID.toToolkitTileID(): ToolkitTileID =
  ToolkitTileID(zoom, x, y)

/**
 * Geometry, Feature and FeatureCollection each map to their toolkit counterpart one to one, so a
 * collection converts as a single object rather than feature by feature here.
 */
fun com.mapbox.geojson.Geometry.toToolkitGeometry(): ToolkitGeometry = ToolkitGeometry(this)
fun com.mapbox.geojson.Feature.toToolkitFeature(): ToolkitFeature = ToolkitFeature(this)
fun com.mapbox.geojson.FeatureCollection.toToolkitFeatureCollection(): ToolkitFeatureCollection =
  ToolkitFeatureCollection(this)

/**
 * Image, None and Value from the bindgen and maps layers are each passed whole to a toolkit
 * constructor.
 */
fun com.mapbox.maps.Image.toToolkitImage(): ToolkitImage = ToolkitImage(this)
fun com.mapbox.bindgen.None.toToolkitNone(): ToolkitNone = ToolkitNone(this)
fun com.mapbox.bindgen.Value.toToolkitValue(): ToolkitValue = ToolkitValue(this)
/**
 * Layer property enums are translated by a fromX factory on the toolkit type, and every such
 * function below follows this pattern.
 */
fun com.mapbox.maps.extension.style.layers.properties.generated.Visibility.toToolkitVisibility() =
  ToolkitVisibility.fromVisibility(this)

fun com.mapbox.maps.ScreenCoordinate.toToolkitScreenCoordinate() = ToolkitScreenCoordinate(this)
/**
 * Each ornament plugin's settings object (compass, scale bar, logo, attribution) is passed whole
 * to a matching toolkit settings constructor.
 */
fun com.mapbox.maps.plugin.compass.generated.CompassSettings.toToolkitCompassSettings() =
  ToolkitCompassSettings(this)

fun com.mapbox.maps.plugin.scalebar.generated.ScaleBarSettings.toToolkitScaleBarSettings() =
  ToolkitScaleBarSettings(this)

fun com.mapbox.maps.plugin.logo.generated.LogoSettings.toToolkitLogoSettings() =
  ToolkitLogoSettings(this)

fun com.mapbox.maps.plugin.attribution.generated.AttributionSettings.toToolkitAttributionSettings() =
  ToolkitAttributionSettings(this)

/**
 * Live annotations and their option builders have separate adapters, so an annotation and the
 * options that describe it map to two different toolkit types.
 */
fun com.mapbox.maps.plugin.annotation.generated.PointAnnotation.toToolkitPointAnnotation() =
  ToolkitPointAnnotation(this)

fun com.mapbox.maps.plugin.annotation.generated.CircleAnnotation.toToolkitCircleAnnotation() =
  ToolkitCircleAnnotation(this)

fun com.mapbox.maps.plugin.annotation.generated.PolygonAnnotation.toToolkitPolygonAnnotation() =
  ToolkitPolygonAnnotation(this)

fun com.mapbox.maps.plugin.annotation.generated.PolylineAnnotation.toToolkitPolylineAnnotation() =
  ToolkitPolylineAnnotation(this)

fun com.mapbox.maps.plugin.annotation.generated.CircleAnnotationOptions.toToolkitCircleAnnotationOptions() =
  ToolkitCircleAnnotationOptions(this)

fun com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationOptions.toToolkitPolygonAnnotationOptions() =
  ToolkitPolygonAnnotationOptions(this)

fun com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions.toToolkitPolylineAnnotationOptions() =
  ToolkitPolylineAnnotationOptions(this)

fun com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions.toToolkitPointAnnotationOptions() =
  ToolkitPointAnnotationOptions(this)

/**
 * HTTP request, response, error and response data, plus queried features and cancelables, are each
 * passed to a toolkit constructor of the same kind.
 */
fun com.mapbox.common.HttpRequest.toToolkitHttpRequest() = ToolkitHttpRequest(this)
fun com.mapbox.common.HttpResponse.toToolkitHttpResponse() = ToolkitHttpResponse(this)
fun com.mapbox.common.HttpRequestError.toToolkitHttpRequestError() = ToolkitHttpRequestError(this)
fun com.mapbox.common.HttpResponseData.toToolkitHttpResponseData() = ToolkitHttpResponseData(this)
fun com.mapbox.maps.QueriedFeature.toToolkitQueriedFeature() = ToolkitQueriedFeature(this)
fun com.mapbox.common.Cancelable.toToolkitCancelable() = ToolkitCancelable(this)

/**
 * Source tile schemes use the factory pattern, like the layer enums.
 */
fun com.mapbox.maps.extension.style.sources.generated.Scheme.toToolkitScheme() =
  ToolkitScheme.fromScheme(this)

/**
 * Line join and cap settings for line layers, each mapped by its own factory.
 */
fun com.mapbox.maps.extension.style.layers.properties.generated.LineJoin.toToolkitLineJoin() =
  ToolkitLineJoin.fromLineJoin(this)

fun com.mapbox.maps.extension.style.layers.properties.generated.LineCap.toToolkitLineCap() =
  ToolkitLineCap.fromLineCap(this)

/**
 * Symbol layer text and icon settings (translate anchor, transform, rotation and pitch alignment,
 * anchor, justify, z-order, placement, text fit) each have one adapter that delegates to the
 * matching toolkit factory.
 */
fun com.mapbox.maps.extension.style.layers.properties.generated.TextTranslateAnchor.toToolkitTextTranslateAnchor() =
  ToolkitTextTranslateAnchor.fromTextTranslateAnchor(this)

fun com.mapbox.maps.extension.style.layers.properties.generated.IconTranslateAnchor.toToolkitIconTranslateAnchor() =
  ToolkitIconTranslateAnchor.fromIconTranslateAnchor(this)

fun com.mapbox.maps.extension.style.layers.properties.generated.TextTransform.toToolkitTextTransform() =
  ToolkitTextTransform.fromTextTransform(this)

fun com.mapbox.maps.extension.style.layers.properties.generated.TextRotationAlignment.toToolkitTextRotationAlignment() =
  ToolkitTextRotationAlignment.fromTextRotationAlignment(this)

fun com.mapbox.maps.extension.style.layers.properties.generated.TextPitchAlignment.toToolkitTextPitchAlignment() =
  ToolkitTextPitchAlignment.fromTextPitchAlignment(this)

fun com.mapbox.maps.extension.style.layers.properties.generated.TextAnchor.toToolkitTextAnchor() =
  ToolkitTextAnchor.fromTextAnchor(this)

fun com.mapbox.maps.extension.style.layers.properties.generated.TextJustify.toToolkitTextJustify() =
  ToolkitTextJustify.fromTextJustify(this)

fun com.mapbox.maps.extension.style.layers.properties.generated.SymbolZOrder.toToolkitSymbolZOrder() =
  ToolkitSymbolZOrder.fromSymbolZOrder(this)

fun com.mapbox.maps.extension.style.layers.properties.generated.SymbolPlacement.toToolkitSymbolPlacement() =
  ToolkitSymbolPlacement.fromSymbolPlacement(this)

fun com.mapbox.maps.extension.style.layers.properties.generated.IconTextFit.toToolkitIconTextFit() =
  ToolkitIconTextFit.fromIconTextFit(this)

fun com.mapbox.maps.extension.style.layers.properties.generated.IconRotationAlignment.toToolkitIconRotationAlignment() =
  ToolkitIconRotationAlignment.fromIconRotationAlignment(this)

fun com.mapbox.maps.extension.style.layers.properties.generated.IconPitchAlignment.toToolkitIconPitchAlignment() =
  ToolkitIconPitchAlignment.fromIconPitchAlignment(this)

fun com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor.toToolkitIconAnchor() =
  ToolkitIconAnchor.fromIconAnchor(this)

/**
 * Circle layer settings (translate anchor, pitch scale, pitch alignment) are mapped the same way.
 */
fun com.mapbox.maps.extension.style.layers.properties.generated.CircleTranslateAnchor.toToolkitCircleTranslateAnchor() =
  ToolkitCircleTranslateAnchor.fromCircleTranslateAnchor(this)

fun com.mapbox.maps.extension.style.layers.properties.generated.CirclePitchScale.toToolkitCirclePitchScale() =
  ToolkitCirclePitchScale.fromCirclePitchScale(this)

fun com.mapbox.maps.extension.style.layers.properties.generated.CirclePitchAlignment.toToolkitCirclePitchAlignment() =
  ToolkitCirclePitchAlignment.fromCirclePitchAlignment(this)

/**
 * PromoteId goes through a constructor, not a factory, even though it sits among the enum
 * adapters.
 */
fun com.mapbox.maps.extension.style.types.PromoteId.toToolkitPromoteId() = ToolkitPromoteId(this)
fun com.mapbox.maps.extension.style.layers.properties.generated.RasterResampling.toToolkitRasterResampling() =
  ToolkitRasterResampling.fromRasterResampling(this)

/**
 * Resource options are passed whole to a toolkit constructor.
 */
fun com.mapbox.maps.ResourceOptions.toToolkitResourceOptions() = ToolkitResourceOptions(this)
/**
 * Each load error constant maps to the toolkit constant of the same name. The `when` has no else
 * branch, so it compiles only while it covers every constant; if the Mapbox enum gains a value,
 * this line stops compiling until a branch is added.
 */
fun com.mapbox.maps.extension.observable.model.MapLoadErrorType.toToolkitMapLoadErrorType() =
  when (this) {
    com.mapbox.maps.extension.observable.model.MapLoadErrorType.STYLE ->
      ToolkitMapLoadErrorType.STYLE

    com.mapbox.maps.extension.observable.model.MapLoadErrorType.SPRITE ->
      ToolkitMapLoadErrorType.SPRITE

    com.mapbox.maps.extension.observable.model.MapLoadErrorType.SOURCE ->
      ToolkitMapLoadErrorType.SOURCE

    com.mapbox.maps.extension.observable.model.MapLoadErrorType.TILE ->
      ToolkitMapLoadErrorType.TILE

    com.mapbox.maps.extension.observable.model.MapLoadErrorType.GLYPHS ->
      ToolkitMapLoadErrorType.GLYPHS
  }

/**
 * A Style is passed whole to a toolkit constructor.
 */
fun com.mapbox.maps.Style.toToolkitStyle() = ToolkitStyle(this)

/**
 * AppCompatResources resolves the resource, including vector drawables. A null drawable from that
 * lookup flows into the converter, which then returns null.
 */
fun bitmapFromDrawableRes(context: Context, resourceId: Int) =
  convertDrawableToBitmap(AppCompatResources.getDrawable(context, resourceId))


/**
 * Returns null when the drawable is null, or when it is not a BitmapDrawable and has no constant
 * state to copy. Otherwise the result is either the drawable's own bitmap or a freshly drawn one.
 */
fun convertDrawableToBitmap(sourceDrawable: Drawable?): Bitmap? {
  if (sourceDrawable == null) {
    return null
  }
  // A BitmapDrawable already holds pixels, so its bitmap is returned as is. That bitmap is shared
  // with the drawable, so changing it also changes what the drawable shows.
  return if (sourceDrawable is BitmapDrawable) {
    return sourceDrawable.bitmap
  } else {
// copying drawable object to not manipulate on the same reference
    val constantState = sourceDrawable.constantState ?: return null
    // newDrawable builds a second instance from the shared state, and mutate gives it its own
    // state. Setting bounds and drawing below therefore leave the caller's drawable and other
    // users of that resource untouched.
    val drawable = constantState.newDrawable().mutate()
    // The bitmap takes the drawable's intrinsic size, so the drawable must report a positive width
    // and height or createBitmap throws. ARGB_8888 keeps transparency at 4 bytes per pixel; a 24
    // by 24 icon, for example, takes 24 × 24 × 4 = 2304 bytes.
    val bitmap: Bitmap = Bitmap.createBitmap(
      drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
    )
    // The canvas writes straight into the new bitmap's pixels.
    val canvas = Canvas(bitmap)
    // A drawable paints only within its bounds, so setting them to the full canvas size makes it
    // fill the bitmap exactly; a 48 by 32 drawable gets bounds 0, 0, 48, 32.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    // The new bitmap belongs to the caller and shares no pixels with the source drawable.
    bitmap
  }
}
