/*
 * Mirrors the Mapbox Scheme enum with two entries, XYZ and TMS, mapping each one-to-one in both
 * directions; value keeps each entry's lowercase string form.
 */
package com.solnevel.toolkit.mapbox.sources

import com.mapbox.maps.extension.style.sources.generated.Scheme

enum class ToolkitScheme(val value: String) {
    XYZ("xyz"),
    TMS("tms");

    internal fun toScheme() : Scheme {
        return when (this) {
            XYZ -> Scheme.XYZ
            TMS -> Scheme.TMS
        }
    }

    companion object {
        internal fun fromScheme(scheme: Scheme) : ToolkitScheme {
            return when (scheme) {
                Scheme.XYZ -> XYZ
                Scheme.TMS -> TMS
            }
        }
    }
}
