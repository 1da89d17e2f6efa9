/*
 * Wraps the store-locator map screen as content that a composer can invoke later, and holds only
 * the view model that the screen draws.
 */
package app.composables.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.priretix.map.StoreLocatorMapScreenKt;
import com.caltano.platform.priretix.presentation.map.AndroidStoreLocatorMapViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoreLocatorMapScreenContent implements Function2 {
    public final AndroidStoreLocatorMapViewModel viewModel;

    public StoreLocatorMapScreenContent(AndroidStoreLocatorMapViewModel androidStoreLocatorMapViewModel, int i) {
        this.viewModel = androidStoreLocatorMapViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The caller's changed value is dropped, so the screen always receives the flags that
        // updateChangedFlags(1) yields.
        StoreLocatorMapScreenKt.StoreLocatorMapScreen(this.viewModel, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

}
