/*
 * Handles a click on a view by reporting a user dismissal to the listener held by the activity,
 * when one is set, and then finishing the activity.
 */
package app.display;

import android.view.View;

import com.urbanairship.iam.adapter.InAppMessageDisplayListener;
import com.urbanairship.iam.adapter.html.HtmlActivity;

public final class CloseButtonClickListener implements View.OnClickListener {
    public final HtmlActivity activity;

    public CloseButtonClickListener(HtmlActivity htmlActivity) {
        this.activity = htmlActivity;
    }

    // Reports the dismissal to the display listener, then closes the activity.
    @Override
    public final void onClick(View view) {
        int i = HtmlActivity.H;
        HtmlActivity activity = this.activity;
        InAppMessageDisplayListener listener = activity.z;
        // A null listener is skipped, but the activity still finishes.
        if (listener != null) {
            listener.onUserDismissed();
        }
        activity.finish();
    }
}
