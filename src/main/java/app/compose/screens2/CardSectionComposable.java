/*
 * Forwards a captured card section state and its index to the wallet screen's card section content
 * each time the lambda is invoked, and returns that call's result unchanged.
 */
package app.compose.screens2;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.wallet.WalletScreenKt;
import com.caltano.platform.ui.loyalty.wallet.CardSectionState;

import kotlin.jvm.functions.Function2;

public final class CardSectionComposable implements Function2 {
    public final CardSectionState cardSectionState;
    public final int sectionIndex;

    public CardSectionComposable(CardSectionState cardSectionState, int sectionIndex) {
        this.cardSectionState = cardSectionState;
        this.sectionIndex = sectionIndex;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Argument order differs from field order: the index comes first, then the composer, then
        // the state.
        return WalletScreenKt.cardSectionContent(sectionIndex, composer, cardSectionState);
    }
}
