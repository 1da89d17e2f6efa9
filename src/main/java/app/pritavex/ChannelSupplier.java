/*
 * Returns ChallengeListExternalEvent.DidSelectPromptSignIn.b() for classId 0, the Airship channel
 * for 1, and SwiftlyCashbackHistoryRowViewState.e() for any other id.
 */
package app.pritavex;

import com.caltano.platform.ui.componentCore.SwiftlyCashbackHistoryRowViewState;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListExternalEvent;
import com.urbanairship.Airship;
import com.urbanairship.actions.SetAttributesAction;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ChannelSupplier implements Function0 {
    public final int classId;

    public ChannelSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // Each invoke re-evaluates its branch; a given instance always takes the same one because
        // classId is final.
        switch (this.classId) {
            case 0:
            return ChallengeListExternalEvent.DidSelectPromptSignIn.b();

            case 1:
            // The static read initializes SetAttributesAction before Airship.getChannel() runs.
            Set ignored = SetAttributesAction.c;
            return Airship.getChannel();

            default:
            break;
        }
        return SwiftlyCashbackHistoryRowViewState.e();
    }
}
