/*
 * Adapts the current-store view to a Function2 lambda, so the Compose runtime can call it with a
 * Composer. Each invoke renders AndroidUsersCurrentStoreView for the captured view model and
 * returns Unit.
 */
package app.store.locator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel;
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UsersCurrentStoreComposable implements Function2 {
    public final UsersCurrentStoreViewModel viewModel;

    /**
     * The changed argument is not stored; invoke builds its own flags.
     */
    public UsersCurrentStoreComposable(UsersCurrentStoreViewModel viewModel, int changed) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The fixed value 1 goes through updateChangedFlags, and the result becomes the view's
        // $changed bitmask, whatever the caller passed as changed.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        AndroidUsersCurrentStoreViewKt.AndroidUsersCurrentStoreView(
            viewModel,
            (Composer) composer,
            $changed
        );
        return Unit.INSTANCE;
    }
}
