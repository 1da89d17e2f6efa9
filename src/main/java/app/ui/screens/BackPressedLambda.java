/*
 * Sends the back-press intent and returns Unit. It goes through the wrapper's getModel() rather
 * than the wrapper itself, unlike BackOrDisabledEventLambda, and uses the nested
 * CommonIntent.OnBackPressed form.
 */
package app.ui.screens;

import com.caltano.platform.framework.mvi.CommonIntent;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressedLambda implements Function0 {
    public final MviViewModelWrapper viewModel;

    public BackPressedLambda(MviViewModelWrapper viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.getModel().onIntent(CommonIntent.OnBackPressed.INSTANCE);
        return Unit.INSTANCE;
    }
}
