/*
 * Wraps a call to NoLoyaltyCardScreen as a two-argument function taking a Composer and an Integer,
 * so the screen can be invoked again with the view state and action callback captured at
 * construction.
 */
package app.identity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.identity.compose.noloyaltycard.NoLoyaltyCardScreenKt;
import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NoLoyaltyCardComposable implements Function2 {
    public final int $$changed;
    public final Function1 $onAction;
    public final NoLoyaltyCardViewState $viewState;

    public NoLoyaltyCardComposable(NoLoyaltyCardViewState noLoyaltyCardViewState, Function1 function1, int changed) {
        this.$viewState = noLoyaltyCardViewState;
        this.$onAction = function1;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // The lowest bit is ORed into the captured changed flags before they go through
        // updateChangedFlags. The Integer argument above is only unboxed, not used.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        NoLoyaltyCardScreenKt.NoLoyaltyCardScreen(this.$viewState, this.$onAction, (Composer) p1, changedFlags);
        return Unit.INSTANCE;
    }
}
