/*
 * Picks one of three screens to compose from a single captured object, chosen by an integer kind
 * set at construction. invoke unboxes the Composer and the changed mask, casts the stored object
 * to the type its kind expects, and draws a challenges horizontal list, a shopping list offer
 * bottom sheet or an interstitial ad screen. Only the list branch reads the incoming changed mask
 * and can skip. The other two branches pass a fixed flag value.
 */
package app.compose.screens2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalListKt;
import com.caltano.platform.compose.interstitials.screen.InterstitialAdScreenKt;
import com.caltano.platform.compose.shoppinglist.bottomsheet.ShoppingListOfferBottomSheetContentKt;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.presentation.ads.AndroidInterstitialAdViewModel;
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState;
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSwitchComposable implements Function2 {
    public final int kind;
    public final Object content;

    /**
     * The caller must pass a view model that matches kind: ShoppingListViewModel for 1 and
     * AndroidInterstitialAdViewModel for other non-zero values. Otherwise the cast in invoke
     * throws ClassCastException.
     */
    public ContentSwitchComposable(MviViewModel viewModel, int n, int kind) {
        this.kind = kind;
        this.content = viewModel;
    }

    public ContentSwitchComposable(SwiftlyHorizontalListViewState.Challenges viewState) {
        this.kind = 0;
        this.content = viewState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int selectedKind = this.kind;
        Object captured = this.content;
        // kind 0: challenges list, kind 1: shopping list offer sheet, otherwise the interstitial ad screen
        switch (selectedKind) {
            case 0: {
                SwiftlyHorizontalListViewState.Challenges viewState = (SwiftlyHorizontalListViewState.Challenges) captured;
                Composer composer = (Composer) p0;
                int flags = ((Integer) p1).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Skips drawing when the low two bits of flags equal 2 and the composer permits
                // it. For example, flags = 2 ends the group without drawing the list.
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    SwiftlyHorizontalListKt.SwiftlyHorizontalList(viewState, null, composerImpl, 0, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                final ShoppingListViewModel viewModel = (ShoppingListViewModel) captured;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // Passes updateChangedFlags(1) instead of the incoming mask, so this call never
                // reuses the caller's flags.
                ShoppingListOfferBottomSheetContentKt.ShoppingListOfferBottomSheetContent(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            default: {
                final AndroidInterstitialAdViewModel viewModel2 = (AndroidInterstitialAdViewModel) captured;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                InterstitialAdScreenKt.InterstitialAdScreen(viewModel2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            }
        }
        return Unit.INSTANCE;
    }
}
