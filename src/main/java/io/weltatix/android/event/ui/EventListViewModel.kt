/*
 * Exposes the event DAO's getSorted result, read once at construction, which throws
 * IllegalStateException when Threads.a is null.
 */
package io.weltatix.android.event.ui

import androidx.camera.core.impl.utils.Threads
import androidx.lifecycle.ViewModel

class EventListViewModel : ViewModel() {

    val sortedEvents = (Threads.a
        ?: error("You can't access the event repository if you don't initialize it!"))
        .database.eventDao().getSorted()
}
