/*
 * Selects between two composable bodies when invoked: variant 0 recomposes a challenge-core body
 * and any other variant recomposes a featured card, both from the captured view state and stored
 * change flags. The view state's concrete type must match the variant, since each branch casts it.
 * The Composer comes from the caller, and the integer argument is only checked to be an Integer.
 */
package app.sellelio.compose;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecore.SwiftlySelleLioKt;
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfeaturedcard.SwiftlyFeaturedCardKt;
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;
import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState;
import com.caltano.platform.ui.componentCore.ViewState;

import kotlin.jvm.functions.Function2;

public final class ChallengeContentSwitch implements Function2 {
    // 0 renders the challenge core, any other value the featured card
    public final int variant;
    /**
     * Typed as the shared ViewState so one class can carry the state for either branch.
     */
    public final ViewState viewState;
    /**
     * Forwarded to the recompose helper in place of the integer given to invoke.
     */
    public final int changed;

    public ChallengeContentSwitch(ViewState viewState, int changed, int variant) {
        this.variant = variant;
        this.viewState = viewState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                // Throws ClassCastException if a featured-card state was paired with variant 0.
                SwiftlySelleLioViewState swiftlySelleLioViewState = (SwiftlySelleLioViewState) this.viewState;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Returns whatever the helper returns instead of Unit.
                return SwiftlySelleLioKt.recomposeSelleLioBody(this.changed, composer, swiftlySelleLioViewState);
            default:
                // Throws ClassCastException if a challenge-core state was paired with a nonzero
                // variant.
                SwiftlyFeaturedCardViewState swiftlyFeaturedCardViewState = (SwiftlyFeaturedCardViewState) this.viewState;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return SwiftlyFeaturedCardKt.recomposeFeaturedCard(this.changed, composer2, swiftlyFeaturedCardViewState);
        }
    }
}
