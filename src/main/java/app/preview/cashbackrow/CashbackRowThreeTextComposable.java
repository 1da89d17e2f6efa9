/*
 * Holds three text view states, a modifier and a changed mask, then on invoke draws them together
 * through renderThreeTexts with the supplied Composer.
 */
package app.preview.cashbackrow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycashbackhistoryrow.SwiftlyCashbackHistoryRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class CashbackRowThreeTextComposable implements Function2 {
    public final SwiftlyTextViewState primaryText;
    public final SwiftlyTextViewState secondaryText;
    public final SwiftlyTextViewState tertiaryText;
    public final Modifier modifier;
    public final int changedFlags;

    public CashbackRowThreeTextComposable(SwiftlyTextViewState primary, SwiftlyTextViewState secondary, SwiftlyTextViewState tertiary, Modifier modifier, int changedFlags) {
        this.primaryText = primary;
        this.secondaryText = secondary;
        this.tertiaryText = tertiary;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object m) {
        Composer composer = (Composer) obj;
        // After the mask and Composer the order is modifier, then primary, secondary and tertiary
        // text, matching the constructor; swapping fields here changes which state
        // renderThreeTexts receives in each position.
        return SwiftlyCashbackHistoryRowKt.renderThreeTexts(this.changedFlags, composer, modifier, primaryText, secondaryText, tertiaryText);
    }
}
