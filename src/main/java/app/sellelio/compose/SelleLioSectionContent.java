/*
 * Acts as a composable lambda that recomposes a challenge-core section from the captured view
 * state and stored flags, using the caller's Composer and returning the helper's result.
 */
package app.sellelio.compose;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecore.SwiftlySelleLioKt;
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;

import kotlin.jvm.functions.Function2;

public final class SelleLioSectionContent implements Function2 {
    public final SwiftlySelleLioViewState viewState;
    /**
     * Used on each invoke instead of the integer argument.
     */
    public final int changed;

    public SelleLioSectionContent(SwiftlySelleLioViewState viewState, int changed) {
        this.viewState = viewState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The cast above rejects a non-Integer second argument before this call.
        return SwiftlySelleLioKt.recomposeSelleLioSection(this.changed, composer, this.viewState);
    }
}
