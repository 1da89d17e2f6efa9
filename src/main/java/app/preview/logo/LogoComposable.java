/*
 * Defers drawing a Swiftly logo: the constructor keeps the view state, modifier, painter, content
 * description and a flag int, and invoke forwards them all to SwiftlyLogo along with the supplied
 * Composer.
 */
package app.preview.logo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlylogo.SwiftlyLogoKt;
import com.caltano.platform.ui.componentCore.SwiftlyLogoViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LogoComposable implements Function2 {
    public final String contentDescription;
    public final int flags;
    public final Painter painter;
    public final SwiftlyLogoViewState viewState;
    public final Modifier modifier;

    public LogoComposable(SwiftlyLogoViewState swiftlyLogoViewState, Modifier modifier, Painter painter, String contentDescription, int flags) {
        this.viewState = swiftlyLogoViewState;
        this.modifier = modifier;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object m) {
        Composer composer = (Composer) obj;
        // The lowest bit is ORed into the stored flags before updateChangedFlags, so a stored
        // value of 4 goes in as 5; this overload takes no separate trailing flag int.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | this.flags);
        SwiftlyLogoKt.SwiftlyLogo(this.viewState, this.modifier, this.painter, this.contentDescription, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
