package app.core;

import com.caltano.platform.swiftlyservice.search.model.SearchExplanation;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function0;

/**
 * Two-way Function0 whose fixed int chooses the result. Variant 0 returns the simple headline
 * child serializer, and any other value returns the search explanation serializer.
 */
public final class HeadlineSimpleSearchSupplier implements Function0 {

    // Selects which value invoke() produces.
    public final int variant;

    public HeadlineSimpleSearchSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyHeadlineViewState.Simple.createChildSerializer();
            // Every non-zero variant, negatives included, ends here.
            default:
                return SearchExplanation.createSerializer();
        }
    }
}
