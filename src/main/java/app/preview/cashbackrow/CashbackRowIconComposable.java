/*
 * Captures an icon view state and a changed mask, and on invoke renders the icon through
 * renderIcon with the supplied Composer.
 */
package app.preview.cashbackrow;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycashbackhistoryrow.SwiftlyCashbackHistoryRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyIconViewState;

import kotlin.jvm.functions.Function2;

public final class CashbackRowIconComposable implements Function2 {
    public final SwiftlyIconViewState iconState;
    public final int changedFlags;

    public CashbackRowIconComposable(SwiftlyIconViewState icon, int changedFlags) {
        this.iconState = icon;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object m) {
        Composer composer = (Composer) obj;
        // The stored mask is passed as-is, without updateChangedFlags, and renderIcon's return
        // value is handed back to the caller.
        return SwiftlyCashbackHistoryRowKt.renderIcon(this.changedFlags, composer, iconState);
    }
}
