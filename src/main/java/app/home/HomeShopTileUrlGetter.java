/*
 * Supplies the URL of a captured shop tile's link on demand.
 */
package app.home;

import com.caltano.platform.framework.config.NavTileType;
import com.caltano.platform.framework.config.NavTileType$ShopTile;

import kotlin.jvm.functions.Function0;

public final class HomeShopTileUrlGetter implements Function0 {
    public final NavTileType $tile;

    public HomeShopTileUrlGetter(NavTileType navTileType) {
        this.$tile = navTileType;
    }

    @Override
    public final Object invoke() {
        // The cast runs at each call, so a tile that is not a ShopTile fails with
        // ClassCastException only then.
        return ((NavTileType$ShopTile) this.$tile).link.getUrl();
    }
}
