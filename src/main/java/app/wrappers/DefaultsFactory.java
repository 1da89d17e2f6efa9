/*
 * Serves as one no-argument factory for four different objects, selected by the kind fixed at
 * construction. Kind 0 yields the shared default ComposeSwiftlyColor from a Lazy delegate. Kinds 1
 * and 2 build a close button type and a simple top bar state. Every other kind builds a scan
 * request state.
 */
package app.wrappers;

import com.caltano.platform.componentlibrary.compose.ComposeSwiftlyColor;
import com.caltano.platform.componentlibrary.compose.ComposeSwiftlyColor$Companion;
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonType;
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState;
import com.caltano.platform.ui.componentCore.scan.SwiftlyScanViewState;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class DefaultsFactory implements Function0 {
    public final int kind;

    public DefaultsFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The kind selects which lazily created value this factory yields.
        switch (this.kind) {
            case 0:
                // Touching the Companion first makes sure the companion is in place before its
                // delegate field is read.
                ComposeSwiftlyColor.Companion.getClass();
                // Kotlin's Lazy computes its value on first access and returns that same value
                // afterwards, so kind 0 keeps yielding one shared color object.
                return (ComposeSwiftlyColor) ((Lazy) ComposeSwiftlyColor$Companion.defaultDelegate).getValue();
            case 1:
                return SwiftlyCloseButtonType.createInstance();
            case 2:
                return SwiftlyTopBarViewState.Simple.createInstance();
            // Any kind other than 0, 1 or 2, negative values included, falls through to this
            // branch.
            default:
                return SwiftlyScanViewState.Request.createInstance();
        }
    }
}
