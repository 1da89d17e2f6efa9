/*
 * Draws a coupon collection as a horizontal list, either from a view model's state flow or
 * directly from a state. The first overload collects the flow and hands the current value to the
 * second.
 */
package com.caltano.platform.compose.loyalty.coupons.ext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalList
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState

/** A bottom sheet with the coupons collection of [viewModel]. */
@Composable
fun BottomSheetContent(viewModel: CouponsAndRebatesListViewModel) = BottomSheetContent(viewModel.viewState.collectAsState().value)

/** A bottom sheet with the coupons collection of [viewState]. */
@Composable
fun BottomSheetContent(viewState: CouponsAndRebatesListViewState) {
    // Nothing is drawn when couponsCollection is null.
    viewState.couponsCollection?.let { SwiftlyHorizontalList(it) }
}
