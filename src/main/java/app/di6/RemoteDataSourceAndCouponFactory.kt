package app.di6

import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsInteractor
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.coupons.details.DefaultCouponDetailsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definitions selected by [id]. */
class RemoteDataSourceAndCouponFactory(
    val id: Int
) : Function2<Scope, ParametersHolder, Any> {

    /**
     * p2 is unused, so parameters supplied at resolution are dropped. Any id other than 0 builds
     * DefaultCouponDetailsViewModel; id 0, the shopping list's remote data source, is not in the build.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = when (id) {
        0 -> error("id 0: the shopping list's remote data source is not in the build")

        else -> {
            // All dependencies are resolved before construction, so one missing definition
            // throws and nothing is built.
            val couponsInteractor = p1.get<DefaultCouponsInteractor>()
            // dispatcherQualifier selects the named dispatcher definition. Dropping it resolves an
            // unqualified one instead.
            val mainDispatcher = p1.get<CoroutineDispatcher>(dispatcherQualifier)
            val viewModelDependencies = p1.get<ViewModelDependencies>()
            DefaultCouponDetailsViewModel(
                mainDispatcher,
                viewModelDependencies,
                couponsInteractor,
            )
        }
    }
}
