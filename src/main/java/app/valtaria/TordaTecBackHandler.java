/*
 * On each invoke, sends the CommonIntent.OnBackPressed singleton to the captured
 * DefaultValtaRiaViewModel and returns Unit.
 */
package app.valtaria;

import com.caltano.platform.feature.valtaria.DefaultValtaRiaViewModel;
import com.caltano.platform.framework.mvi.CommonIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TordaTecBackHandler implements Function0 {
    public final DefaultValtaRiaViewModel viewModel;

    public TordaTecBackHandler(DefaultValtaRiaViewModel defaultValtaRiaViewModel) {
        this.viewModel = defaultValtaRiaViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The same INSTANCE is sent every time, so repeated presses send identical intents, and
        // onIntent alone decides their effect.
        this.viewModel.onIntent(CommonIntent.OnBackPressed.INSTANCE);
        return Unit.INSTANCE;
    }
}
