/*
 * Serves two unrelated callers through one Function0, chosen by kind: kind 0 formats an abort
 * message for a schedule that is no longer triggered, and any other kind reports a pager's page as
 * a boxed Integer.
 */
package app.automation.messages;

import androidx.compose.foundation.pager.PagerState;

import com.urbanairship.automation.engine.AutomationScheduleData;

import kotlin.jvm.functions.Function0;

public final class AbortingTriggeredOrPagerPageMessage implements Function0 {
    public final int kind;
    /**
     * Holds an AutomationScheduleData for kind 0 and a PagerState otherwise; a mismatch throws
     * ClassCastException in invoke.
     */
    public final Object pagerState;

    public AbortingTriggeredOrPagerPageMessage(Object obj, int i) {
        this.kind = i;
        this.pagerState = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int currentPage;
        switch (this.kind) {
            case 0:
                return "Aborting processing schedule " + ((AutomationScheduleData) this.pagerState) + ", no longer triggered.";
            default:
                PagerState pagerState = (PagerState) this.pagerState;
                // While isScrollInProgress() on k returns true, the int value read from t is
                // reported instead of getCurrentPage().
                if (pagerState.k.isScrollInProgress()) {
                    currentPage = pagerState.t.getIntValue();
                } else {
                    currentPage = pagerState.getCurrentPage();
                }
                return Integer.valueOf(currentPage);
        }
    }
}
