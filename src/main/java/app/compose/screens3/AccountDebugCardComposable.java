/*
 * Lets Compose re-run one of three composables with the same inputs, chosen by kind: kind 0 a
 * delete-account header, kind 1 an enum bottom sheet in a debug menu, and any other kind a
 * member-card button. invoke receives the Composer and an Integer, discards the Integer, and
 * forwards the stored changedFlags and content to the matching restart function, returning its
 * result.
 */
package app.compose.screens3;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlymembercard.SwiftlyMemberCardKt;
import com.caltano.platform.feature.debugmenu.compose.debugmenu.DebugMenuScreenKt;
import com.caltano.platform.feature.debugmenu.presentation.EnumBottomSheetContent;
import com.caltano.platform.feature.identity.compose.deleteaccount.DeleteAccountScreenContentKt;
import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountViewState;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;

import kotlin.jvm.functions.Function2;

public final class AccountDebugCardComposable implements Function2 {
    public final int kind;
    public final Object content;
    /**
     * Captured once and passed unchanged on every invoke, so each restart sees the flags from
     * construction rather than from the caller.
     */
    public final int changedFlags;

    /**
     * Parameters arrive as changedFlags, kind, content, which differs from the field order;
     * swapping the two ints selects the wrong branch.
     */
    public AccountDebugCardComposable(int i, int i2, Object obj) {
        this.kind = i2;
        this.content = obj;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    DeleteAccountViewState viewState = (DeleteAccountViewState) this.content;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    return DeleteAccountScreenContentKt.restartDeleteAccountHeader(this.changedFlags, composer, viewState);
                }
            case 1:
                {
                    // content must be an EnumBottomSheetContent when kind is 1, or this cast
                    // throws ClassCastException.
                    EnumBottomSheetContent sheetContent = (EnumBottomSheetContent) this.content;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    return DebugMenuScreenKt.restartEnumBottomSheet(this.changedFlags, composer, sheetContent);
                }
            default:
                {
                    SwiftlyButtonViewState buttonViewState = (SwiftlyButtonViewState) this.content;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    return SwiftlyMemberCardKt.restartMemberCardButton(this.changedFlags, composer, buttonViewState);
                }
        }
    }
}
