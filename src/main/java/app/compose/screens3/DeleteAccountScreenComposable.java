/*
 * Renders the delete-account screen content for a fixed view state each time Compose invokes it
 * with a Composer.
 */
package app.compose.screens3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.identity.compose.deleteaccount.DeleteAccountScreenContentKt;
import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteAccountScreenComposable implements Function2 {
    public final DeleteAccountViewState viewState;

    /**
     * The int argument is accepted but not stored; only the view state is kept for later invokes.
     */
    public DeleteAccountScreenComposable(DeleteAccountViewState deleteAccountViewState, int i) {
        this.viewState = deleteAccountViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming Integer is ignored. The call always passes updateChangedFlags(1).
        DeleteAccountScreenContentKt.DeleteAccountScreenContent(this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
