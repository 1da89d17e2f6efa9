/*
 * Puts two unrelated deferred actions in one Function0 and picks one by kind. Kind 0 formats a
 * schedule-parse failure message from a JsonValue payload. Any other kind runs the scan-click
 * callback of a text-input view state. The payload's type must therefore match the kind, or invoke
 * fails with ClassCastException.
 */
package app.airship.actions;

import app.airship.logging.JsonMessageFormatter;

import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.json.JsonValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScanClickAction implements Function0 {
    /** Selects between building the log message and forwarding the scan click. */
    public final int kind;
    public final Object payload;

    public ScanClickAction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                return JsonMessageFormatter.format("Failed to parse a schedule from ", (JsonValue) payload);
            // The payload must be the ScanDefault variant. A null callback is skipped, and Unit is
            // still returned either way.
            default:
                Function0<Unit> onScanClick = ((SwiftlyTextInputViewState.ScanDefault) ((SwiftlyTextInputViewState) payload)).getOnScanClick();
                if (onScanClick != null) {
                    onScanClick.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
