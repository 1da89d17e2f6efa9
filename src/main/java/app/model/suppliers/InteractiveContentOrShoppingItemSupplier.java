/*
 * Returns one of two values on each invoke, chosen by a selector fixed at construction. A selector
 * of 0 calls InteractiveContent.a(), and any other value calls ShoppingListItem.b().
 */
package app.model.suppliers;

import com.caltano.platform.swiftlyservice.homepage.model.InteractiveContent;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} supplier created with bind to
 * {@linkplain InteractiveContent#a()} & {@linkplain SwiftlyVerticalListViewState.ShoppingListItem#b()}.
 */
public final class InteractiveContentOrShoppingItemSupplier implements Function0 {
    /**
     * Final and public, so the branch is fixed for the instance and visible to callers.
     */
    public final int selector;

    public InteractiveContentOrShoppingItemSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched, so every other int, including negatives, reaches
        // ShoppingListItem.b().
        switch (selector) {
            case 0:
                return InteractiveContent.a();
            default:
                return SwiftlyVerticalListViewState.ShoppingListItem.b();
        }
    }
}
