package app.di.home

import com.caltano.platform.data.homepage.DefaultHomePageDataSource
import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.homepage.DefaultHomePageInteractor
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsInteractor
import com.caltano.platform.domain.loyalty.models.rebates.DefaultRebatesInteractor
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Index 0 is the interactor registered from HomeModuleDefinitions and 1 is the deals repository
 * (its in-memory local data source is not in the build). Every other index builds the coupons and
 * rebates list view model.
 */
class HomeDealsDefinitions(val index: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any =
        when (index) {
            0 -> DefaultHomePageInteractor(p1.get<DefaultHomePageDataSource>())

            1 -> error("index 1: the deals' in-memory local data source is not in the build")

            else -> CouponsAndRebatesListViewModel(
                p1.get<CoroutineDispatcher>(qualifier = viewModelDispatcherQualifier),
                p1.get<ViewModelDependencies>(),
                p1.get<DefaultCouponsInteractor>(),
                p1.get<DefaultRebatesInteractor>(),
            )
        }
}
