package pelrolor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.identity.compose.pelrolor.PelroLorScreenKt;
import com.caltano.platform.feature.identity.presentation.pelrolor.PelroLorViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda that re-invokes PelroLorScreen with the captured view
 * state. The first argument must be the Composer.
 */
public final class PromptScreenContent implements Function2 {
    public final /* synthetic */ PelroLorViewState viewState;

    /**
     * The int argument is not stored.
     */
    public PromptScreenContent(PelroLorViewState pelroLorViewState, int i) {
        this.viewState = pelroLorViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored. Changed flags always come from the constant 1.
        PelroLorScreenKt.PelroLorScreen(this.viewState, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
