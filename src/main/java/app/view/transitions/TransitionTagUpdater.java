/*
 * Applies a view transition's tag settings to a batch of views: it stamps the set tag with the
 * current nanoTime, then clears the clear tag.
 */
package app.view.transitions;

import android.view.View;

import androidx.constraintlayout.motion.widget.ViewTransition;

public final class TransitionTagUpdater implements Runnable {
    public final ViewTransition viewTransition;
    public final View[] views;

    public TransitionTagUpdater(ViewTransition viewTransition, View[] views) {
        this.viewTransition = viewTransition;
        this.views = views;
    }

    @Override
    public final void run() {
        int size = this.viewTransition.mSetsTag;
        // A tag id of -1 means no tag is configured, so the matching loop is skipped; an empty
        // views array also leaves nothing to do.
        if (size != -1) {
            for (View view : this.views) {
                view.setTag(this.viewTransition.mSetsTag, Long.valueOf(System.nanoTime()));
            }
        }
        // Clearing runs after setting, so if both ids are equal each view ends up with a null tag.
        int size2 = this.viewTransition.mClearsTag;
        if (size2 != -1) {
            for (View view2 : this.views) {
                view2.setTag(this.viewTransition.mClearsTag, null);
            }
        }
    }
}
