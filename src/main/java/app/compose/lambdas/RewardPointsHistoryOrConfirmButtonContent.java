/*
 * Serves two Compose entry points from one class, chosen by the kind fixed at construction. Kind 0
 * casts the payload to a RewardPointsHistoryViewModel and draws RewardPointsHistoryScreen; any
 * other kind casts it to a SwiftlyButtonViewState and draws PrireTixScreenKt.ConfirmStoreButton.
 * Both paths pass updateChangedFlags(1) as the mask and return Unit.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.priretix.screen.PrireTixScreenKt;
import com.caltano.platform.compose.loyalty.rewards.RewardPointsHistoryScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardPointsHistoryOrConfirmButtonContent implements Function2 {
    public final int kind;
    public final Object payload;

    /**
     * The changedFlags argument is not stored; only the kind and the payload are kept, and the
     * payload must match the kind or invoke throws ClassCastException.
     */
    public RewardPointsHistoryOrConfirmButtonContent(int changedFlags, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                RewardPointsHistoryViewModel rewardPointsHistoryViewModel = (RewardPointsHistoryViewModel) payload;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                RewardPointsHistoryScreenKt.RewardPointsHistoryScreen(rewardPointsHistoryViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                SwiftlyButtonViewState swiftlyButtonViewState = (SwiftlyButtonViewState) payload;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Here the mask comes first and the button state last, the reverse of the view
                // model call above.
                PrireTixScreenKt.ConfirmStoreButton(RecomposeScopeImplKt.updateChangedFlags(1), composer2, swiftlyButtonViewState);
                return Unit.INSTANCE;
        }
    }
}
