/*
 * Adds a coupon subpage's coupon and rebate lists to a lazy list. It takes the first coupons list
 * and the first rebates list from the rebate subpage view model's dynamic children. It then draws
 * each one's vertical list from that child's collected view state, with both lists inside one
 * shared lazy item.
 */
package com.caltano.platform.compose.brandlandingpage

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalList
import com.caltano.platform.ui.brandlandingpage.presentation.AndroidBriveTecCouponSubpageViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage.DefaultBriveTecCouponRebateSubpageViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel
import com.caltano.platform.ui.loyalty.rebates.RebatesListViewModel

fun LazyListScope.briveTecPageCouponSubpageContent(
    screenViewModel: AndroidBriveTecCouponSubpageViewModel,
) {
    // The cast requires rebateSubpageViewModel to be a
    // DefaultBriveTecCouponRebateSubpageViewModel, otherwise it throws ClassCastException.
    // Only the first coupon child is used.
    val couponsListViewModel = (screenViewModel.rebateSubpageViewModel as DefaultBriveTecCouponRebateSubpageViewModel)
        .dynamicChildViewModels
        .filterIsInstance<CouponsListViewModel>()
        .firstOrNull()
    // This repeats the cast and lookup above but picks the first rebates child. Either lookup may
    // give null, and a null child draws nothing.
    val rebatesListViewModel = (screenViewModel.rebateSubpageViewModel as DefaultBriveTecCouponRebateSubpageViewModel)
        .dynamicChildViewModels
        .filterIsInstance<RebatesListViewModel>()
        .firstOrNull()

    item {
        couponsListViewModel?.let {
            // Seeding with the current viewState lets the first composition draw the list before
            // the flow emits. A null verticalListViewState draws nothing.
            val couponsListViewState by it.viewStateFlow.collectAsState(initial = it.viewState)
            couponsListViewState.verticalListViewState?.let { SwiftlyVerticalList(verticalListViewState = it) }
        }
        rebatesListViewModel?.let {
            val rebatesListViewState by it.viewStateFlow.collectAsState(initial = it.viewState)
            rebatesListViewState.verticalListViewState?.let { SwiftlyVerticalList(verticalListViewState = it) }
        }
    }
}
