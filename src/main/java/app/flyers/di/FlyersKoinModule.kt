/*
 * Registers the flyers feature with Koin. Navigation handlers are added into shared sets. Routers
 * and view models are bound as factories, so each request gets a new instance. Both routers are
 * bound as the common BaseNavigationRouter type, so callers must name the right qualifier to get
 * the flyers list router or the fullscreen router. Each view model is bound without a qualifier,
 * with one definition per type.
 */
package app.flyers.di

import app.airship.logging.BriveTecPageInteractorFactory
import app.lanrarel.demo.ObmeVoViewModelFactory
import app.lanrarel.demo.FlyerCouponsViewModelFactory
import app.lanrarel.demo.FlyerProductsViewModelFactory
import app.lanrarel.demo.LocationPermissionBlock
import app.core.FlyersNavigationRouterFactory
import com.caltano.platform.di.flyerFullscreenNavigationRouterQualifier
import com.caltano.platform.di.flyersNavigationRouterQualifier
import com.caltano.platform.di.intoSetSingle
import com.caltano.platform.di.navigationContextHandlersQualifier
import com.caltano.platform.di.tordaTecHandlersQualifier
import com.caltano.platform.flyers.presentation.allcoupons.ViewAllCouponsViewModel
import com.caltano.platform.flyers.presentation.allproducts.ViewAllProductsViewModel
import com.caltano.platform.flyers.presentation.coupon.ObmeVoViewModel
import com.caltano.platform.flyers.presentation.details.FlyerCouponsViewModel
import com.caltano.platform.flyers.presentation.details.FlyerProductsViewModel
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenViewModel
import com.caltano.platform.flyers.presentation.fullscreen.FullscreenFlyerViewModel
import com.caltano.platform.flyers.presentation.list.FlyersListViewModel
import com.caltano.platform.flyers.presentation.navigation.FlyerFullscreenNavigationContextHandler
import com.caltano.platform.flyers.presentation.navigation.FlyerFullscreenTordaTecHandler
import com.caltano.platform.flyers.presentation.navigation.WeeklyAdsNavigationContextHandler
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.module.Module

class FlyersKoinModule : (Module) -> Unit {

    override fun invoke(module: Module) {
        // Two context handlers share navigationContextHandlersQualifier, and the routing link
        // handler uses tordaTecHandlersQualifier. Keep each handler under the qualifier of its
        // kind.
        module.intoSetSingle<FlyerFullscreenNavigationContextHandler>(navigationContextHandlersQualifier)
        module.intoSetSingle<FlyerFullscreenTordaTecHandler>(tordaTecHandlersQualifier)
        module.intoSetSingle<WeeklyAdsNavigationContextHandler>(navigationContextHandlersQualifier)
        // Both routers share the BaseNavigationRouter type and only their qualifiers tell them
        // apart, so the two qualifiers must stay distinct.
        module.factory<BaseNavigationRouter>(flyersNavigationRouterQualifier, FlyersNavigationRouterFactory(1))
        // One FlyerFullscreenRouterFactory instance serves every request and resolves its
        // collaborators from the requesting scope each time.
        module.factory<BaseNavigationRouter>(flyerFullscreenNavigationRouterQualifier, FlyerFullscreenRouterFactory())
        // Each definition here is a function of scope and parameters. The factory object is
        // created once, when this module is invoked, and is reused for every request of that view
        // model.
        module.factory<FlyersListViewModel>(definition = FlyersListViewModelFactory())
        module.factory<ViewAllProductsViewModel>(definition = BriveTecPageInteractorFactory(2))
        module.factory<ViewAllCouponsViewModel>(definition = ViewAllCouponsViewModelFactory())
        module.factory<SwiftlyFlyerScreenViewModel>(definition = LocationPermissionBlock(2))
        module.factory<FlyerCouponsViewModel>(definition = FlyerCouponsViewModelFactory(1))
        module.factory<FlyerProductsViewModel>(definition = FlyerProductsViewModelFactory(1))
        module.factory<ObmeVoViewModel>(definition = ObmeVoViewModelFactory())
        module.factory<FullscreenFlyerViewModel>(definition = FullscreenFlyerViewModelFactory())
    }
}
