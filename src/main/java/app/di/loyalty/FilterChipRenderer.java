/*
 * Composable lambda that draws a filter chip. When invoked with a Composer and a non-null Integer,
 * which is unboxed, it passes the stored changed flags, the Composer and the chip state to
 * renderFilterChip and returns that call's result.
 */
package app.di.loyalty;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadlineKt;
import com.caltano.platform.ui.componentCore.SwiftlyFilterChipViewState;

import kotlin.jvm.functions.Function2;

public final class FilterChipRenderer implements Function2 {
    public final SwiftlyFilterChipViewState state;
    public final int changed;

    public FilterChipRenderer(SwiftlyFilterChipViewState state, int changed) {
        this.state = state;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        return SwiftlyHeadlineKt.renderFilterChip(this.changed, composer, this.state);
    }
}
