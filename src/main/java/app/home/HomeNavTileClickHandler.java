/*
 * Click callback bound to one home page navigation tile; each invocation wraps that tile in a new
 * OnNavTileClick intent, sends it to the view model and returns Unit.
 */
package app.home;

import com.caltano.platform.framework.config.NavTileType;
import com.caltano.platform.ui.home.DefaultHomePageViewModel;
import com.caltano.platform.ui.home.HomePageIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeNavTileClickHandler implements Function0 {
    public final NavTileType $tile;
    public final DefaultHomePageViewModel $viewModel;

    public HomeNavTileClickHandler(DefaultHomePageViewModel defaultHomePageViewModel, NavTileType navTileType) {
        this.$viewModel = defaultHomePageViewModel;
        this.$tile = navTileType;
    }

    @Override
    public final Object invoke() {
        // A fresh intent object is built per click, carrying the same tile reference.
        this.$viewModel.onIntent(new HomePageIntent.OnNavTileClick(this.$tile));
        return Unit.INSTANCE;
    }
}
