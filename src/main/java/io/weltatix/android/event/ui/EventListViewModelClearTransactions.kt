/*
 * Calls the event DAO's deleteAll, then clears ListNotificationHelper's sparseArray and pending
 * together while holding the sparseArray lock.
 */
package io.weltatix.android.event.ui

import androidx.camera.core.impl.utils.Threads
import io.weltatix.android.core.internal.support.ListNotificationHelper

internal suspend fun EventListViewModel.clearTransactions() {
    val repository = Threads.a
        ?: error("You can't access the event repository if you don't initialize it!")
    repository.database.eventDao().deleteAll()

    val sparseArray = ListNotificationHelper.sparseArray
    // If deleteAll throws, neither collection is cleared.
    synchronized(sparseArray) {
        sparseArray.clear()
        ListNotificationHelper.pending.clear()
    }

}
