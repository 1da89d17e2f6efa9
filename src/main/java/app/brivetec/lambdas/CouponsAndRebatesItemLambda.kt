/*
 * Fills the coupon subpage's lazy list with a single item that shows the coupon list and the
 * rebate list together. On each call it casts the view model's shared part to
 * DefaultBriveTecCouponRebateSubpageViewModel and takes the first child of each list view model
 * type from its dynamic children. Either child may be null when none of that type exists, and the
 * view state passed in is not read.
 */
package app.brivetec.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import com.caltano.platform.ui.brandlandingpage.presentation.AndroidBriveTecCouponSubpageViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage.BriveTecCouponRebateSubpageViewState
import com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage.DefaultBriveTecCouponRebateSubpageViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel
import com.caltano.platform.ui.loyalty.rebates.RebatesListViewModel

class CouponsAndRebatesItemLambda(
    val viewModel: AndroidBriveTecCouponSubpageViewModel,
) : (LazyListScope, BriveTecCouponRebateSubpageViewState) -> Unit {

    override fun invoke(
        scope: LazyListScope,
        viewState: BriveTecCouponRebateSubpageViewState,
    ) {
        val couponsListViewModel = (viewModel.shared as DefaultBriveTecCouponRebateSubpageViewModel).dynamicChildViewModels.filterIsInstance<CouponsListViewModel>().firstOrNull()
        val rebatesListViewModel = (viewModel.shared as DefaultBriveTecCouponRebateSubpageViewModel).dynamicChildViewModels.filterIsInstance<RebatesListViewModel>().firstOrNull()
        scope.item {
            DisplayCouponsAndRebatesList(
                couponsListViewModel = couponsListViewModel,
                rebatesListViewModel = rebatesListViewModel,
            )
        }
    }
}
