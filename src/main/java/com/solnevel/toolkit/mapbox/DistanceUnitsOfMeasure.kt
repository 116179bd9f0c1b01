/*
 * Length units, plus angular Degrees and Radians, accepted by LocationCoordinateHelper's
 * conversions.
 */
package com.solnevel.toolkit.mapbox

enum class DistanceUnitsOfMeasure {
    Millimeters,
    Centimeters,
    Inches,
    Feet,
    Yards,
    Meters,
    Kilometers,
    Miles,
    Degrees,
    Radians,
    NauticalMiles
}
