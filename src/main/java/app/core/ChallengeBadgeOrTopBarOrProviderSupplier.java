/*
 * Returns one of three values, selected by the kind fixed when the supplier is built:
 * SwiftlyChallengeRewardBadgeViewState.a() for 0, SwiftlyTopBarViewState.Simple.f() for 1, and
 * BraleVoProvider.a() for every other kind.
 */
package app.core;

import com.caltano.platform.swiftlyservice.bralevo.model.BraleVoProvider;
import com.caltano.platform.ui.componentCore.SwiftlyChallengeRewardBadgeViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState;

import kotlin.jvm.functions.Function0;

public final class ChallengeBadgeOrTopBarOrProviderSupplier implements Function0 {
    /**
     * Final and read on each invoke, so one instance returns from the same branch every time.
     */
    public final int kind;

    public ChallengeBadgeOrTopBarOrProviderSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SwiftlyChallengeRewardBadgeViewState.a();
            case 1:
                return SwiftlyTopBarViewState.Simple.f();
            default:
                return BraleVoProvider.a();
        }
    }
}
