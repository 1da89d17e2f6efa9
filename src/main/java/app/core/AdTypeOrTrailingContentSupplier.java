/*
 * Returns one of two values each time it is invoked, chosen by a selector fixed at construction. A
 * selector of 0 calls AdType.a(), and any other value calls TopBarTrailingContent.a().
 */
package app.core;

import com.caltano.platform.ui.componentCore.AdType;
import com.caltano.platform.ui.componentCore.TopBarTrailingContent;

import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} supplier created with bind to {@linkplain AdType#a()} or to
 * {@linkplain TopBarTrailingContent#a()}.
 */
public final class AdTypeOrTrailingContentSupplier implements Function0 {
    /**
     * Read on every invoke and final, so one instance always takes the same branch.
     */
    public final int selector;

    public AdTypeOrTrailingContentSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched exactly, so 1, -1 or any other int falls to the default branch.
        switch (selector) {
            case 0:
                return AdType.a();
            default:
                return TopBarTrailingContent.a();
        }
    }
}
