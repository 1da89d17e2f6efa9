/*
 * Sends the dismiss intent to the stored view model each time it is invoked and returns Unit; the
 * bottom sheet demo content shares one instance between its buttons and the sheet's close control.
 */
package app.lanrarel.demo;

import com.caltano.platform.feature.componentlibrary.presentation.LanraRioDemoViewModelAndroid;
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent$OnDismissLanraRio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissLanraRioAction implements Function0 {
    public final LanraRioDemoViewModelAndroid viewModel;

    public DismissLanraRioAction(LanraRioDemoViewModelAndroid lanraRioDemoViewModelAndroid) {
        this.viewModel = lanraRioDemoViewModelAndroid;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.onIntent(LanraRioDemoIntent$OnDismissLanraRio.INSTANCE);
        return Unit.INSTANCE;
    }
}
