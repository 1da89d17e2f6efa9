/*
 * Returns one of two values on each invoke, chosen by a constructor-set selector. A selector of 0
 * calls DropdownMenuItem.f(), and any other value calls TopBarTrailingContent.Icon.b().
 */
package app.core;

import com.caltano.platform.ui.componentCore.DropdownMenuItem;
import com.caltano.platform.ui.componentCore.TopBarTrailingContent;

import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} supplier created with bind to
 * {@linkplain DropdownMenuItem#f()} or to
 * {@linkplain TopBarTrailingContent.Icon#b()}.
 */
public final class DropdownItemOrTopBarIconSupplier implements Function0 {
    /**
     * Never reassigned, so repeated invokes on one instance always call the same factory.
     */
    public final int selector;

    public DropdownItemOrTopBarIconSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Any value other than 0, including negatives, selects the default branch.
        switch (selector) {
            case 0:
                return DropdownMenuItem.f();
            default:
                return TopBarTrailingContent.Icon.b();
        }
    }
}
