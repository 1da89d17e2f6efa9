/*
 * Replays SwiftlyAdCarouselPageIndicator with the page index and pager state captured at
 * construction. It is re-invoked with a fresh composer the same way the carousel content is.
 */
package app.ads;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadcarousel.SwiftlyAdCarouselPageIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdPageIndicatorContent implements Function2 {
    public final int changedFlags;
    public final int pageIndex;

    public final PagerState pagerState;

    public AdPageIndicatorContent(int pageIndex, PagerState pagerState, int changedFlags) {
        this.pageIndex = pageIndex;
        this.pagerState = pagerState;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // Bit 0 of the stored flags is set to mark the replayed call as forced before
        // updateChangedFlags runs, so stored flags of 0 go in as 1.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SwiftlyAdCarouselPageIndicatorKt.SwiftlyAdCarouselPageIndicator(this.pageIndex, this.pagerState, (Composer) p1, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
