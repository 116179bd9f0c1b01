// Stand-in for the Mapbox Maps SDK: what the style DSL's layers, sources and source builders
// share, a map of their style-specification properties kept as Values; and colours, kept as
// rgba(...) text.
package com.mapbox.maps.extension.style

import android.graphics.Color
import com.mapbox.bindgen.Value

abstract class StyleProperties internal constructor(initial: Map<String, Value> = mapOf()) {
  internal var properties = HashMap(initial)

  internal fun set(name: String, value: Any?) {
    properties[name] = Value.fromObject(value)
  }

  private fun plain(name: String) = properties[name]?.toObject()
  internal fun string(name: String) = plain(name) as? String
  internal fun bool(name: String) = plain(name) as? Boolean
  internal fun double(name: String) = (plain(name) as? Number)?.toDouble()
  internal fun long(name: String) = (plain(name) as? Number)?.toLong()
  internal fun doubleList(name: String) = (plain(name) as? List<*>)?.map { (it as Number).toDouble() }
  internal fun stringList(name: String) = (plain(name) as? List<*>)?.map { it as String }
  internal fun colorInt(name: String) = StyleColors.toInt(string(name))
}

internal object StyleColors {
  /**
   * A colour is kept as this rgba text in this stub; the SDK's layer setters store an rgba
   * expression instead.
   */
  @JvmStatic
  fun toText(color: Int) = "rgba(${Color.red(color)}, ${Color.green(color)}, ${Color.blue(color)}, ${Color.alpha(color) / 255.0})"

  /** An rgba(...), rgb(...) or #hex colour as an ARGB int; null for anything else. */
  @JvmStatic
  fun toInt(text: Any?): Int? {
    if (text !is String) return null
    val parts = Regex("""rgba?\(([^)]*)\)""").matchEntire(text.trim())?.groupValues?.get(1)?.split(',')?.map { it.trim().toDouble() }
    return when {
      parts != null && parts.size >= 3 -> Color.argb(Math.round((parts.getOrNull(3) ?: 1.0) * 255).toInt(), parts[0].toInt(), parts[1].toInt(), parts[2].toInt())
      text.startsWith("#") -> try { Color.parseColor(text) } catch (e: IllegalArgumentException) { null }
      else -> null
    }
  }
}
