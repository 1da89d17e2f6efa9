/*
 * Defines the Koin bindings for the products repository and for the deals-list and rebates
 * composite view models. The repository is a single, so every consumer shares one instance, while
 * the view models are factories that are rebuilt on each lookup.
 */
package app.koin.modules3

import com.caltano.platform.data.products.impl.DefaultProductsRemoteDataSource
import com.caltano.platform.data.products.impl.DefaultProductsRepository
import com.caltano.platform.data.search.impl.DefaultSearchRepository
import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.feature.deals.domain.impl.DefaultDealsInteractor
import com.caltano.platform.feature.deals.presentation.dealslist.DefaultDealsListViewModel
import com.caltano.platform.ui.loyalty.rebates.widget.vertical.DefaultRebatesListCompositeWidgetViewModel

import org.koin.dsl.module

internal val appLoyaltyDealsRebatesModule = module {
    // Built once on first lookup. Its remote data source and search repository are requested by
    // concrete class rather than by inferred type.
    single {
        DefaultProductsRepository(
            remoteDataSource = get<DefaultProductsRemoteDataSource>(),
            searchRepository = get<DefaultSearchRepository>(),
            appConfigurationProvider = get(),
        )
    }

    // Here the qualifier is passed positionally to get, which selects the same view-model
    // dispatcher that the other factories name with qualifier =.
    factory {
        DefaultDealsListViewModel(
            ioDispatcher = get(viewModelDispatcherQualifier),
            viewModelDependencies = get(),
            dealsInteractor = get<DefaultDealsInteractor>(),
        )
    }

    factory {
        DefaultRebatesListCompositeWidgetViewModel(
            rebatesListViewModel = get(),
            cashbackBalanceStatusViewModel = get(),
            ioDispatcher = get(viewModelDispatcherQualifier),
            viewModelDependencies = get(),
            sessionInteractor = get<DefaultSessionInteractor>(),
        )
    }
}
