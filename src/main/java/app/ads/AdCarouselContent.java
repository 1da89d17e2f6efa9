/*
 * Replays SwiftlyAdCarousel each time Compose invokes this lambda with a composer. The constructor
 * captures every argument of the original call: placement, modifier, ad map, enabled flag, pager
 * state and flags. The carousel then recomposes with exactly those values.
 */
package app.ads;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadcarousel.SwiftlyAdCarouselKt;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdCarouselContent implements Function2 {

    public final Map adsMap;
    public final boolean enabled;

    public final SwiftlyAdPlacementViewState.Multiple adPlacement;
    public final int changedFlags;

    public final Modifier modifier;

    public final PagerState pagerState;

    public AdCarouselContent(SwiftlyAdPlacementViewState.Multiple multiple, Modifier modifier, Map map, boolean enabled, PagerState pagerState, int changedFlags) {
        this.adPlacement = multiple;
        this.modifier = modifier;
        this.adsMap = map;
        this.enabled = enabled;
        this.pagerState = pagerState;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // The captured flags get their low bit set before updateChangedFlags adjusts them, so
        // stored flags of 6 go in as 7. Compose reads that bit as a forced recomposition, so the
        // carousel body runs instead of being skipped.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SwiftlyAdCarouselKt.SwiftlyAdCarousel(this.adPlacement, this.modifier, this.adsMap, this.enabled, this.pagerState, (Composer) p1, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
