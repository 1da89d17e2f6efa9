/*
 * Switches on kind between a readiness-check message for schedule data (kind 0) and a pager's page
 * count (any other kind).
 */
package app.automation.messages;

import androidx.compose.foundation.pager.PagerState;

import com.urbanairship.automation.engine.AutomationScheduleData;

import kotlin.jvm.functions.Function0;

public final class ReadyCheckOrPagerCountFactory implements Function0 {
    public final int kind;
    public final Object owner;

    public ReadyCheckOrPagerCountFactory(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                return "Checking if schedule is ready " + ((AutomationScheduleData) obj);
            default:
                // getPageCount is read afresh on each invoke and boxed, because Function0 returns
                // Object.
                return Integer.valueOf(((PagerState) obj).getPageCount());
        }
    }
}
