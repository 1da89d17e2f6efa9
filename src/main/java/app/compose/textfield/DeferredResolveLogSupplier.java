/*
 * Returns one of two values chosen by kind. Kind 0 gives the current layout result of a
 * LegacyTextFieldState. Any other kind gives a message that a deferred Uri could not be resolved
 * and is out of date.
 */
package app.compose.textfield;

import android.net.Uri;

import androidx.compose.foundation.text.LegacyTextFieldState;

import kotlin.jvm.functions.Function0;

public final class DeferredResolveLogSupplier implements Function0 {
    // Selects which of the merged suppliers this instance runs.
    public final int kind;
    /**
     * Must be a LegacyTextFieldState when kind is 0 and a Uri otherwise, or the cast in invoke
     * throws ClassCastException.
     */
    public final Object source;

    public DeferredResolveLogSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ((LegacyTextFieldState) source).getLayoutResult();
            default:
                return "Failed to resolve deferred: " + ((Uri) source) + ". Out of date.";
        }
    }
}
