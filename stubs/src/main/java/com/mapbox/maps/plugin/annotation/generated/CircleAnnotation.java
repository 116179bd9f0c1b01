// Stand-in for the Mapbox Maps SDK's annotations plugin: a circle annotation.
package com.mapbox.maps.plugin.annotation.generated;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.annotation.Annotation;
import java.util.Map;

/**
 * Properties arrive here as a Map, while the SDK's CircleAnnotation constructor takes a Gson
 * JsonObject of properties together with the annotation manager that owns it.
 */
public class CircleAnnotation extends Annotation<Point> {
  CircleAnnotation(long id, Point geometry, Map<String, Object> properties) {
    super(id, geometry, properties);
  }

  public Point getPoint() { return geometry; }

  public void setPoint(Point point) { geometry = point; }

  public Double getCircleBlur() { return get("circle-blur"); }

  public void setCircleBlur(Double value) { set("circle-blur", value); }

  public String getCircleColorString() { return get("circle-color"); }

  public void setCircleColorString(String value) { set("circle-color", value); }

  public Integer getCircleColorInt() { return colorInt("circle-color"); }

  public void setCircleColorInt(Integer value) { setColor("circle-color", value); }

  public Double getCircleOpacity() { return get("circle-opacity"); }

  public void setCircleOpacity(Double value) { set("circle-opacity", value); }

  public Double getCircleRadius() { return get("circle-radius"); }

  public void setCircleRadius(Double value) { set("circle-radius", value); }

  public Double getCircleSortKey() { return get("circle-sort-key"); }

  public void setCircleSortKey(Double value) { set("circle-sort-key", value); }

  public String getCircleStrokeColorString() { return get("circle-stroke-color"); }

  public void setCircleStrokeColorString(String value) { set("circle-stroke-color", value); }

  public Integer getCircleStrokeColorInt() { return colorInt("circle-stroke-color"); }

  public void setCircleStrokeColorInt(Integer value) { setColor("circle-stroke-color", value); }

  public Double getCircleStrokeOpacity() { return get("circle-stroke-opacity"); }

  public void setCircleStrokeOpacity(Double value) { set("circle-stroke-opacity", value); }

  public Double getCircleStrokeWidth() { return get("circle-stroke-width"); }

  public void setCircleStrokeWidth(Double value) { set("circle-stroke-width", value); }
}
