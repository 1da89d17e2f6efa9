/*
 * Adapts the Play services fused location client to a Kotlin flow. A callbackFlow asks for one
 * current position and registers success, failure and cancel listeners. Each listener sends at
 * most one DataSourceResult and closes the channel, and awaitClose keeps the flow alive until
 * then.
 */
package com.caltano.platform.feature.storedirectory.data

import android.annotation.SuppressLint
import android.content.Context
import app.location.LocationCanceledListener
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The device's current position from the fused location provider, as one result. */
class AndroidLocationDataSource(private val context: Context) {

    /**
     * Emits one result and ends: the position, an error when the lookup fails or finds none, or an
     * error when it is cancelled. Needs the location permission granted first.
     */
    @SuppressLint("MissingPermission")
    fun currentLocation(): Flow<DataSourceResult<SwiftlyLatLong>> = callbackFlow {
        val client = LocationServices.getFusedLocationProviderClient(context)
        client.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null)
            .addOnSuccessListener { location ->
                trySend(
                    if (location != null) {
                        DataSourceResult.Success(SwiftlyLatLong(location.latitude, location.longitude))
                    } else {
                        // The client can succeed with a null location when no fix is available;
                        // that case is reported as an error, not as a success.
                        DataSourceResult.Error(Exception("no current location"))
                    },
                )
                close()
            }
            .addOnFailureListener { exception ->
                trySend(DataSourceResult.Error(exception))
                close()
            }
            .addOnCanceledListener(LocationCanceledListener(this))
        // Suspends until a listener closes the channel. callbackFlow requires this call, and
        // without it the builder fails as soon as the block returns.
        awaitClose()
    }
}
