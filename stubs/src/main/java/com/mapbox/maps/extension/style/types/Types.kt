// Stand-in for the Mapbox Maps SDK: the style DSL's formatted text and promote-id types.
package com.mapbox.maps.extension.style.types

/** Formatted text, kept as its plain text. */
class Formatted(val text: String = "")

/** The feature property to use as the feature id, for one source layer or for all. */
class PromoteId(val propertyName: String, val sourceId: String? = null) {
  internal fun toObject(): Any = sourceId?.let { mapOf(it to propertyName) } ?: propertyName
}
