/*
 * Serves two callers through one Function0: kind 0 formats a retry message for a schedule whose
 * preprocessing delay was interrupted, and any other kind returns the value of PagerState.a for
 * the held pager.
 */
package app.automation.messages;

import androidx.compose.foundation.pager.PagerState;

import com.urbanairship.automation.engine.AutomationScheduleData;

import kotlin.jvm.functions.Function0;

public final class PreprocessingInterruptedOrPagerPageMessage implements Function0 {
    public final int kind;
    /**
     * AutomationScheduleData for kind 0 and PagerState otherwise; the casts in invoke rely on this
     * pairing.
     */
    public final Object pagerState;

    public PreprocessingInterruptedOrPagerPageMessage(Object obj, int i) {
        this.kind = i;
        this.pagerState = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Preprocessing delay interrupted " + ((AutomationScheduleData) this.pagerState) + ", retrying";
            default:
                return PagerState.a((PagerState) this.pagerState);
        }
    }
}
