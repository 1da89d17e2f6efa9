/*
 * Runs the block inside an optional trace section and reports the outcome twice, posted to the
 * live data and set on the completer. The outcome is SUCCESS, or FAILURE carrying the throwable.
 */
package app.work.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData
import androidx.tracing.Trace
import androidx.work.Operation

class TracedWorkRunnable(
    val tracer: Any,
    val label: String,
    val block: () -> Unit,
    val liveData: MutableLiveData<Operation.State>,
    val completer: CallbackToFutureAdapter.Completer<Operation.State>,
) : Runnable {
    override fun run() {
        // Tracing is checked once, so the end call in finally matches the begin call even if
        // tracing is switched on or off while the block runs.
        val isTraceEnabled = Trace.isEnabled()
        try {
            if (isTraceEnabled) {
                Trace.beginSection(label)
            }
            try {
                block()
                val state = Operation.SUCCESS
                liveData.postValue(state)
                completer.set(state)
            } catch (t: Throwable) {
                liveData.postValue(Operation.State.FAILURE(t))
                completer.setException(t)
            }
        } finally {
            if (isTraceEnabled) {
                android.os.Trace.endSection()
            }
        }
    }
}
