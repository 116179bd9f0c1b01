// Stand-in for the Mapbox Maps SDK's annotations plugin: a point annotation.
package com.mapbox.maps.plugin.annotation.generated;

import android.graphics.Bitmap;
import com.mapbox.geojson.Point;
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor;
import com.mapbox.maps.extension.style.layers.properties.generated.TextAnchor;
import com.mapbox.maps.extension.style.layers.properties.generated.TextJustify;
import com.mapbox.maps.extension.style.layers.properties.generated.TextTransform;
import com.mapbox.maps.plugin.annotation.Annotation;
import java.util.Map;
import java.util.List;

/**
 * Properties arrive here as a Map, while the SDK's PointAnnotation constructor takes a Gson
 * JsonObject of properties together with the annotation manager that owns it.
 */
public class PointAnnotation extends Annotation<Point> {
  PointAnnotation(long id, Point geometry, Map<String, Object> properties) {
    super(id, geometry, properties);
  }

  public Point getPoint() { return geometry; }

  public void setPoint(Point point) { geometry = point; }

  public IconAnchor getIconAnchor() { return get("icon-anchor"); }

  public void setIconAnchor(IconAnchor value) { set("icon-anchor", value); }

  public String getIconColorString() { return get("icon-color"); }

  public void setIconColorString(String value) { set("icon-color", value); }

  public Integer getIconColorInt() { return colorInt("icon-color"); }

  public void setIconColorInt(Integer value) { setColor("icon-color", value); }

  public Double getIconHaloBlur() { return get("icon-halo-blur"); }

  public void setIconHaloBlur(Double value) { set("icon-halo-blur", value); }

  public String getIconHaloColorString() { return get("icon-halo-color"); }

  public void setIconHaloColorString(String value) { set("icon-halo-color", value); }

  public Integer getIconHaloColorInt() { return colorInt("icon-halo-color"); }

  public void setIconHaloColorInt(Integer value) { setColor("icon-halo-color", value); }

  public Double getIconHaloWidth() { return get("icon-halo-width"); }

  public void setIconHaloWidth(Double value) { set("icon-halo-width", value); }

  public String getIconImage() { return get("icon-image"); }

  public void setIconImage(String value) { set("icon-image", value); }

  public Bitmap getIconImageBitmap() { return get("icon-image-bitmap"); }

  public void setIconImageBitmap(Bitmap value) { set("icon-image-bitmap", value); }

  public List<Double> getIconOffset() { return get("icon-offset"); }

  public void setIconOffset(List<Double> value) { set("icon-offset", value); }

  public Double getIconOpacity() { return get("icon-opacity"); }

  public void setIconOpacity(Double value) { set("icon-opacity", value); }

  public Double getIconRotate() { return get("icon-rotate"); }

  public void setIconRotate(Double value) { set("icon-rotate", value); }

  public Double getIconSize() { return get("icon-size"); }

  public void setIconSize(Double value) { set("icon-size", value); }

  public Double getSymbolSortKey() { return get("symbol-sort-key"); }

  public void setSymbolSortKey(Double value) { set("symbol-sort-key", value); }

  public TextAnchor getTextAnchor() { return get("text-anchor"); }

  public void setTextAnchor(TextAnchor value) { set("text-anchor", value); }

  public String getTextColorString() { return get("text-color"); }

  public void setTextColorString(String value) { set("text-color", value); }

  public Integer getTextColorInt() { return colorInt("text-color"); }

  public void setTextColorInt(Integer value) { setColor("text-color", value); }

  public String getTextField() { return get("text-field"); }

  public void setTextField(String value) { set("text-field", value); }

  public Double getTextHaloBlur() { return get("text-halo-blur"); }

  public void setTextHaloBlur(Double value) { set("text-halo-blur", value); }

  public String getTextHaloColorString() { return get("text-halo-color"); }

  public void setTextHaloColorString(String value) { set("text-halo-color", value); }

  public Integer getTextHaloColorInt() { return colorInt("text-halo-color"); }

  public void setTextHaloColorInt(Integer value) { setColor("text-halo-color", value); }

  public Double getTextHaloWidth() { return get("text-halo-width"); }

  public void setTextHaloWidth(Double value) { set("text-halo-width", value); }

  public TextJustify getTextJustify() { return get("text-justify"); }

  public void setTextJustify(TextJustify value) { set("text-justify", value); }

  public Double getTextLetterSpacing() { return get("text-letter-spacing"); }

  public void setTextLetterSpacing(Double value) { set("text-letter-spacing", value); }

  public Double getTextLineHeight() { return get("text-line-height"); }

  public void setTextLineHeight(Double value) { set("text-line-height", value); }

  public Double getTextMaxWidth() { return get("text-max-width"); }

  public void setTextMaxWidth(Double value) { set("text-max-width", value); }

  public List<Double> getTextOffset() { return get("text-offset"); }

  public void setTextOffset(List<Double> value) { set("text-offset", value); }

  public Double getTextOpacity() { return get("text-opacity"); }

  public void setTextOpacity(Double value) { set("text-opacity", value); }

  public Double getTextRadialOffset() { return get("text-radial-offset"); }

  public void setTextRadialOffset(Double value) { set("text-radial-offset", value); }

  public Double getTextRotate() { return get("text-rotate"); }

  public void setTextRotate(Double value) { set("text-rotate", value); }

  public Double getTextSize() { return get("text-size"); }

  public void setTextSize(Double value) { set("text-size", value); }

  public TextTransform getTextTransform() { return get("text-transform"); }

  public void setTextTransform(TextTransform value) { set("text-transform", value); }
}
