// Stand-in for the Mapbox Maps SDK's annotations plugin: colours kept as rgba(...) text.
package com.mapbox.maps.plugin.annotation;

import android.graphics.Color;
import java.util.Locale;

final class AnnotationColors {
  private AnnotationColors() {
  }

  static String toText(int color) {
    return String.format(Locale.ROOT, "rgba(%d, %d, %d, %s)", Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0);
  }

  static Integer toInt(Object text) {
    if (!(text instanceof String)) return null;
    String value = ((String) text).trim();
    if (value.startsWith("rgba(") && value.endsWith(")")) {
      String[] parts = value.substring(5, value.length() - 1).split(",");
      return Color.argb((int) Math.round(Double.parseDouble(parts[3].trim()) * 255), Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
    }
    try {
      return Color.parseColor(value);
    } catch (IllegalArgumentException e) {
      return null;
    }
  }
}
