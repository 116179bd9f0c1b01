package com.solnevel.toolkit.mapbox

import android.graphics.Bitmap
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.addLayerAbove
import com.mapbox.maps.extension.style.layers.addLayerAt
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.addPersistentLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.solnevel.toolkit.mapbox.layers.ToolkitLayer
import com.solnevel.toolkit.mapbox.layers.ToolkitLayerPosition
import com.solnevel.toolkit.mapbox.sources.ToolkitSource
import com.solnevel.toolkit.mapbox.styles.ToolkitGeoJSONSourceData
import java.nio.ByteBuffer

public class MapboxViewHelper : MapboxViewOperations {

  /**
   * Lateinit, so calling any member before mapView is assigned throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var mapView: MapView

  override fun getImageFromBitmap(bitmap: Bitmap): ToolkitImage {
    // The buffer holds exactly the raw pixels in the bitmap's own config, with no header or
    // compression. For example, a 100x50 ARGB_8888 bitmap uses 4 bytes per pixel, giving 20000
    // bytes.
    val buffer = ByteBuffer.allocate(bitmap.byteCount)
    bitmap.copyPixelsToBuffer(buffer)
    return ToolkitImage(
      width = bitmap.width,
      height = bitmap.height,
      data = buffer.array()
    )
  }

  override fun addStyleImage(
    imageId: String,
    scale: Float,
    image: ToolkitImage,
    sdf: Boolean,
    stretchX: List<ToolkitImageStretches>,
    stretchY: List<ToolkitImageStretches>,
    content: ToolkitImageContent?
  ): ToolkitExpected<String, ToolkitNone>? {
    // These shadow the parameters with their converted forms, so the original lists are not
    // visible below this point.
    val stretchX = stretchX.map { it.toImageStretches() }
    val stretchY = stretchY.map { it.toImageStretches() }
    // A null result means no style is loaded, which is different from a returned Expected that
    // carries an error string. The other style calls below follow the same rule.
    return mapView.mapboxMap.style?.addStyleImage(
      imageId,
      scale = scale,
      image = image.toImage(),
      sdf = sdf,
      stretchX = stretchX,
      stretchY = stretchY,
      content = content?.toImageContent()
    )?.let { getToolkitExpectedNone(it) }
  }

  override fun addStyleImage(
    imageId: String,
    scale: Float,
    bitmap: Bitmap,
    sdf: Boolean,
    stretchX: List<ToolkitImageStretches>,
    stretchY: List<ToolkitImageStretches>,
    content: ToolkitImageContent?
  ): ToolkitExpected<String, ToolkitNone>? {
    // Copies the bitmap's pixels into a ToolkitImage first, so a large bitmap costs a full extra
    // copy.
    return addStyleImage(imageId,scale,getImageFromBitmap(bitmap),sdf,stretchX, stretchY, content)
  }

  override fun addImage(
    imageId: String,
    image: ToolkitImage,
    sdf: Boolean
  ): ToolkitExpected<String, ToolkitNone>? {
    return  mapView.mapboxMap.style?.addImage(
      imageId,
      image.toImage(),
      sdf
    )?.let { getToolkitExpectedNone(it) }
  }

  override fun addImage(
    imageId: String,
    bitmap: Bitmap,
    sdf: Boolean
  ): ToolkitExpected<String, ToolkitNone>? {
    return  mapView.mapboxMap.style?.addImage(imageId, bitmap, sdf)?.let { getToolkitExpectedNone(it) }
  }

  override fun addImage(imageId: String, image: ToolkitImage): ToolkitExpected<String, ToolkitNone>? {
    return  mapView.mapboxMap.style?.addImage(imageId, image.toImage())?.let { getToolkitExpectedNone(it) }
  }

  override fun addImage(imageId: String, bitmap: Bitmap): ToolkitExpected<String, ToolkitNone>? {
    return  mapView.mapboxMap.style?.addImage(imageId, bitmap)?.let { getToolkitExpectedNone(it) }
  }

  override fun getStyleImage(imageId: String): ToolkitImage? =
    mapView.mapboxMap.style?.getStyleImage(imageId)?.let {
      ToolkitImage(it)
    }

  override fun removeStyleImage(imageId: String): ToolkitExpected<String, ToolkitNone>? =
    mapView.mapboxMap.style?.removeStyleImage(imageId)?.let { getToolkitExpectedNone(it) }

  /**
   * With no style loaded, this reports false instead of null.
   */
  override fun hasStyleImage(imageId: String) =
    mapView.mapboxMap.style?.hasStyleImage(imageId) ?: false

  override fun setStyleJSON(json: String) {
    mapView.mapboxMap.style?.setStyleJSON(json)
  }

  override fun setStyleLayerProperties(
    layerId: String,
    properties: ToolkitValue
  ): ToolkitExpected<String, ToolkitNone>? {
    return  mapView.mapboxMap.style?.setStyleLayerProperties(layerId, properties.toValue())?.let { getToolkitExpectedNone(it) }
  }

  override fun getStyleSourceProperty(
    sourceId: String,
    property: String
  ):ToolkitStylePropertyValue? {
    return mapView.mapboxMap.style?.getStyleSourceProperty(sourceId, property)?.let {
      ToolkitStylePropertyValue(it)
    }
  }

