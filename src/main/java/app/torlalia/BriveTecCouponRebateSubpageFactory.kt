/*
 * Builds the coupon rebate subpage view model for the Koin container by resolving its dispatcher
 * and shared view model dependencies from the scope on each call. Nothing is cached here, so every
 * invocation yields a new view model.
 */
package app.torlalia

import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage.DefaultBriveTecCouponRebateSubpageViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Used as a Koin definition lambda taking the scope and the parameters.
 */
public class BriveTecCouponRebateSubpageFactory : Function2<Scope, ParametersHolder, DefaultBriveTecCouponRebateSubpageViewModel> {
    public override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultBriveTecCouponRebateSubpageViewModel {
        val viewModel: DefaultBriveTecCouponRebateSubpageViewModel
        // The qualifier selects the dispatcher bound under dispatcherQualifier rather than an
        // unqualified binding; Koin throws if neither it nor ViewModelDependencies is defined in
        // reach of the scope.
        val dispatcher: CoroutineDispatcher = scope.get<CoroutineDispatcher>(dispatcherQualifier)
        val dependencies: ViewModelDependencies = scope.get<ViewModelDependencies>()
        // The dispatcher goes first and the dependencies second, matching the constructor's
        // parameter order.
        viewModel = DefaultBriveTecCouponRebateSubpageViewModel(dispatcher, dependencies)
        return viewModel
    }
}
