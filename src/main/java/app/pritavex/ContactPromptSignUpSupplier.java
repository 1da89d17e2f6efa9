/*
 * Returns ChallengeListExternalEvent.DidSelectPromptSignUp.b() for classId 0, the Airship contact
 * for 1, SwiftlyCashbackHistoryRowViewState.a() for 2, and SwiftlyTileViewState.b() for any other
 * id, so one instance serves a single fixed branch.
 */
package app.pritavex;

import com.caltano.platform.ui.componentCore.SwiftlyCashbackHistoryRowViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTileViewState;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListExternalEvent;
import com.urbanairship.Airship;
import com.urbanairship.actions.SetAttributesAction;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ContactPromptSignUpSupplier implements Function0 {
    public final int classId;

    public ContactPromptSignUpSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // Ids below 0 or above 2 fall through to the tile fallback.
        switch (this.classId) {
            case 0:
            return ChallengeListExternalEvent.DidSelectPromptSignUp.b();

            case 1:
            // Reading this field initializes SetAttributesAction before the contact is fetched.
            Set ignored = SetAttributesAction.c;
            return Airship.getContact();

            case 2:
            return SwiftlyCashbackHistoryRowViewState.a();

            default:
            break;
        }
        return SwiftlyTileViewState.b();
    }
}
