/*
 * Defers a SwiftlyLogo call that takes only a view state and modifier, keeping those and a flag
 * int until invoke provides the Composer.
 */
package app.preview.logo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlylogo.SwiftlyLogoKt;
import com.caltano.platform.ui.componentCore.SwiftlyLogoViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LogoWithModifierComposable implements Function2 {
    public final SwiftlyLogoViewState viewState;
    public final Modifier modifier;
    public final int changedFlags;

    public LogoWithModifierComposable(SwiftlyLogoViewState itemCardViewState, Modifier modifier, int changed, int changedFlags) {
        this.viewState = itemCardViewState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object m) {
        Composer composer = (Composer) obj;
        // Here updateChangedFlags sees the constant 1 alone, and the stored changedFlags, from the
        // constructor's fourth argument, goes last; the third constructor argument is dropped.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        SwiftlyLogoKt.SwiftlyLogo(this.viewState, this.modifier, composer, flags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
