/*
 * Click callback with the same behavior as HomeNavTileClickHandler: it sends the view model an
 * OnNavTileClick intent for its captured tile on each invocation and returns Unit.
 */
package app.home;

import com.caltano.platform.framework.config.NavTileType;
import com.caltano.platform.ui.home.DefaultHomePageViewModel;
import com.caltano.platform.ui.home.HomePageIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeNavTileFourthClickHandler implements Function0 {
    public final NavTileType $tile;
    public final DefaultHomePageViewModel $viewModel;

    public HomeNavTileFourthClickHandler(DefaultHomePageViewModel defaultHomePageViewModel, NavTileType navTileType) {
        this.$viewModel = defaultHomePageViewModel;
        this.$tile = navTileType;
    }

    @Override
    public final Object invoke() {
        // The tile is fixed at construction, so every click on this callback reports the same
        // tile.
        this.$viewModel.onIntent(new HomePageIntent.OnNavTileClick(this.$tile));
        return Unit.INSTANCE;
    }
}
