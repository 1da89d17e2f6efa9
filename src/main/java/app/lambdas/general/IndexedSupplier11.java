/*
 * Chooses among three fixed results by an int stored at construction, and returns the choice
 * through Kotlin's Function0. Only 0 and 1 are matched explicitly.
 */
package app.lambdas.general;

import com.caltano.platform.feature.bralevo.presentation.gallery.GalleryExternalEvent;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemUpdateRequest;
import com.caltano.platform.ui.componentCore.SwiftlyRefineClearAllViewState;

import kotlin.jvm.functions.Function0;

/**
 * Several merged no-argument lambdas; the selector picks which one runs.
 */
public final class IndexedSupplier11 implements Function0 {

    /**
     * Fixed at construction, so every call takes the same path.
     */
    public final int selector;

    public IndexedSupplier11(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Example: selector 0 calls ItemUpdateRequest.b(), while 2, 3 or -1 all call
        // GalleryExternalEvent.a().
        switch (selector) {
            case 0:
                return ItemUpdateRequest.b();
            case 1:
                return SwiftlyRefineClearAllViewState.a();
            default:
                return GalleryExternalEvent.a();
        }
    }
}
