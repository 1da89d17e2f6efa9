/*
 * Maps an integer fixed at construction to one of three static factory results, so each instance
 * of this Kotlin Function0 always returns from the same branch.
 */
package app.suppliers;

import com.caltano.platform.framework.config.AccountSettingsItemKey;
import com.caltano.platform.swiftlyservice.federatedcontent.model.TeaserBlock;
import com.caltano.platform.ui.componentCore.SwiftlyStepperViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class AccountItemKeyTeaserSupplier implements Function0 {
    public final int selector;

    public AccountItemKeyTeaserSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 match exactly; any other value, such as 2, 7 or -1, falls to the default
        // branch.
        switch (selector) {
            case 0:
                return AccountSettingsItemKey.createSerializer();
            case 1:
                return TeaserBlock.BlockType.createSerializer();
            default:
                return SwiftlyStepperViewState.createSecondFieldSerializer();
        }
    }
}
