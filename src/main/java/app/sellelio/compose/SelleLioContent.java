/*
 * Serves as a composable lambda that, when invoked with a Composer and an integer, renders the
 * captured challenge-core view state with the captured modifier and returns Unit. The incoming
 * integer is only checked to be an Integer, and updateChangedFlags(1) is passed on instead.
 */
package app.sellelio.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecore.SwiftlySelleLioKt;
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelleLioContent implements Function2 {
    public final Modifier modifier;
    public final SwiftlySelleLioViewState viewState;

    public SelleLioContent(Modifier modifier, SwiftlySelleLioViewState swiftlySelleLioViewState, int changed) {
        this.modifier = modifier;
        this.viewState = swiftlySelleLioViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The cast above fails on a non-Integer argument; nothing else reads it.
        SwiftlySelleLioKt.SwiftlySelleLio(this.modifier, this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
