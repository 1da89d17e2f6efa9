/*
 * Composes either a vertical challenges list or the fullscreen flyer item bottom sheet from one
 * captured object, and the constructor used decides which. invoke casts the stored object back to
 * the type its kind implies. The list path reads the changed mask and can skip, while the sheet
 * path always calls through with a fixed flag.
 */
package app.compose.screens2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalListKt;
import com.caltano.platform.compose.flyers.bottomsheet.FlyerFullscreenItemBottomSheetContentKt;
import com.caltano.platform.flyers.presentation.fullscreen.FullscreenFlyerViewModel;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VerticalChallengesComposable implements Function2 {
    public final int kind;
    public final Object content;

    /**
     * Always sets kind 1, so invoke takes the default branch and casts content to
     * FullscreenFlyerViewModel.
     */
    public VerticalChallengesComposable(FullscreenFlyerViewModel content, int n) {
        this.kind = 1;
        this.content = content;
    }

    /**
     * Kind 0 pairs with a Challenges state, matching the cast in the first switch case.
     */
    public VerticalChallengesComposable(SwiftlyVerticalListViewState.Challenges content) {
        this.kind = 0;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int selectedKind = this.kind;
        Object captured = this.content;
        // kind 0 draws the challenges list, any other kind the flyer bottom sheet
        switch (selectedKind) {
            case 0: {
                SwiftlyVerticalListViewState.Challenges viewState = (SwiftlyVerticalListViewState.Challenges) captured;
                Composer composer = (Composer) p0;
                int flags = ((Integer) p1).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // With flags = 2, shouldExecute is free to return false, and the list is then
                // skipped.
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    SwiftlyVerticalListKt.SwiftlyVerticalList(viewState, null, composerImpl, 0, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            default: {
                final FullscreenFlyerViewModel viewModel = (FullscreenFlyerViewModel) captured;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // Uses updateChangedFlags(1) rather than p1, so this branch makes no skip check.
                FlyerFullscreenItemBottomSheetContentKt.FlyerFullscreenItemBottomSheetContent(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            }
        }
        return Unit.INSTANCE;
    }
}
