// Stand-in for the Mapbox Maps SDK: the style DSL's terrain and the Style functions for it.
package com.mapbox.maps.extension.style.terrain.generated

import com.mapbox.bindgen.Value
import com.mapbox.maps.Style

class Terrain(val sourceId: String) {
  internal var properties = hashMapOf("source" to Value(sourceId))

  val exaggeration: Double? get() = (properties["exaggeration"]?.contents as? Number)?.toDouble()
  fun exaggeration(exaggeration: Double) = apply { properties["exaggeration"] = Value(exaggeration) }
}

/** Sets the terrain and binds it to the style's copy of its properties. */
fun Style.setTerrain(terrain: Terrain) {
  // A failed setStyleTerrain leaves the terrain unbound and throws nothing; the SDK's setTerrain
  // throws a MapboxStyleException.
  if (setStyleTerrain(Value(terrain.properties)).isValue) terrain.properties = this.terrain!!
}

/** The style's terrain if it is on [sourceId], else null. */
fun Style.getTerrain(sourceId: String): Terrain? =
  terrain?.takeIf { it["source"]?.contents == sourceId }?.let { stored -> Terrain(sourceId).also { it.properties = stored } }

fun Style.removeTerrain() {
  terrain = null
}
