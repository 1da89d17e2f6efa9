/*
 * Wraps a single text view state and changed mask so renderPlainText can run later against the
 * Composer passed to invoke.
 */
package app.preview.cashbackrow;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycashbackhistoryrow.SwiftlyCashbackHistoryRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class CashbackRowPlainTextComposable implements Function2 {
    public final SwiftlyTextViewState text;
    public final int changedFlags;

    public CashbackRowPlainTextComposable(SwiftlyTextViewState text, int changedFlags) {
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object m) {
        Composer composer = (Composer) obj;
        // No modifier is captured here, so the call takes only the mask, Composer and text, and
        // its result is returned directly.
        return SwiftlyCashbackHistoryRowKt.renderPlainText(this.changedFlags, composer, text);
    }
}
