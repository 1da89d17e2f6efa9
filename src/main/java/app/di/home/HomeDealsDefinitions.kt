package app.di.home

import com.caltano.platform.data.homepage.impl.DefaultHomePageRepository
import com.caltano.platform.di.dataDispatcherQualifier
import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.homepage.DefaultHomePageInteractor
import com.caltano.platform.feature.deals.data.DefaultDealsInMemoryLocalDataSource
import com.caltano.platform.feature.deals.data.DefaultDealsRemoteDataSource
import com.caltano.platform.feature.deals.domain.impl.DefaultDealsRepository
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel
import com.caltano.platform.ui.loyalty.coupons.DefaultCouponsAndRebatesListViewModel
import com.caltano.platform.ui.loyalty.rebates.RebatesListViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Index 0 is the interactor registered from HomeModuleDefinitions and 1 is the deals repository.
 * Every other index builds the coupons and rebates list view model.
 */
class HomeDealsDefinitions(val index: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any =
        when (index) {
            // The interactor runs on the data dispatcher, while the list view model below takes
            // the view-model dispatcher.
            0 -> DefaultHomePageInteractor(
                p1.get<CoroutineDispatcher>(qualifier = dataDispatcherQualifier),
                p1.get<DefaultHomePageRepository>(),
            )

            // The local data source is resolved before the remote one.
            1 -> p1.get<DefaultDealsInMemoryLocalDataSource>().let {
                // The remote source is the first constructor argument even though it is resolved
                // second. The resolved local source must stay in the second position.
                DefaultDealsRepository(p1.get<DefaultDealsRemoteDataSource>(), it)
            }

            else -> DefaultCouponsAndRebatesListViewModel(
                p1.get<CoroutineDispatcher>(qualifier = viewModelDispatcherQualifier),
                p1.get<ViewModelDependencies>(),
                p1.get<CouponsListViewModel>(),
                p1.get<RebatesListViewModel>(),
            )
        }
}
