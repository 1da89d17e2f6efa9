/*
 * Wraps the CouponsAndRebatesListViewModel resolved from the scope in a new Android screen model
 * on every call. The parameters holder is not read, so whether wrappers share one inner model
 * depends on how that type is defined.
 */
package app.di.factories2

import com.caltano.platform.ui.loyalty.coupons.AndroidCouponsAndRebatesListScreenViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the loyalty module (LoyaltyModuleInitializer): the coupons and rebates screen's Android model. */
class ScreenFactory(val kind: Int) : (Scope, ParametersHolder) -> AndroidCouponsAndRebatesListScreenViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AndroidCouponsAndRebatesListScreenViewModel =
        AndroidCouponsAndRebatesListScreenViewModel(scope.get<CouponsAndRebatesListViewModel>())
}
