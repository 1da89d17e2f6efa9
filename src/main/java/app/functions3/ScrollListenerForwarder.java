/*
 * Relays pager scroll events, with their position and initial-scroll flag, to whatever listener
 * the pager's b field holds at call time.
 */
package app.functions3;

import com.urbanairship.android.layout.view.PagerView;
import com.urbanairship.android.layout.view.PagerView$OnScrollListener;

public final class ScrollListenerForwarder implements PagerView$OnScrollListener {
    public final PagerView pagerView;

    public ScrollListenerForwarder(PagerView pagerView2) {
        this.pagerView = pagerView2;
    }

    @Override
    public final void onScrollTo(int position, boolean isInitialScroll) {
        // The field is read for each event, so a listener set after construction still gets calls.
        // A null field drops the event.
        PagerView$OnScrollListener l = this.pagerView.b;
        if (l != null) {
            l.onScrollTo(position, isInitialScroll);
        }
    }
}
