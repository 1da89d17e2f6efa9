/*
 * A latitude and longitude in degrees, with the haversine great-circle distance to another point
 * in miles, on a spherical earth.
 */
package com.caltano.platform.util.coordinates

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** A point on the earth in degrees. */
data class SwiftlyLatLong(val latitude: Double, val longitude: Double) {
    /** Great-circle (haversine) distance to [other] in miles. */
    fun distanceInMilesTo(other: SwiftlyLatLong): Double {
        val dLat = Math.toRadians(other.latitude - latitude)
        val dLon = Math.toRadians(other.longitude - longitude)
        val a = sin(dLat / 2).pow(2) +
            cos(Math.toRadians(latitude)) * cos(Math.toRadians(other.latitude)) * sin(dLon / 2).pow(2)
        // Example: points one degree of latitude apart give dLat ≈ 0.017453, a ≈ 7.615e-5, and
        // asin(sqrt(a)) ≈ 0.0087265. Twice that times 3958.8 is about 69.1 miles.
        return 2 * EARTH_RADIUS_MILES * asin(sqrt(a))
    }

    companion object {
        /**
         * Mean radius of the earth in miles; the result scales directly with it.
         */
        const val EARTH_RADIUS_MILES = 3958.8
    }
}
