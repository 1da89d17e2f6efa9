// Stand-in for the device's geocoding service, which this machine lacks: it places a city, state
// or ZIP code at the stores the store API stand-in holds there (their average position).
package com.caltano.storeapi

import com.caltano.platform.domain.store.model.GeolocationNoLocationFound
import com.caltano.platform.feature.storedirectory.data.SwiftlyGeocoder
import com.caltano.platform.feature.storelocator.data.StoreDto
import com.caltano.platform.util.coordinates.SwiftlyLatLong

class StoreApiGeocoder(private val stores: List<StoreDto>) : SwiftlyGeocoder {
    override suspend fun fromText(text: String): SwiftlyLatLong {
        val place = text.trim()
        val there = stores.filter {
            it.city.equals(place, ignoreCase = true) || it.state.equals(place, ignoreCase = true) || it.postalCode == place
        }
        if (there.isEmpty()) throw GeolocationNoLocationFound(text)
        return SwiftlyLatLong(there.map { it.latitude }.average(), there.map { it.longitude }.average())
    }
}
