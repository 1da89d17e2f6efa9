/*
 * Kotlin Function0 that maps a selector fixed at construction to one of four static factory
 * results: nav tiles menu configuration, color resources, skeleton ad placement or a default text
 * input state field.
 */
package app.suppliers;

import com.caltano.platform.framework.config.NavTilesMenuConfiguration;
import com.caltano.platform.resources.color.SwiftlyColorResources;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns one of several values, picked by {@code selector}.
 */
public final class NavTilesColorAdSupplier implements Function0 {
    public final int selector;

    public NavTilesColorAdSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 2 are exact; every other integer, for example 3 or -1, returns the default
        // text input state's first-field result.
        switch (selector) {
            case 0:
                return NavTilesMenuConfiguration.createSerializer();
            case 1:
                return SwiftlyColorResources.createSerializer();
            case 2:
                return SwiftlyAdPlacementViewState.Skeleton.createSerializer();
            default:
                return SwiftlyTextInputViewState.Default.createFirstFieldSerializer();
        }
    }
}
