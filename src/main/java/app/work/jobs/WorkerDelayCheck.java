/*
 * Decides whether a worker should stop before running. It returns TRUE when the work is no longer
 * ENQUEUED or arrives before its computed next run time, and FALSE when execution should go ahead.
 */
package app.work.jobs;

import androidx.work.Logger$LogcatLogger;
import androidx.work.WorkInfo$State;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.WorkerWrapperKt;
import androidx.work.impl.model.WorkSpec;

import java.util.concurrent.Callable;

public final class WorkerDelayCheck implements Callable {
    public final WorkerWrapper workerWrapper;

    public WorkerDelayCheck(WorkerWrapper workerWrapper) {
        this.workerWrapper = workerWrapper;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WorkerWrapper workerWrapper = this.workerWrapper;
        WorkSpec workSpec = workerWrapper.workSpec;
        WorkInfo$State state = workSpec.state;
        String str = workSpec.workerClassName;
        String str2 = WorkerWrapperKt.TAG;
        if (state != WorkInfo$State.ENQUEUED) {
            Logger$LogcatLogger.get().debug(str2, str + " is not in ENQUEUED state. Nothing more to do");
            return Boolean.TRUE;
        }
        // Only periodic work or enqueued work with at least one earlier attempt is checked against
        // the schedule; a first one-time attempt skips straight to FALSE.
        if (workSpec.isPeriodic() || (workSpec.state == WorkInfo$State.ENQUEUED && workSpec.runAttemptCount > 0)) {
            workerWrapper.clock.getClass();
            // Example: if calculateNextRunTime returns 10,000 and the clock reads 9,500 ms, the
            // run is early and TRUE is returned; at 10,000 or later the method returns FALSE.
            if (System.currentTimeMillis() < workSpec.calculateNextRunTime()) {
                Logger$LogcatLogger.get().debug(str2, "Delaying execution for " + str + " because it is being executed before schedule.");
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
