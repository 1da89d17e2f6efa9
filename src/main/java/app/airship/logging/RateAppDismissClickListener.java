/*
 * Dismiss handler for the rate-app dialog: it cancels the dialog and finishes the held
 * RateAppActivity.
 */
package app.airship.logging;

import android.content.DialogInterface;

import com.urbanairship.actions.RateAppActivity;

public final class RateAppDismissClickListener implements DialogInterface.OnClickListener {
    public final RateAppActivity activity;

    public RateAppDismissClickListener(RateAppActivity rateAppActivity) {
        this.activity = rateAppActivity;
    }

    /**
     * The button index is ignored, so any button given this listener behaves the same way: cancel
     * the dialog, then finish the activity.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        RateAppActivity activity = this.activity;
        int ignored = RateAppActivity.x;
        dialogInterface.cancel();
        activity.finish();
    }
}
