/*
 * Defers a renderText call: the constructor keeps a text view state and changed mask, and invoke
 * supplies the Composer.
 */
package app.preview.cashbackrow;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycashbackhistoryrow.SwiftlyCashbackHistoryRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class CashbackRowTextComposable implements Function2 {
    public final SwiftlyTextViewState text;
    public final int changedFlags;

    public CashbackRowTextComposable(SwiftlyTextViewState text, int changedFlags) {
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object m) {
        Composer composer = (Composer) obj;
        // The mask is forwarded unchanged as the first argument, and renderText's return value is
        // returned as invoke's result.
        return SwiftlyCashbackHistoryRowKt.renderText(this.changedFlags, composer, text);
    }
}
