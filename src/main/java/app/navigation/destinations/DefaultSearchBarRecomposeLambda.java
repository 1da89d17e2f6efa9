/*
 * A four-argument Kotlin function object that renders the wallet content. Callers pass it a column
 * scope, the current wallet view state, the Composer and a change mask, all untyped.
 */
package app.navigation.destinations;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.navigation.WalletContentKt;
import com.caltano.platform.ui.loyalty.wallet.AndroidWalletCompositeViewModel;
import com.caltano.platform.ui.loyalty.wallet.WalletCompositeViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The wallet screen's content: WalletContent with the screen's column, its view model and view state. */
public final class DefaultSearchBarRecomposeLambda implements Function4 {
    public final AndroidWalletCompositeViewModel viewModel;

    public DefaultSearchBarRecomposeLambda(AndroidWalletCompositeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object viewState, Object composer, Object changed) {
        // Each argument is cast to its type, so a wrong type throws ClassCastException. The
        // incoming change mask is not passed on; 0 goes to WalletContent instead.
        WalletContentKt.WalletContent((ColumnScope) scope, viewModel, (WalletCompositeViewState) viewState, (Composer) composer, 0);
        // Kotlin callers expect Unit from a Function4, so the Unit singleton is returned rather
        // than null.
        return Unit.INSTANCE;
    }
}
