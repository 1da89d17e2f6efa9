/*
 * Defers the log text saying Airship is not ready and the job is being rescheduled; the JobInfo's
 * string form is appended on invoke.
 */
package app.airship.jobs;

import com.urbanairship.job.JobInfo;

import kotlin.jvm.functions.Function0;

public final class RescheduleMessage implements Function0 {
    public final JobInfo jobInfo;

    public RescheduleMessage(JobInfo jobInfo) {
        this.jobInfo = jobInfo;
    }

    @Override
    public final Object invoke() {
        return "Airship not ready. Rescheduling job: " + this.jobInfo;
    }
}
