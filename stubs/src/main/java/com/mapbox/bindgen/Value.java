// Stand-in for the Mapbox Maps SDK (bindgen): a dynamic value, as the style API takes and gives it.
// Its contents are null, a Boolean, Long, Double, String, List<Value> or HashMap<String, Value>.
package com.mapbox.bindgen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Unlike the Mapbox SDK's Value, this one has no fromJson or toJson for reading or writing JSON
 * text.
 */
public final class Value {
  private final Object contents;

  public Value(double value) { this.contents = value; }

  public Value(long value) { this.contents = value; }

  public Value(boolean value) { this.contents = value; }

  public Value(String value) { this.contents = value; }

  public Value(List<Value> value) { this.contents = new ArrayList<>(value); }

  public Value(HashMap<String, Value> value) { this.contents = new HashMap<>(value); }

  private Value() { this.contents = null; }

  public static Value valueOf(double value) { return new Value(value); }

  public static Value valueOf(long value) { return new Value(value); }

  public static Value valueOf(boolean value) { return new Value(value); }

  public static Value valueOf(String value) { return new Value(value); }

  public static Value valueOf(List<Value> value) { return new Value(value); }

  public static Value valueOf(HashMap<String, Value> value) { return new Value(value); }

  public static Value nullValue() { return new Value(); }

  public Object getContents() { return contents; }

  /** Wraps a plain Java value (numbers, strings, lists, maps, Values) as a Value. */
  public static Value fromObject(Object object) {
    if (object == null) return nullValue();
    if (object instanceof Value) return (Value) object;
    if (object instanceof Boolean) return new Value((Boolean) object);
    if (object instanceof Double || object instanceof Float) return new Value(((Number) object).doubleValue());
    if (object instanceof Number) return new Value(((Number) object).longValue());
    if (object instanceof List) {
      List<Value> list = new ArrayList<>();
      for (Object item : (List<?>) object) list.add(fromObject(item));
      return new Value(list);
    }
    if (object instanceof Map) {
      HashMap<String, Value> map = new HashMap<>();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet()) map.put(String.valueOf(entry.getKey()), fromObject(entry.getValue()));
      return new Value(map);
    }
    return new Value(object.toString());
  }

  /** The contents as plain Java values, lists and maps, with no Value inside. */
  public Object toObject() {
    if (contents instanceof List) {
      List<Object> list = new ArrayList<>();
      for (Object item : (List<?>) contents) list.add(item == null ? null : ((Value) item).toObject());
      return list;
    }
    if (contents instanceof Map) {
      HashMap<String, Object> map = new HashMap<>();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) contents).entrySet()) map.put((String) entry.getKey(), entry.getValue() == null ? null : ((Value) entry.getValue()).toObject());
      return map;
    }
    return contents;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Value && Objects.equals(contents, ((Value) other).contents);
  }

  @Override
  public int hashCode() { return Objects.hashCode(contents); }

  @Override
  public String toString() {
    if (contents instanceof String) return "\"" + contents + "\"";
    if (contents instanceof Map) {
      StringBuilder text = new StringBuilder("{");
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) contents).entrySet()) {
        if (text.length() > 1) text.append(",");
        text.append('"').append(entry.getKey()).append("\":").append(entry.getValue());
      }
      return text.append("}").toString();
    }
    return String.valueOf(contents);
  }
}
