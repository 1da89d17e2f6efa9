/*
 * Composes the featured content section. After the usual skip check it draws either a horizontal
 * or a vertical featured list, depending on the view state's challenges flag, and then always adds
 * a medium-height spacer. Each branch is wrapped in replace groups with distinct keys. A missing
 * featured state still opens and closes an empty group, so the group structure keeps the same
 * shape whether or not the list is present.
 */
package app.compose.screens2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing;
import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalListKt;
import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalListKt;
import com.caltano.platform.feature.products.presentation.api.viewmodel.InteractiveContentViewState;
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InteractiveContentComposable implements Function2 {
    public final InteractiveContentViewState viewState;

    public InteractiveContentComposable(InteractiveContentViewState viewState) {
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = ((Integer) p1).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            InteractiveContentViewState viewState = this.viewState;
            // challenges are shown as a horizontal list, everything else as a vertical one
            if (viewState.isChallengesView) {
                // The outer group key differs from the vertical branch's key, so flipping
                // isChallengesView replaces the previous list instead of updating it in place.
                composerImpl.startReplaceGroup(2003633011);
                SwiftlyHorizontalListViewState.Featured horizontalFeatured = viewState.horizontalFeatured;
                // A null featured state draws nothing but still emits a group keyed apart from the
                // non-null case, so a list that appears later is inserted as a new group.
                if (horizontalFeatured == null) {
                    composerImpl.startReplaceGroup(2003633010);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(2003633011);
                    SwiftlyHorizontalListKt.SwiftlyHorizontalList(horizontalFeatured, null, composerImpl, 0, 2);
                    composerImpl.endReplaceGroup();
                    Unit unit = Unit.INSTANCE;
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2003906741);
                SwiftlyVerticalListViewState.Featured verticalFeatured = viewState.verticalFeatured;
                // Handles null the same way as the horizontal branch, with its own pair of keys.
                if (verticalFeatured == null) {
                    composerImpl.startReplaceGroup(2003906740);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(2003906741);
                    SwiftlyVerticalListKt.SwiftlyVerticalList(verticalFeatured, null, composerImpl, 0, 2);
                    composerImpl.endReplaceGroup();
                    Unit unit2 = Unit.INSTANCE;
                }
                composerImpl.endReplaceGroup();
            }
            // Runs after either branch, so the spacer is added even when the featured list is
            // null.
            SpacerKt.Spacer(composerImpl, SizeKt.height_3ABfNKs(Modifier.Companion, SwiftlySpacing.medium));
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
