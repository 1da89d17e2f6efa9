/*
 * Keeps two text view states and a changed mask so renderTwoTexts can be invoked later with the
 * Composer given to invoke.
 */
package app.preview.cashbackrow;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycashbackhistoryrow.SwiftlyCashbackHistoryRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class CashbackRowTwoTextComposable implements Function2 {
    public final SwiftlyTextViewState firstText;
    public final SwiftlyTextViewState secondText;
    public final int changedFlags;

    public CashbackRowTwoTextComposable(SwiftlyTextViewState first, SwiftlyTextViewState second, int changedFlags) {
        this.firstText = first;
        this.secondText = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object m) {
        Composer composer = (Composer) obj;
        // First and second text are passed in constructor order after the mask and Composer; no
        // modifier is involved, and the callee's result is returned.
        return SwiftlyCashbackHistoryRowKt.renderTwoTexts(this.changedFlags, composer, firstText, secondText);
    }
}
