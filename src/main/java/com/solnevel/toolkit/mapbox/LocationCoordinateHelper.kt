/*
 * Spherical-earth geometry over LocationCoordinate2D: great-circle distance, the point reached
 * from a start along a bearing, circle outlines, and unit conversion. Every length passes through
 * radians of arc via a factor table keyed by DistanceUnitsOfMeasure. destination and
 * getCircleCoordinates build on lengthToRadians and the degree/radian helpers.
 */
package com.solnevel.toolkit.mapbox

import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

open class LocationCoordinateHelper {
    companion object {
        /**
         * This radius is in meters, since the Meters factor is this value unchanged.
         */
        const val earthRadius = 6371008.8
        /**
         * Multiplying radians of arc by a factor gives a length in that unit, and dividing a
         * length by it gives radians. Each of the eleven enum constants has an entry, so the null
         * branches below are not taken with this map.
         */
        private var factors = hashMapOf(
                DistanceUnitsOfMeasure.Centimeters to earthRadius * 100, DistanceUnitsOfMeasure.Degrees to 180 / Math.PI, DistanceUnitsOfMeasure.Feet to earthRadius * 3.28084, DistanceUnitsOfMeasure.Inches to earthRadius * 39.37, DistanceUnitsOfMeasure.Kilometers to earthRadius / 1000, DistanceUnitsOfMeasure.Meters to earthRadius, DistanceUnitsOfMeasure.Miles to earthRadius / 1609.344, DistanceUnitsOfMeasure.Millimeters to earthRadius * 1000, DistanceUnitsOfMeasure.NauticalMiles to earthRadius / 1852, DistanceUnitsOfMeasure.Radians to 1.0, DistanceUnitsOfMeasure.Yards to earthRadius * 1.0936
        )

        /**
         * Returns `steps` points, starting due north (bearing 0) and lowering the bearing by
         * 360/steps each time, for example by 5.625 degrees for 64 steps. The first point is not
         * repeated at the end, and steps of zero or less give an empty list.
         */
        fun getCircleCoordinates(center: LocationCoordinate2D, radius: Double, steps: Int = 64, units: DistanceUnitsOfMeasure) : List<LocationCoordinate2D> {
            val results = mutableListOf<LocationCoordinate2D>()
            for (i in 0 until steps) {
                results.add(destination(center, radius, -360.0 * i / steps, units))
            }
            return results.toList()
        }

        /**
         * Haversine formula: a is the squared half-chord and c the central angle in radians, which
         * is then scaled to the requested unit.
         */
        fun distance(from: LocationCoordinate2D, to: LocationCoordinate2D, units: DistanceUnitsOfMeasure) : Double? {
            val dLat = degreesToRadians(to.latitude - from.latitude)
            val dLon = degreesToRadians(to.longitude - from.longitude)
            val lat1 = degreesToRadians(from.latitude)
            val lat2 = degreesToRadians(to.latitude)

            val a = sin(dLat / 2).pow(2) + sin(dLon / 2).pow(2) * cos(lat1) * cos(lat2)
            val c = 2 * atan2(sqrt(a), sqrt(1 - a))

            return  radiansToLength(c, units)
        }

        fun destination(coordinate: LocationCoordinate2D, distance: Double, bearing: Double, units: DistanceUnitsOfMeasure) : LocationCoordinate2D {
            val longitudeRadians = degreesToRadians(coordinate.longitude)
            val latitudeRadians = degreesToRadians(coordinate.latitude)
            val bearingRadians = degreesToRadians(bearing)

            // If the unit has no factor, this falls back to zero distance, so the start point is
            // returned.
            val distanceRadians = lengthToRadians(distance, units) ?: 0.0

            val latitude2 = asin(sin(latitudeRadians) * cos(distanceRadians) + cos(latitudeRadians) * sin(distanceRadians) * cos(bearingRadians))
            val longitude2 = longitudeRadians + atan2(sin(bearingRadians) * sin(distanceRadians) * cos(latitudeRadians), cos(distanceRadians) - sin(latitudeRadians) * sin(latitude2))

            return LocationCoordinate2D(radiansToDegrees(latitude2), radiansToDegrees(longitude2))
        }

        fun convertLength(length: Double, originalUnit: DistanceUnitsOfMeasure, toUnit: DistanceUnitsOfMeasure) : Double? {
            // Negative lengths give null. For example, 1000 Meters to Kilometers is
            // 1000/earthRadius radians times earthRadius/1000, which is 1.0.
            if (length < 0)
                return null
            var distanceRadians = lengthToRadians(length, originalUnit)
            if (distanceRadians != null)
                return radiansToLength(distanceRadians, toUnit)
            return null
        }

        fun radiansToLength(radians: Double, units: DistanceUnitsOfMeasure) : Double? {
            if (factors.containsKey(units))
                return radians * factors[units]!!
            return null
        }

        fun lengthToRadians(distance: Double, units: DistanceUnitsOfMeasure) : Double? {
            if (factors.containsKey(units))
                return distance / factors[units]!!
            return null
        }

        fun lengthToDegrees(distance: Double, units: DistanceUnitsOfMeasure) : Double?{
            var distanceRadians: Double? = lengthToRadians(distance, units)
            if (distanceRadians != null)
                return radiansToDegrees(distanceRadians)
            return null
        }

        fun degreesToRadians(degrees: Double) : Double {
            // % keeps the sign of its input, so -370 becomes -10, not 350.
            var normalizedDegrees = degrees % 360
            return normalizedDegrees * Math.PI / 180
        }

        fun radiansToDegrees(radians: Double) : Double {
            // Results fall in (-360, 360) degrees, so the longitude from destination is not
            // wrapped into ±180.
            var normalizedRadians = radians % (2 * Math.PI)
            return normalizedRadians * 180 / Math.PI
        }
    }
}
