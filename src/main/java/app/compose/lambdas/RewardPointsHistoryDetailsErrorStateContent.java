/*
 * Renders a points history details Error as a SwiftlyEmptyState and applies the Compose skip
 * protocol itself. It reads the changed mask and asks the ComposerImpl whether to execute; if not,
 * it skips to the end of the current group. Returns Unit in both cases.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyStateKt;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardPointsHistoryDetailsErrorStateContent implements Function2 {
    public final RewardPointsHistoryDetailsContentViewState.Error error;

    public RewardPointsHistoryDetailsErrorStateContent(RewardPointsHistoryDetailsContentViewState.Error error) {
        this.error = error;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Render unless the inputs are unchanged and the composer allows skipping.
        boolean hasChanges = (intValue & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // A mask of 2 gives (2 & 3) == 2, so hasChanges is false; masks of 0, 1 and 3 all count as
        // changed.
        if (composerImpl.shouldExecute(intValue & 1, hasChanges)) {
            SwiftlyEmptyStateKt.SwiftlyEmptyState(this.error.getEmptyStateViewState(), null, composerImpl, 0, 2);
        } else {
            // Skipping leaves the content already emitted for this group in place instead of
            // redrawing it.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
