/*
 * Holds where a map is centred, the shopper's location when known, and a zoom that defaults to
 * DEFAULT_ZOOM.
 */
package com.caltano.platform.ui.componentCore

/** A map: where it is centred, the shopper's location if known, and the zoom level. */
data class SwiftlyMapViewState(
    val coordinates: Coordinates,
    val userLocation: Coordinates? = null,
    val zoom: Float = DEFAULT_ZOOM,
) {
    /** A point on the map. */
    data class Coordinates(val latitude: Double, val longitude: Double)

    companion object {
        const val DEFAULT_ZOOM = 12f
    }
}
