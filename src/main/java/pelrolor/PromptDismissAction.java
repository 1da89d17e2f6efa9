/*
 * Fires the dismiss callback held by the captured PelroLor view state and returns Unit.
 */
package pelrolor;

import com.caltano.platform.feature.identity.presentation.pelrolor.PelroLorViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromptDismissAction implements Function0 {
    public final /* synthetic */ PelroLorViewState viewState;

    public PromptDismissAction(PelroLorViewState pelroLorViewState) {
        this.viewState = pelroLorViewState;
    }

    @Override
    public final Object invoke() {
        // The getter runs on every invocation, so it fires whatever callback it returns at that
        // moment.
        this.viewState.getOnDismiss().invoke();
        return Unit.INSTANCE;
    }
}
