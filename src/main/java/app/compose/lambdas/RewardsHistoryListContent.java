/*
 * Draws the current rewards history as a SwiftlyVerticalList, reading a MutableState on each
 * invoke and following the Compose skip protocol. When the ComposerImpl declines to execute, the
 * group is skipped and its previous output kept. Returns Unit either way.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalListKt;
import com.caltano.platform.ui.loyalty.rewards.history.RewardsHistoryViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardsHistoryListContent implements Function2 {
    /**
     * Read through getValue inside invoke, so a later change is seen on the next run.
     */
    public final MutableState historyState;

    public RewardsHistoryListContent(MutableState mutableState) {
        this.historyState = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Render unless the inputs are unchanged and the composer allows skipping.
        boolean hasChanges = (intValue & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // For a mask of 2, (2 & 3) == 2 makes hasChanges false; a mask of 6 also gives (6 & 3) ==
        // 2.
        if (composerImpl.shouldExecute(hasChanges, intValue & 1)) {
            SwiftlyVerticalListKt.SwiftlyVerticalList(((RewardsHistoryViewState) this.historyState.getValue()).c, null, composerImpl, 0, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
