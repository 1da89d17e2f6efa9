package app.home;

import com.caltano.platform.framework.config.ValroVanDestination;
import com.caltano.platform.ui.home.DefaultHomePageViewModel;
import com.caltano.platform.ui.home.HomePageIntent$OnValroVanClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Key tile click callback that behaves exactly like HomeValroVanClickHandler. The destination is
 * fixed when it is built.
 */
public final class HomeValroVanOtherClickHandler implements Function0 {
    public final ValroVanDestination $destination;
    public final DefaultHomePageViewModel $viewModel;

    public HomeValroVanOtherClickHandler(DefaultHomePageViewModel defaultHomePageViewModel, ValroVanDestination valroVanDestination) {
        this.$viewModel = defaultHomePageViewModel;
        this.$destination = valroVanDestination;
    }

    @Override
    public final Object invoke() {
        // Each click sends a new OnValroVanClick intent for the captured destination.
        this.$viewModel.onIntent(new HomePageIntent$OnValroVanClick(this.$destination));
        return Unit.INSTANCE;
    }
}
