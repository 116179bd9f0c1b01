// Stand-in for the Mapbox Maps SDK's annotations plugin: a polyline annotation.
package com.mapbox.maps.plugin.annotation.generated;

import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin;
import com.mapbox.maps.plugin.annotation.Annotation;
import java.util.Map;
import java.util.List;

/**
 * Properties arrive here as a Map, while the SDK's PolylineAnnotation constructor takes a Gson
 * JsonObject of properties together with the owning manager.
 */
public class PolylineAnnotation extends Annotation<LineString> {
  PolylineAnnotation(long id, LineString geometry, Map<String, Object> properties) {
    super(id, geometry, properties);
  }

  public List<Point> getPoints() { return geometry.coordinates(); }

  public void setPoints(List<Point> points) { geometry = LineString.fromLngLats(points); }

  public Double getLineBlur() { return get("line-blur"); }

  public void setLineBlur(Double value) { set("line-blur", value); }

  public String getLineColorString() { return get("line-color"); }

  public void setLineColorString(String value) { set("line-color", value); }

  public Integer getLineColorInt() { return colorInt("line-color"); }

  public void setLineColorInt(Integer value) { setColor("line-color", value); }

  public Double getLineGapWidth() { return get("line-gap-width"); }

  public void setLineGapWidth(Double value) { set("line-gap-width", value); }

  public LineJoin getLineJoin() { return get("line-join"); }

  public void setLineJoin(LineJoin value) { set("line-join", value); }

  public Double getLineOffset() { return get("line-offset"); }

  public void setLineOffset(Double value) { set("line-offset", value); }

  public Double getLineOpacity() { return get("line-opacity"); }

  public void setLineOpacity(Double value) { set("line-opacity", value); }

  public String getLinePattern() { return get("line-pattern"); }

  public void setLinePattern(String value) { set("line-pattern", value); }

  public Double getLineSortKey() { return get("line-sort-key"); }

  public void setLineSortKey(Double value) { set("line-sort-key", value); }

  public Double getLineWidth() { return get("line-width"); }

  public void setLineWidth(Double value) { set("line-width", value); }
}
