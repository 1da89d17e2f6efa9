/*
 * Runnable that cancels the held coroutine Job with a null cause. If the job is null, running it
 * does nothing.
 */
package app.work.futures;

import kotlinx.coroutines.Job;

public final class JobCancelTask implements Runnable {
    public final Job job;

    public JobCancelTask(Job job) {
        this.job = job;
    }

    @Override
    public void run() {
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
    }
}
