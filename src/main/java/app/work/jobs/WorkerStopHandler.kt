/*
 * Completion callback for a worker. A WorkerStoppedException stops the worker with that
 * exception's a. The async trace section is closed when tracing was requested and a method name
 * exists.
 */
package app.work.jobs

import androidx.tracing.Trace
import androidx.work.ListenableWorker
import androidx.work.impl.WorkerStoppedException
import androidx.work.impl.WorkerWrapper

class WorkerStopHandler(private val worker: ListenableWorker, private val shouldEndTrace: Boolean, private val methodName: String?, private val workerWrapper: WorkerWrapper) : Function1<Throwable?, Unit> {
    override operator fun invoke(throwable: Throwable?) {
        if (throwable is WorkerStoppedException) {
            worker.stop(throwable.a)
        }
        // The section is matched by the hash code of workerWrapper.a and the method name, which
        // must equal those it was begun with.
        if (shouldEndTrace && methodName != null) {
            Trace.endAsyncSection(workerWrapper.a.hashCode(), methodName)
        }
    }
}
