/*
 * Replays the fixed-size image carousel composable with the view state, modifier, pager state and
 * two flag words captured at construction, so the same call can be repeated whenever the composer
 * asks for it. The composer arrives as the first argument, and the integer second argument is
 * unboxed and then dropped.
 */
package app.carousel;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyfixedsizeimagecarousel.SwiftlyFixedSizeImageCarouselKt;
import com.caltano.platform.ui.componentCore.SwiftlyFixedSizeImageCarouselViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FixedSizeImageCarouselContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;
    public final PagerState $pagerState;
    public final SwiftlyFixedSizeImageCarouselViewState $state;

    public FixedSizeImageCarouselContent(SwiftlyFixedSizeImageCarouselViewState swiftlyFixedSizeImageCarouselViewState, Modifier modifier, PagerState pagerState, int i, int i2) {
        this.$state = swiftlyFixedSizeImageCarouselViewState;
        this.$modifier = modifier;
        this.$pagerState = pagerState;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is ORed into the stored changed word before updateChangedFlags adjusts it, so a
        // stored 4 goes in as 5. The default mask is forwarded exactly as stored, so the
        // parameters that were defaulted stay defaulted.
        SwiftlyFixedSizeImageCarouselKt.SwiftlyFixedSizeImageCarousel(this.$state, this.$modifier, this.$pagerState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
