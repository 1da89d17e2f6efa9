/*
 * Registers Koin factories for the deal-details and challenge-list view models, so each lookup
 * builds a new instance. Both take the dispatcher qualified as viewModelDispatcherQualifier. Some
 * dependencies are requested by concrete class and others by the inferred parameter type.
 */
package app.koin.modules3

import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.loyalty.challenges.DefaultChallengesInteractor
import com.caltano.platform.feature.deals.domain.impl.DefaultDealsInteractor
import com.caltano.platform.feature.deals.presentation.dealdetails.DefaultDealDetailsViewModel
import com.caltano.platform.feature.products.presentation.productcarousel.DefaultProductCarouselViewModel
import com.caltano.platform.ui.loyalty.challenges.list.DefaultChallengeListViewModel

import org.koin.dsl.module

internal val appDealDetailsModule = module {
    // Lookup fails at runtime if any of these types, such as DefaultProductCarouselViewModel, has
    // no definition in the loaded modules.
    factory {
        DefaultDealDetailsViewModel(
            ioDispatcher = get(qualifier = viewModelDispatcherQualifier),
            viewModelDependencies = get(),
            dealsInteractor = get<DefaultDealsInteractor>(),
            productCarouselViewModel = get<DefaultProductCarouselViewModel>(),
            braleVoViewModel = get(),
        )
    }

    factory {
        DefaultChallengeListViewModel(
            challengesInteractor = get<DefaultChallengesInteractor>(),
            shopperAccountInteractor = get(),
            ioDispatcher = get(qualifier = viewModelDispatcherQualifier),
            viewModelDependencies = get(),
        )
    }
}
