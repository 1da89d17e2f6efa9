/*
 * Holds the inputs of the pips kernel, which are a view state, a color, a dot style and a dot
 * animation. It forwards them to the kernel whenever the composer invokes it.
 */
package app.composables.pips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlypips.utils.DotAnimation;
import com.caltano.platform.componentlibrary.compose.organism.swiftlypips.utils.DotStyle;
import com.caltano.platform.componentlibrary.compose.organism.swiftlypips.utils.SwiftlyPipsKernelKt;
import com.caltano.platform.ui.componentCore.SwiftlyPipsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyPipsContent implements Function2 {
    public final SwiftlyPipsViewState viewState;
    /**
     * Kept as a raw long and passed to the kernel unchanged.
     */
    public final long color;
    public final DotStyle dotStyle;
    public final DotAnimation dotAnimation;

    public SwiftlyPipsContent(
            SwiftlyPipsViewState swiftlyPipsViewState,
            long color,
            DotStyle dotStyle,
            DotAnimation dotAnimation,
            int i) {
        this.viewState = swiftlyPipsViewState;
        this.color = color;
        this.dotStyle = dotStyle;
        this.dotAnimation = dotAnimation;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming changed value is ignored, and the kernel always gets the flags that
        // updateChangedFlags derives from 24577.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
        SwiftlyPipsKernelKt.SwiftlyPipsKernel_IzotuRw(
                this.viewState, this.color, this.dotStyle, this.dotAnimation, (Composer) composerArg, updatedFlags);
        return Unit.INSTANCE;
    }

}
