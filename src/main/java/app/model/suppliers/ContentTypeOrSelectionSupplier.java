/*
 * Returns one of two values on each invoke, chosen by a selector fixed at construction. A selector
 * of 0 calls ContentType.a(), and any other value calls
 * SwiftlyVerticalListViewState.Selection.b().
 */
package app.model.suppliers;

import com.caltano.platform.swiftlyservice.homepage.model.ContentType;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

/**
 * {@linkplain Function0} supplier created with bind to
 * {@linkplain ContentType#a()} & {@linkplain SwiftlyVerticalListViewState.Selection#b()}.
 */
public final class ContentTypeOrSelectionSupplier implements Function0 {
    /**
     * Final, so every invoke on one instance calls the same factory.
     */
    public final int selector;

    public ContentTypeOrSelectionSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched exactly, so a selector of 1 or -1 both reach Selection.b().
        switch (selector) {
            case 0:
                return ContentType.a();
            default:
                return SwiftlyVerticalListViewState.Selection.b();
        }
    }
}
