/*
 * Defers drawing a cashback history row until a Composer is supplied: the constructor stores the
 * view state, modifier and two flag ints, and invoke forwards them to SwiftlyCashbackHistoryRow
 * with an adjusted changed mask.
 */
package app.preview.cashbackrow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycashbackhistoryrow.SwiftlyCashbackHistoryRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyCashbackHistoryRowViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CashbackHistoryRowComposable implements Function2 {
    public final SwiftlyCashbackHistoryRowViewState viewState;
    public final Modifier modifier;
    public final int changedFlags;
    public final int extraFlags;

    public CashbackHistoryRowComposable(SwiftlyCashbackHistoryRowViewState swiftlyCashbackHistoryRowViewState, Modifier modifier, int changedFlags, int extraFlags) {
        this.viewState = swiftlyCashbackHistoryRowViewState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object m) {
        // The second invoke argument is never read; only the Composer cast from the first is used.
        Composer composer = (Composer) obj;
        // The lowest bit is ORed into changedFlags before updateChangedFlags runs, so with
        // changedFlags 6 the input is 7; extraFlags is passed through untouched.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags);
        SwiftlyCashbackHistoryRowKt.SwiftlyCashbackHistoryRow(this.viewState, this.modifier, composer, flags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
