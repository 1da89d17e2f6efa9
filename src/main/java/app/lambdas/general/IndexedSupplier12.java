/*
 * Returns one of five fixed results from invoke, chosen by an int set in the constructor. Selector
 * 1 yields Kotlin's Unit singleton, while the others call static members. Values outside 0 to 3
 * reach the default.
 */
package app.lambdas.general;

import com.caltano.platform.feature.bralevo.presentation.gallery.GalleryExternalEvent;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemUpdateRequest;
import com.caltano.platform.ui.componentCore.SwiftlyRefineDrawerViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeStatusStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Several merged no-argument lambdas; the selector picks which one runs.
 */
public final class IndexedSupplier12 implements Function0 {

    /**
     * Public and final, and read anew on each invoke.
     */
    public final int selector;

    public IndexedSupplier12(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Example: selector 3 calls GalleryExternalEvent.DidPressSubmit.b(), and selector 4 or 11
        // calls SwiftlyChallengeStatusStyle.a().
        switch (selector) {
            case 0:
                return ItemUpdateRequest.a();
            case 1:
                // Stands for a no-result outcome and is returned as the shared Unit instance.
                return Unit.INSTANCE;
            case 2:
                return SwiftlyRefineDrawerViewState.a();
            case 3:
                return GalleryExternalEvent.DidPressSubmit.b();
            default:
                return SwiftlyChallengeStatusStyle.a();
        }
    }
}
