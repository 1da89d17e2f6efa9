/*
 * Moves a work spec from ENQUEUED to RUNNING and reports whether it did so.
 */
package app.work.jobs

import androidx.room.util.performBlocking
import androidx.work.WorkInfo
import androidx.work.impl.WorkerWrapper
import app.lambdas2.SearchStateUpdateFunction
import java.util.concurrent.Callable

class WorkStartCallable(private val workerWrapper: WorkerWrapper) : Callable<Boolean> {
    override fun call(): Boolean {
        val v4: Boolean
        val ref = workerWrapper.j
        val workSpecId = workerWrapper.c_3
        val refResult = ref.getState(workSpecId)
        // Only an ENQUEUED spec is started; any other state, or none, leaves the database
        // unchanged and returns false.
        if (refResult == WorkInfo.State.ENQUEUED) {
            ref.setState(WorkInfo.State.RUNNING, workSpecId)
            // Writable connection, run inside a transaction
            (performBlocking(ref.a, false, true, SearchStateUpdateFunction(workSpecId, 1)) as Number).toInt()
            ref.setStopReason(-256, workSpecId)
            v4 = true
        } else {
            v4 = false
        }
        return v4
    }
}
