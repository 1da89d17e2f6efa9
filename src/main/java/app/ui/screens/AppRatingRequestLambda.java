/*
 * Forwards the app-rating-requested intent to the wrapped view model on every call and returns
 * Unit. It does the same as kind 0 of AppRatingOrSessionLambda, without the kind switch.
 */
package app.ui.screens;

import com.caltano.platform.framework.mvi.CommonIntent$OnAppRatingRequested;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppRatingRequestLambda implements Function0 {
    public final MviViewModelWrapper viewModel;

    public AppRatingRequestLambda(MviViewModelWrapper viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.onIntent(CommonIntent$OnAppRatingRequested.INSTANCE);
        return Unit.INSTANCE;
    }
}
