/*
 * When touch exploration turns on, finds the first view under the pager's recycler view that is
 * important for accessibility. One second later it asks that view to take accessibility focus.
 */
package app.functions3;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.TreeIterator;
import androidx.core.view.ViewGroupKt$iterator$1;

import com.urbanairship.android.layout.view.PagerView;
import com.urbanairship.android.layout.widget.PagerRecyclerView;

public final class TouchExplorationFocusListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final PagerView pagerView;

    public TouchExplorationFocusListener(PagerView pagerView2) {
        this.pagerView = pagerView2;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean it) {
        // Turning exploration off does nothing.
        if (it) {
            PagerRecyclerView recyclerView = this.pagerView.f;
            TreeIterator descendants = new TreeIterator<>(new ViewGroupKt$iterator$1(recyclerView));
            // Ends as null when the walk finishes without a match, and then nothing is posted.
            Object candidate;
            // Find the first descendant that is important for accessibility
            do {
                if (!descendants.c.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = descendants.next();
            } while (!((View) candidate).isImportantForAccessibility());
            View child = (View) candidate;
            if (child != null) {
                // Posted on the child itself, so the focus request runs on that view's UI thread
                // after 1000 ms rather than at once.
                child.postDelayed(new AccessibilityFocusRunnable(child), 1000L);
            }
        }
    }
}
