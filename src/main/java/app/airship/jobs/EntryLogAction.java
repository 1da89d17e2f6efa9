/*
 * Follows the same kind dispatch as the action classes. Kind 0 builds a message saying no entries
 * exist for a job's action and that the job is being rescheduled. Any other kind triggers the
 * scan-click callback of an error-state text input and returns Unit.
 */
package app.airship.jobs;

import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.job.JobInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EntryLogAction implements Function0 {
    /** Selects between building the log message and forwarding the scan click. */
    public final int kind;
    public final Object payload;

    public EntryLogAction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                JobInfo jobInfo = (JobInfo) payload;
                // The action is printed on its own before the whole JobInfo. For example, action a
                // on job j yields "No entries found for action a. Rescheduling job: " followed by
                // j's string form.
                return "No entries found for action " + jobInfo.getAction() + ". Rescheduling job: " + jobInfo;
            default:
                // Unlike ScanClickAction, this branch needs the ScanError variant, so a
                // ScanDefault payload fails the cast.
                Function0<Unit> onScanClick = ((SwiftlyTextInputViewState.ScanError) ((SwiftlyTextInputViewState) payload)).getOnScanClick();
                if (onScanClick != null) {
                    onScanClick.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
