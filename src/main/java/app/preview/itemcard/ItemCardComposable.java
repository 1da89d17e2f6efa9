/*
 * Defers drawing a Swiftly item card: the view state, modifier and a flag int are stored, and
 * invoke passes them to SwiftlyItemCard with the given Composer.
 */
package app.preview.itemcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.container.swiftlyitemcard.SwiftlyItemCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyItemCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemCardComposable implements Function2 {
    public final SwiftlyItemCardViewState viewState;
    public final Modifier modifier;
    public final int changedFlags;

    public ItemCardComposable(SwiftlyItemCardViewState itemCardViewState, Modifier modifier, int changed, int changedFlags) {
        this.viewState = itemCardViewState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object m) {
        Composer composer = (Composer) obj;
        // The changed mask comes from updateChangedFlags applied to the constant 1, while the
        // stored changedFlags, taken from the constructor's fourth argument, fills the last
        // parameter; the third constructor argument is not kept.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        SwiftlyItemCardKt.SwiftlyItemCard(this.viewState, this.modifier, composer, flags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
