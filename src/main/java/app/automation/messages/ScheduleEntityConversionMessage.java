/*
 * Returns, by kind, either a message for a schedule entity that could not be converted to schedule
 * data (kind 0) or the result of compute on a Success reward-message view state (any other kind).
 */
package app.automation.messages;

import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeRewardMessageViewState;
import com.urbanairship.automation.engine.ScheduleEntity;

import kotlin.jvm.functions.Function0;

public final class ScheduleEntityConversionMessage implements Function0 {
    public final int kind;
    /**
     * A ScheduleEntity for kind 0 and a Success view state otherwise; invoke casts without
     * checking that kind matches the type.
     */
    public final Object owner;

    public ScheduleEntityConversionMessage(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                return "Failed to convert schedule entity to schedule data " + ((ScheduleEntity) obj);
            default:
                return SwiftlyChallengeRewardMessageViewState.Success.compute((SwiftlyChallengeRewardMessageViewState.Success) obj);
        }
    }
}
