/*
 * Holds a text view state, a modifier and a changed mask so that renderAlternateText can be called
 * later with whichever Composer invoke receives.
 */
package app.preview.cashbackrow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycashbackhistoryrow.SwiftlyCashbackHistoryRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class CashbackRowAlternateTextComposable implements Function2 {
    public final SwiftlyTextViewState text;
    public final Modifier modifier;
    public final int changedFlags;

    public CashbackRowAlternateTextComposable(SwiftlyTextViewState text, Modifier modifier, int changedFlags) {
        this.text = text;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object m) {
        Composer composer = (Composer) obj;
        // Flags go first and the Composer second in this call, and its return value becomes
        // invoke's result; the second invoke argument is ignored.
        return SwiftlyCashbackHistoryRowKt.renderAlternateText(this.changedFlags, composer, modifier, text);
    }
}
