/*
 * Supplies the Koin definition that wraps a resolved coupon rebate subpage view model in its
 * Android counterpart; BriveTecModule registers it as a factory.
 */
package app.torlalia

import com.caltano.platform.ui.brandlandingpage.presentation.AndroidBriveTecCouponSubpageViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage.BriveTecCouponRebateSubpageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val couponSubpageViewModelFactory: Scope.(ParametersHolder) -> AndroidBriveTecCouponSubpageViewModel = {
    AndroidBriveTecCouponSubpageViewModel(get<BriveTecCouponRebateSubpageViewModel>())
}
