/*
 * Composable lambda that draws a category grid by calling SwiftlyCategoryGrid with the captured
 * view state, modifier and default-parameter mask, then returns Unit. It is invoked with a
 * Composer and a non-null Integer, and the Integer is only unboxed.
 */
package app.ui.tabs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.container.swiftlycategorygrid.SwiftlyCategoryGridKt;
import com.caltano.platform.ui.componentCore.SwiftlyCategoryGridViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryGridRenderer implements Function2 {
    public final SwiftlyCategoryGridViewState state;
    public final Modifier modifier;
    public final int defaultFlags;

    public CategoryGridRenderer(SwiftlyCategoryGridViewState state, Modifier modifier, int changed, int defaultFlags) {
        this.state = state;
        this.modifier = modifier;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags come from updateChangedFlags applied to the constant 1. defaultFlags
        // is forwarded as given, so a bit set there lets SwiftlyCategoryGrid use its own default
        // for the matching parameter.
        SwiftlyCategoryGridKt.SwiftlyCategoryGrid(this.state, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
