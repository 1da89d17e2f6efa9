/*
 * Replays SwiftlyCloseButton with the modifier and view state captured at construction whenever
 * Compose re-invokes this lambda.
 */
package app.closebutton;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.atom.close.SwiftlyCloseButtonKt;
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseButtonContent implements Function2 {

    public final SwiftlyCloseButtonViewState viewState;

    public final Modifier modifier;

    public CloseButtonContent(Modifier modifier, SwiftlyCloseButtonViewState viewState, int changed) {
        this.modifier = modifier;
        this.viewState = viewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // The flags are built from 1 alone, the forced-recompose bit. The replayed call therefore
        // depends on nothing in this object beyond the modifier and view state, whatever int the
        // constructor received.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        Modifier modifier = this.modifier;
        SwiftlyCloseButtonKt.SwiftlyCloseButton(modifier, this.viewState, (Composer) p1, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
