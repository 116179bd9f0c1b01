/*
 * Builds a Mapbox ClusterOptions once, at construction, filling each omitted argument with a fixed
 * default. The result can be read within the module, but only the constructor assigns it.
 */
package com.solnevel.toolkit.mapbox.annotations

import android.graphics.Color
import com.mapbox.maps.plugin.annotation.ClusterOptions
import com.solnevel.toolkit.mapbox.ToolkitValue

import java.util.HashMap

class ToolkitClusterOptions {
	internal var clusterOptions : ClusterOptions
		private set

	constructor(
        cluster: Boolean? = null,
        clusterRadius: Long? = null,
        circleRadius: Double? = null,
        textColor: Int? = null,
        textSize: Double? = null,
        textField: ToolkitValue? = null,
        clusterMaxZoom: Long? = null,
        colorLevels: List<Pair<Int, Int>>? = null,
        clusterProperties: HashMap<String, Any>? = null
    ) {
        // The defaults are clustering on, cluster radius 50, circle radius 18.0, white text at
        // size 12.0, max zoom 14, and one colour level pairing 0 with black. For example, passing
        // only clusterRadius = 80 keeps every other default. The unnamed nulls fill their slots by
        // position, and textField and clusterProperties stay null when omitted.
        this.clusterOptions = ClusterOptions(
            cluster = cluster ?: true,
            clusterRadius = clusterRadius ?: 50L,
            null,
            circleRadius = circleRadius?: 18.0,
            null,
            textColor = textColor ?: Color.WHITE,
            null,
            textSize = textSize ?: 12.0,
            textField = textField?.toValue(),
            clusterMaxZoom = clusterMaxZoom ?: 14L,
            colorLevels = colorLevels ?: listOf(Pair(0, Color.BLACK)),
            clusterProperties = clusterProperties
        )
	}
}
