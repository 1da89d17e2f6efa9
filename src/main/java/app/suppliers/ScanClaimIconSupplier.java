/*
 * Kotlin Function0 that uses an integer set once at construction to return a factory result for
 * scan configuration, nested claim content, the animated icon source or a disabled text input
 * field.
 */
package app.suppliers;

import com.caltano.platform.framework.config.ScanConfiguration;
import com.caltano.platform.ui.cashback.claim.FileAClaimContent;
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconSource;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class ScanClaimIconSupplier implements Function0 {
    public final int selector;

    public ScanClaimIconSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return ScanConfiguration.createSerializer();
            case 1:
                return FileAClaimContent.Content.createSerializer();
            case 2:
                // Parent animated icon source; its nested Semantic type is case 3 of
                // SearchClaimIconSupplier.
                return SwiftlyAnimatedIconSource.createSerializer();
            default:
                // Selector 3 and all unmatched values.
                return SwiftlyTextInputViewState.Disabled.createThirdFieldSerializer();
        }
    }
}
