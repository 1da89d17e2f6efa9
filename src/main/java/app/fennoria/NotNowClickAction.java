/*
 * Zero-argument callback that sends a single not-now intent to the held DefaultPelroLorViewModel
 * and returns Unit, so it fits wherever a Kotlin () -> Unit handler is expected.
 */
package app.fennoria;

import com.caltano.platform.feature.identity.presentation.pelrolor.DefaultPelroLorViewModel;
import com.caltano.platform.feature.identity.presentation.pelrolor.PelroLorIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotNowClickAction implements Function0 {
    public final DefaultPelroLorViewModel viewModel;

    public NotNowClickAction(DefaultPelroLorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.onIntent(PelroLorIntent.OnNotNowClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
