/*
 * Maps a selector fixed at construction to five outcomes: four static factory results and, for
 * selector 2, a constant string, so callers must not assume one result type.
 */
package app.suppliers;

import com.caltano.platform.framework.config.SearchConfiguration;
import com.caltano.platform.ui.cashback.claim.FileAClaimContent;
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconSource;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class SearchClaimIconSupplier implements Function0 {
    public final int selector;

    public SearchClaimIconSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return SearchConfiguration.createSerializer();
            case 1:
                return FileAClaimContent.Content.createSecondFieldSerializer();
            case 2:
                // A string literal rather than a factory result; it is returned unchanged on every
                // call with selector 2.
                return "Deleting all analytic events.";
            case 3:
                return SwiftlyAnimatedIconSource.Semantic.createSerializer();
            default:
                // Reached by 4 and any other unmatched selector.
                return SwiftlyTextInputViewState.Disabled.createSerializer();
        }
    }
}
