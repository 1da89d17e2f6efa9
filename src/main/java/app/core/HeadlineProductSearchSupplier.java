/*
 * Two-way Function0 whose constructor int picks the serializer. Variant 0 returns the headline
 * view state serializer, and every other value returns the product search result serializer.
 */
package app.core;

import com.caltano.platform.swiftlyservice.search.model.ProductSearchResult;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function0;

public final class HeadlineProductSearchSupplier implements Function0 {

    // Selects which value invoke() produces.
    public final int variant;

    public HeadlineProductSearchSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyHeadlineViewState.createSerializer();
            // Handles all non-zero variants, for example 1, 2 or -1.
            default:
                return ProductSearchResult.createSerializer();
        }
    }
}
