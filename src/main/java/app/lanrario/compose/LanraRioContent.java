/*
 * Serves as a composable lambda: when Compose invokes it with a Composer and an integer, it draws
 * the captured view state with the captured modifier and returns Unit. The integer it receives is
 * only type-checked, and the composable gets updateChangedFlags(1) rather than that integer.
 */
package app.lanrario.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyrefinemenu.SwiftlyLanraRioKt;
import com.caltano.platform.ui.componentCore.SwiftlyLanraRioViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LanraRioContent implements Function2 {
    public final SwiftlyLanraRioViewState viewState;
    public final Modifier modifier;

    public LanraRioContent(SwiftlyLanraRioViewState swiftlyLanraRioViewState, Modifier modifier, int changed) {
        this.viewState = swiftlyLanraRioViewState;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The cast above throws if the second argument is not an Integer; its value is not
        // otherwise used.
        SwiftlyLanraRioKt.SwiftlyLanraRio(this.viewState, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
