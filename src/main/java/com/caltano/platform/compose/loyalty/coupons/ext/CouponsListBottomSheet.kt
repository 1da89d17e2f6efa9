package com.caltano.platform.compose.loyalty.coupons.ext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalList
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel

/** A bottom sheet with the coupons collection of [viewModel]. */
@Composable
fun BottomSheetContent(viewModel: CouponsAndRebatesListViewModel) {
    viewModel.viewState.collectAsState().value.couponsCollection?.let { SwiftlyHorizontalList(it) }
}
