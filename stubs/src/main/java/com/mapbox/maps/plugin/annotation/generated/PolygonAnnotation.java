// Stand-in for the Mapbox Maps SDK's annotations plugin: a polygon annotation.
package com.mapbox.maps.plugin.annotation.generated;

import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.maps.plugin.annotation.Annotation;
import java.util.Map;
import java.util.List;

/**
 * Properties arrive here as a Map, while the SDK's PolygonAnnotation constructor takes a Gson
 * JsonObject of properties together with the owning manager.
 */
public class PolygonAnnotation extends Annotation<Polygon> {
  PolygonAnnotation(long id, Polygon geometry, Map<String, Object> properties) {
    super(id, geometry, properties);
  }

  public List<List<Point>> getPoints() { return geometry.coordinates(); }

  public void setPoints(List<List<Point>> points) { geometry = Polygon.fromLngLats(points); }

  public String getFillColorString() { return get("fill-color"); }

  public void setFillColorString(String value) { set("fill-color", value); }

  public Integer getFillColorInt() { return colorInt("fill-color"); }

  public void setFillColorInt(Integer value) { setColor("fill-color", value); }

  public Double getFillOpacity() { return get("fill-opacity"); }

  public void setFillOpacity(Double value) { set("fill-opacity", value); }

  public String getFillOutlineColorString() { return get("fill-outline-color"); }

  public void setFillOutlineColorString(String value) { set("fill-outline-color", value); }

  public Integer getFillOutlineColorInt() { return colorInt("fill-outline-color"); }

  public void setFillOutlineColorInt(Integer value) { setColor("fill-outline-color", value); }

  public String getFillPattern() { return get("fill-pattern"); }

  public void setFillPattern(String value) { set("fill-pattern", value); }

  public Double getFillSortKey() { return get("fill-sort-key"); }

  public void setFillSortKey(Double value) { set("fill-sort-key", value); }
}
