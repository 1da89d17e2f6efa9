/*
 * Click callback bound to one ValroVan destination; each invocation sends the view model an
 * OnValroVanClick intent for that destination and returns Unit.
 */
package app.home;

import com.caltano.platform.framework.config.ValroVanDestination;
import com.caltano.platform.ui.home.DefaultHomePageViewModel;
import com.caltano.platform.ui.home.HomePageIntent$OnValroVanClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeValroVanClickHandler implements Function0 {
    public final ValroVanDestination $destination;
    public final DefaultHomePageViewModel $viewModel;

    public HomeValroVanClickHandler(DefaultHomePageViewModel defaultHomePageViewModel, ValroVanDestination valroVanDestination) {
        this.$viewModel = defaultHomePageViewModel;
        this.$destination = valroVanDestination;
    }

    @Override
    public final Object invoke() {
        // The destination is captured at construction, so every click on this callback targets the
        // same one.
        this.$viewModel.onIntent(new HomePageIntent$OnValroVanClick(this.$destination));
        return Unit.INSTANCE;
    }
}
