/*
 * Stores the inputs for renderPaddedText, a text view state, a modifier and a changed mask, and
 * supplies them once invoke is given a Composer.
 */
package app.preview.cashbackrow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycashbackhistoryrow.SwiftlyCashbackHistoryRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class CashbackRowPaddedTextComposable implements Function2 {
    public final SwiftlyTextViewState text;
    public final Modifier modifier;
    public final int changedFlags;

    public CashbackRowPaddedTextComposable(SwiftlyTextViewState text, Modifier modifier, int changedFlags) {
        this.text = text;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object m) {
        Composer composer = (Composer) obj;
        // The call receives the mask unchanged, with the modifier before the text, and invoke
        // returns whatever renderPaddedText returns; the second invoke argument is not read.
        return SwiftlyCashbackHistoryRowKt.renderPaddedText(this.changedFlags, composer, modifier, text);
    }
}
