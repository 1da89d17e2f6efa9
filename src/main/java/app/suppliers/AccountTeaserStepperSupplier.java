/*
 * Picks one of four static factory results by an integer fixed at construction: account settings
 * configuration, teaser block, single ad placement or a stepper view state field.
 */
package app.suppliers;

import com.caltano.platform.framework.config.AccountSettingsConfiguration;
import com.caltano.platform.swiftlyservice.federatedcontent.model.TeaserBlock;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyStepperViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class AccountTeaserStepperSupplier implements Function0 {
    /**
     * Public and final, so it can be read but not changed after construction; invoke depends on it
     * alone.
     */
    public final int selector;

    public AccountTeaserStepperSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return AccountSettingsConfiguration.createFirstFieldSerializer();
            case 1:
                return TeaserBlock.createSerializer();
            case 2:
                return SwiftlyAdPlacementViewState.Single.createSerializer();
            // Reached by 3 and by any value outside 0 to 2.
            default:
                return SwiftlyStepperViewState.createSixthFieldSerializer();
        }
    }
}
