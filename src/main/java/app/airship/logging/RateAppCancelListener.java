/*
 * Answers the rate-app dialog's cancel callback by cancelling the dialog and finishing the
 * RateAppActivity it was built with, so the activity does not stay open once its dialog is gone.
 */
package app.airship.logging;

import android.content.DialogInterface;

import com.urbanairship.actions.RateAppActivity;

public final class RateAppCancelListener implements DialogInterface.OnCancelListener {
    public final RateAppActivity activity;

    public RateAppCancelListener(RateAppActivity rateAppActivity) {
        this.activity = rateAppActivity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        RateAppActivity activity = this.activity;
        int ignored = RateAppActivity.x;
        // The dialog is cancelled before the activity finishes, the same order the dismiss and
        // store listeners use.
        dialogInterface.cancel();
        activity.finish();
    }
}
