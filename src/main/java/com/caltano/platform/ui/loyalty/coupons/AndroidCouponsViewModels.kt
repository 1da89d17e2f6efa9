package com.caltano.platform.ui.loyalty.coupons

import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsIntent
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewState
import com.caltano.platform.ui.loyalty.coupons.details.DefaultCouponDetailsViewModel

/** A coupon list screen's model in its screen's view model store. */
class AndroidCouponsAndRebatesListScreenViewModel(val viewModel: CouponsAndRebatesListViewModel) :
    MviViewModelWrapper<CouponsAndRebatesListIntent, CouponsAndRebatesListViewState>(viewModel)

/** The coupon details screen's model in its screen's view model store. */
class AndroidCouponDetailsViewModel(val viewModel: DefaultCouponDetailsViewModel) :
    MviViewModelWrapper<CouponDetailsIntent, CouponDetailsViewState>(viewModel)

/** The screen's model under the name that the loyalty Koin definitions (LoyaltyModuleInitializer) register. */
typealias CouponsAndRebatesListScreenViewModel = AndroidCouponsAndRebatesListScreenViewModel
