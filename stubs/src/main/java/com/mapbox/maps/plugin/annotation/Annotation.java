// Stand-in for the Mapbox Maps SDK's annotations plugin: an annotation, with its geometry, its
// selected and draggable flags, its data and its style properties (by style-specification name).
package com.mapbox.maps.plugin.annotation;

import com.google.gson.JsonElement;
import com.mapbox.geojson.Geometry;
import com.mapbox.maps.extension.style.StyleColors;
import java.util.HashMap;
import java.util.Map;

public abstract class Annotation<T extends Geometry> {
  private final long id;
  protected T geometry;
  private boolean selected;
  private boolean draggable;
  private JsonElement data;
  protected final Map<String, Object> properties = new HashMap<>();

  protected Annotation(long id, T geometry, Map<String, Object> properties) {
    this.id = id;
    this.geometry = geometry;
    this.properties.putAll(properties);
  }

  public long getId() { return id; }

  public String getFeatureIdentifier() { return String.valueOf(id); }

  public boolean isSelected() { return selected; }

  public void setSelected(boolean selected) { this.selected = selected; }

  public boolean isDraggable() { return draggable; }

  public void setDraggable(boolean draggable) { this.draggable = draggable; }

  public JsonElement getData() { return data; }

  public void setData(JsonElement data) { this.data = data; }

  @SuppressWarnings("unchecked")
  protected <V> V get(String name) { return (V) properties.get(name); }

  protected void set(String name, Object value) {
    if (value == null) properties.remove(name); else properties.put(name, value);
  }

  protected Integer colorInt(String name) { return StyleColors.toInt(get(name)); }

  protected void setColor(String name, Integer color) { set(name, color == null ? null : StyleColors.toText(color)); }

  @Override
  public String toString() { return getClass().getSimpleName() + "{id=" + id + ", geometry=" + geometry + ", properties=" + properties + "}"; }
}
