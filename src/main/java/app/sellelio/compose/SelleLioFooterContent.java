/*
 * Acts as a composable lambda that recomposes the challenge-core footer from a captured view state
 * and stored change flags. The Composer comes from the caller, the integer argument is only
 * type-checked, and the helper's result is returned directly.
 */
package app.sellelio.compose;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecore.SwiftlySelleLioKt;
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;

import kotlin.jvm.functions.Function2;

public final class SelleLioFooterContent implements Function2 {
    public final SwiftlySelleLioViewState viewState;
    /**
     * Sent to the helper in place of the integer passed to invoke.
     */
    public final int changed;

    public SelleLioFooterContent(SwiftlySelleLioViewState swiftlySelleLioViewState, int changed) {
        this.viewState = swiftlySelleLioViewState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        SwiftlySelleLioViewState swiftlySelleLioViewState = this.viewState;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Argument order here is flags, Composer, then view state.
        return SwiftlySelleLioKt.recomposeSelleLioFooter(this.changed, composer, swiftlySelleLioViewState);
    }
}
