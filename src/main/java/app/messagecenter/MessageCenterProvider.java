/*
 * Supplies one of three values chosen by variant: 0 gives the message center returned by
 * MessageCenterKt.getMessageCenter for Airship.a, 1 the challenge-progress serializer, and any
 * other value a fixed message string.
 */
package app.messagecenter;

import com.caltano.platform.swiftlyservice.loyalty.model.ChallengeProgress;
import com.urbanairship.Airship;
import com.urbanairship.messagecenter.MessageCenterKt;
import com.urbanairship.messagecenter.actions.MessageCenterAction;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class MessageCenterProvider implements Function0 {
    // Selects which value invoke() produces.
    public final int variant;

    public MessageCenterProvider(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    Set set = MessageCenterAction.b;
                    return MessageCenterKt.getMessageCenter(Airship.a);
                }
            case 1:
                return ChallengeProgress.createSerializer();
            default:
                // Callers receive this text as the return value; nothing is thrown or logged here.
                return "Current display time is less than start time.";
        }
    }
}
