/*
 * Returns one object chosen by a variant fixed at construction. Each invoke calls one static
 * firstLazyValue on the chosen class and returns its result as is.
 */
package factories;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdServerAdWithPlacementView;
import com.caltano.platform.swiftlyservice.taxonomy.model.RetailerCategoryDisplayIntent;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;

import kotlin.jvm.functions.Function0;

public final class RetailerIntentSupplier implements Function0<Object> {
    public final int variant;

    public RetailerIntentSupplier(int i) {
        this.variant = i;
    }

    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return RetailerCategoryDisplayIntent.firstLazyValue();
            case 1:
                return AdServerAdWithPlacementView.firstLazyValue();
            // Any variant other than 0 or 1, such as 2 or -1, returns the image source value.
            default:
                return SwiftlyImageSource.firstLazyValue();
        }
    }
}
