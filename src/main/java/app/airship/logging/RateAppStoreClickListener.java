/*
 * On a dialog click, tries to open the app's store page and then always closes the dialog and
 * finishes the launching activity. The store intent is built from the first activity, the current
 * Airship platform and the config options of the ready Airship instance. It is then started from
 * the second activity.
 */
package app.airship.logging;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;

import com.urbanairship.Airship;
import com.urbanairship.Platform;
import com.urbanairship.UALog;
import com.urbanairship.actions.RateAppActivity;
import com.urbanairship.util.AppStoreUtils;

public final class RateAppStoreClickListener implements DialogInterface.OnClickListener {
    public final RateAppActivity activity;
    /**
     * This activity starts the store intent and is the one finished afterwards. The other activity
     * is used only when the intent is built.
     */
    public final RateAppActivity launchingActivity;

    public RateAppStoreClickListener(RateAppActivity rateAppActivity, RateAppActivity rateAppActivity2) {
        this.activity = rateAppActivity;
        this.launchingActivity = rateAppActivity2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        RateAppActivity activity = this.activity;
        RateAppActivity launchingActivity = this.launchingActivity;
        int ignored = RateAppActivity.x;
        try {
            Platform platform = Airship.getPlatform();
            Airship.a.getClass();
            // Only ActivityNotFoundException is caught. Any other exception thrown while the
            // intent is built or started skips the cancel and finish below.
            launchingActivity.startActivity(AppStoreUtils.getAppStoreIntent(activity, platform, Airship.requireReadyInstance$urbanairship_core_release().getAirshipConfigOptions()));
        } catch (ActivityNotFoundException e) {
            UALog.e(e, "No web browser available to handle request to open the store link.");
        }
        // Runs whether or not the store opened, so a device with no handler for the intent still
        // leaves the dialog.
        dialogInterface.cancel();
        launchingActivity.finish();
    }
}
