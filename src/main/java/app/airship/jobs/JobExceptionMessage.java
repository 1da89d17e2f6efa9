/*
 * Defers the log text for a job whose handler threw, so the JobInfo is turned into a string only
 * when invoke runs.
 */
package app.airship.jobs;

import com.urbanairship.job.JobInfo;

import kotlin.jvm.functions.Function0;

public final class JobExceptionMessage implements Function0 {
    public final JobInfo jobInfo;

    public JobExceptionMessage(JobInfo jobInfo) {
        this.jobInfo = jobInfo;
    }

    @Override
    public final Object invoke() {
        return "Job handler threw exception for job: " + this.jobInfo;
    }
}
