/*
 * Geocodes place text with the platform Geocoder on the IO dispatcher, since the lookup blocks. A
 * missing geocoder and I/O failures become GeolocationNetworkError; no match, or a match without
 * coordinates, becomes GeolocationNoLocationFound.
 */
package com.caltano.platform.feature.storedirectory.data

import android.content.Context
import android.location.Geocoder
import app.location.GeocoderFactory
import com.caltano.platform.domain.store.model.GeolocationNetworkError
import com.caltano.platform.domain.store.model.GeolocationNoLocationFound
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** [SwiftlyGeocoder] on the device's [Geocoder]: the first match for the text wins. */
class AndroidSwiftlyGeocoder(
    @JvmField val context: Context,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : SwiftlyGeocoder {

    override suspend fun fromText(text: String): SwiftlyLatLong = withContext(ioDispatcher) {
        // Devices without a geocoder backend are treated like a service that can't be reached.
        if (!Geocoder.isPresent()) throw GeolocationNetworkError()
        val geocoder = GeocoderFactory(this@AndroidSwiftlyGeocoder).invoke() as Geocoder
        val address = try {
            // The blocking overload is deprecated from API 33; running it inside withContext keeps
            // it off the caller's thread.
            @Suppress("DEPRECATION")
            geocoder.getFromLocationName(text, 1)?.firstOrNull()
        } catch (exception: IOException) {
            // The platform geocoder reports an unreachable service as an IOException.
            throw GeolocationNetworkError(exception)
        }
        address?.takeIf { it.hasLatitude() && it.hasLongitude() }
            ?.let { SwiftlyLatLong(it.latitude, it.longitude) }
            ?: throw GeolocationNoLocationFound(text)
    }
}
