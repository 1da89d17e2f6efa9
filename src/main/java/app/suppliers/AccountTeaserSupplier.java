/*
 * Kotlin Function0 that returns one of three static factory results by a fixed selector, calling
 * other factory methods on the same types that AccountTeaserStepperSupplier uses for its first
 * three cases.
 */
package app.suppliers;

import com.caltano.platform.framework.config.AccountSettingsConfiguration;
import com.caltano.platform.swiftlyservice.federatedcontent.model.TeaserBlock;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class AccountTeaserSupplier implements Function0 {
    public final int selector;

    public AccountTeaserSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return AccountSettingsConfiguration.createSerializer();
            case 1:
                return TeaserBlock.createFirstFieldSerializer();
            // Any selector other than 0 or 1, such as 2, takes this branch.
            default:
                return SwiftlyAdPlacementViewState.Single.createFirstFieldSerializer();
        }
    }
}
