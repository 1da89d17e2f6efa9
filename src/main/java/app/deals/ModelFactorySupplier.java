/*
 * Lazily returns a serializer chosen by kind: deal categories for 0, reward-card content for 1,
 * product items otherwise.
 */
package app.deals;

import com.caltano.platform.feature.deals.models.DealCategory;
import com.caltano.platform.swiftlyservice.search.model.ProductItem;
import com.caltano.platform.ui.componentCore.SwiftlyHRewardCardViewState;

import kotlin.jvm.functions.Function0;

public final class ModelFactorySupplier implements Function0 {
    public final int kind;

    public ModelFactorySupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return DealCategory.createSerializer();
        }
        // Any kind other than 0 or 1, such as 2 or -1, gets the product-item serializer.
        if (i != 1) {
            return ProductItem.createSerializer();
        }
        return SwiftlyHRewardCardViewState.Content.createSerializer();
    }
}