  override fun setStyleSourceProperty(
    sourceId: String,
    property: String,
    value: ToolkitValue
  ): ToolkitExpected<String, ToolkitNone>? {
    return mapView.mapboxMap.style?.setStyleSourceProperty(sourceId, property, value.toValue())?.let { getToolkitExpectedNone(it) }
  }

  override fun addPersistentStyleLayer(
    properties: ToolkitValue,
    layerPosition: ToolkitLayerPosition?
  ): ToolkitExpected<String, ToolkitNone>? {
    return mapView.mapboxMap.style?.addPersistentStyleLayer(properties.toValue(), layerPosition?.toLayerPosition())?.let { getToolkitExpectedNone(it) }
  }

  override fun isStyleLayerPersistent(layerId: String): ToolkitExpected<String, Boolean>? {
    return mapView.mapboxMap.style?.isStyleLayerPersistent(layerId)?.let {
      ToolkitExpected(it)
    }
  }

  override fun getStyleSourceProperties(sourceId: String): ToolkitExpected<String, ToolkitValue>? {
    return mapView.mapboxMap.style?.getStyleSourceProperties(sourceId)?.let { getToolkitExpectedValue(it) }
  }

  override fun setStyleSourceProperties(
    sourceId: String,
    properties: ToolkitValue
  ): ToolkitExpected<String, ToolkitNone>? {
    return mapView.mapboxMap.style?.setStyleSourceProperties(sourceId, properties.toValue())?.let { getToolkitExpectedNone(it) }
  }

  override fun setStyleGeoJSONSourceData(
    sourceId: String,
    data: ToolkitGeoJSONSourceData
  ): ToolkitExpected<String, ToolkitNone>? {
    return mapView.mapboxMap.style?.setStyleGeoJSONSourceData(sourceId, data.toGeoJSONSourceData())?.let { getToolkitExpectedNone(it) }
  }

  /**
   * With no style, this returns false, the same as a style that has not finished loading.
   */
  override fun isStyleLoaded(): Boolean {
    return mapView.mapboxMap.style?.isStyleLoaded() ?: false
  }

  override fun updateStyleImageSourceImage(
    layerId: String,
    image: ToolkitImage
  ): ToolkitExpected<String, ToolkitNone>? {
    return mapView.mapboxMap.style?.updateStyleImageSourceImage(layerId, image.toImage())?.let { getToolkitExpectedNone(it) }
  }

  override fun moveStyleLayer(layerId: String) {
    // The LayerPosition has no above, below or index set.
    mapView.mapboxMap.style?.moveStyleLayer(layerId, LayerPosition(null, null, null))
  }

  override fun moveStyleLayer(layerId: String, position: ToolkitLayerPosition) {
    mapView.mapboxMap.style?.moveStyleLayer(layerId, position.toLayerPosition())
  }

  override fun moveStyleLayer(layer: ToolkitLayer, position: ToolkitLayerPosition) {
    mapView.mapboxMap.style?.moveStyleLayer(layer.layerId, position.toLayerPosition())
  }

  override fun addLayer(layer: ToolkitLayer) {
    mapView.mapboxMap.style?.let { it.addLayer(layer.toLayer()) }
  }

  override fun addLayer(layer: ToolkitLayer, position: ToolkitLayerPosition) {
    // Only one placement is used. The precedence is above, then below, then index at, and a plain
    // add on top when none is set.
    val layerPosition = position.toLayerPosition()
    // Inside run, `this` is the anchor layer id or the index, while `it` is the style.
    layerPosition.above?.run {
      mapView.mapboxMap.style?.let { it.addLayerAbove(layer.toLayer(), this) }
    } ?: layerPosition.below?.run {
      mapView.mapboxMap.style?.let { it.addLayerBelow(layer.toLayer(), this) }
    } ?: layerPosition.at?.run {
      mapView.mapboxMap.style?.let { it.addLayerAt(layer.toLayer(), this) }
    } ?: mapView.mapboxMap.style?.let { it.addLayer(layer.toLayer()) }
  }

  override fun addPersistentLayer(
    layer: ToolkitLayer,
    position: ToolkitLayerPosition?
  ) {
    mapView.mapboxMap.style?.let { it.addPersistentLayer(layer.toLayer(), position?.toLayerPosition()) }
  }

  override fun removeStyleLayer(layerId: String) {
    mapView.mapboxMap.style?.removeStyleLayer(layerId)
  }

  override fun layerExists(layerId: String) = mapView.mapboxMap.style?.styleLayerExists(layerId) ?: false

  override fun addSource(source: ToolkitSource) {
    mapView.mapboxMap.style?.let { it.addSource(source.toBaseSource()) }
  }

  override fun <T : ToolkitSource> addSourceAs(source: T) {
    mapView.mapboxMap.style?.let { it.addSource(source.toSource()) }
  }

  /**
   * Null covers two cases, no style loaded and no layer with this id, and callers cannot tell them
   * apart.
   */
  override fun getLayer(layerId: String): ToolkitLayer? = (mapView.mapboxMap.style)?.let { style -> style.getLayer(layerId)?.let {  ToolkitLayer.from(it) } }
}
