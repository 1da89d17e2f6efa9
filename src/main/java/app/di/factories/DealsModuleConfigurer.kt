/*
 * Registers the deals feature's view models, two navigation routers and a navigation context
 * handler in a Koin module. Each view model and router gets a factory definition, so Koin builds a
 * fresh instance on every lookup. The context handler is a single, built once and then shared.
 * Both routers bind BaseNavigationRouter and are told apart only by their qualifiers, so a lookup
 * of that type must name one of them. invoke has to run while the module is being declared, before
 * anything resolves these types.
 */
package app.di.factories

import app.di10.DealsAndAccountDefinitions
import app.di10.RestrictedDealsDefinitions
import app.di10.ViewModelAndApiDefinitions
import app.koin.modules3.ChallengesAdsAuthDefinitions
import app.koin.modules3.DealDetailsChallengesDefinitions
import app.koin.modules3.DealsRebatesProductsDefinitions
import app.koin.modules3.HomeDealsAuthDefinitions
import com.caltano.platform.di.DealsNavigationRouterQualifier
import com.caltano.platform.di.HomeDealsNavigationRouterQualifier
import com.caltano.platform.di.NavigationContextHandlersQualifier
import com.caltano.platform.feature.deals.presentation.categoryselection.DealsCategoriesViewModel
import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailsViewModel
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListViewModel
import com.caltano.platform.feature.deals.presentation.home.DealsHomeViewModel
import com.caltano.platform.feature.deals.presentation.koin.CommonDealsPresentationKoinModuleProviderLambda0IntoSetSingle
import com.caltano.platform.feature.deals.presentation.navigation.HomeDealsNavigationContextHandler
import com.caltano.platform.feature.deals.presentation.restricted.DealsHomeRestrictedViewModel
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.module.Module

class DealsModuleConfigurer(
    private val variant: Int,
) {
    /**
     * Emits the fixed tag "Remove" through the callback and takes no part in module registration.
     */
    fun emitRemove(emit: (String) -> Unit) {
        emit("Remove")
    }

    /**
     * Adds every definition to the given module each time it runs, so calling it twice on one
     * module declares each type twice.
     */
    operator fun invoke(module: Module) {
        module.factory<DealsHomeViewModel>(definition = ViewModelAndApiDefinitions(1))
        module.factory<DealsHomeRestrictedViewModel>(definition = RestrictedDealsDefinitions(1))
        module.factory<DealsCategoriesViewModel>(definition = DealsAndAccountDefinitions(1))
        module.factory<DealsListViewModel>(definition = DealsRebatesProductsDefinitions(0))
        module.factory<DealDetailsViewModel>(definition = DealDetailsChallengesDefinitions(0))

        // Both routers share one type, so without distinct qualifiers the second definition would
        // clash with the first.
        module.factory<BaseNavigationRouter>(DealsNavigationRouterQualifier, ChallengesAdsAuthDefinitions(0))
        module.factory<BaseNavigationRouter>(HomeDealsNavigationRouterQualifier, HomeDealsAuthDefinitions(0))
        // As a single, the handler is created once and reused on every later lookup, unlike the
        // factories above.
        module.single<HomeDealsNavigationContextHandler>(
            definition = CommonDealsPresentationKoinModuleProviderLambda0IntoSetSingle(NavigationContextHandlersQualifier),
        )
    }
}
