/*
 * Serves either as a synchronization critical section that clears dropped-event records and stamps
 * the metrics upload time in the event store's database, or as an insets listener that sends
 * insets on to the captured view. Which role may be used depends on what arg holds.
 */
package app.functions3

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection

/**
 * [arg] is an [Uploader] when used as a critical section and a [View] when used as an insets listener.
 */
class EventStoreMetricsReset(
    val arg: Any?
) : OnApplyWindowInsetsListener, CriticalSection<Any?> {
    override fun execute(): Any? {
        val eventStore = (arg as Uploader).i as SQLiteEventStore
        val db = eventStore.db
        // Both statements run in one transaction: if either throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back, so the delete never lands without the timestamp.
        db.beginTransaction()
        try {
            db.compileStatement("DELETE FROM log_event_dropped").execute()
            db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.b.time).execute()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        return null
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat =
        ViewCompat.dispatchApplyWindowInsets(arg as View, insets)
}
