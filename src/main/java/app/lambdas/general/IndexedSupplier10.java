/*
 * Returns one of four fixed results from invoke, selected by the int given at construction.
 * Selector 1 yields a message string, and the others call static members, with unmatched values
 * going to the default.
 */
package app.lambdas.general;

import com.caltano.platform.feature.bralevo.presentation.gallery.GalleryArguments;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemType;
import com.caltano.platform.ui.componentCore.SwiftlyRefineApplyViewState;

import kotlin.jvm.functions.Function0;

/**
 * Several merged no-argument lambdas; the selector picks which one runs.
 */
public final class IndexedSupplier10 implements Function0 {

    /**
     * Stored once, so each instance always answers with the same branch.
     */
    public final int selector;

    public IndexedSupplier10(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Example: selector 2 calls SwiftlyRefineApplyViewState.a(), and selector 3 or 9 calls
        // GalleryArguments.a().
        switch (selector) {
            case 0:
                return ItemType.a();
            case 1:
                return "LegacyInAppMessageManager - Unable to create in-app message from push payload";
            case 2:
                return SwiftlyRefineApplyViewState.a();
            default:
                return GalleryArguments.a();
        }
    }
}
