/*
 * Stores the DAO's getById result for eventId in event, then logs the id, throwing
 * IllegalStateException when Threads.a is null.
 */
package io.weltatix.android.event.ui

import android.util.Log
import androidx.camera.core.impl.utils.Threads

internal suspend fun EventOverviewViewModel.fetchEvent(eventId: Long) {
    val repository = Threads.a
        ?: error("You can't access the event repository if you don't initialize it!")
    event = repository.database.eventDao().getById(eventId)

    Log.i("EventOverviewViewModel", "Event Data Fetched $eventId")
}
