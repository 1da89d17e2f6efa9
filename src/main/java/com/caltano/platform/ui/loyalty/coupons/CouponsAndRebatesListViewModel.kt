package com.caltano.platform.ui.loyalty.coupons

import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import kotlinx.coroutines.flow.StateFlow

data class CouponsAndRebatesListViewState(val couponsCollection: SwiftlyHorizontalListViewState?)

/** The coupons and rebates a page shows, as a collection; the wallet provides them. */
interface CouponsAndRebatesListViewModel {
    val viewStateFlow: StateFlow<CouponsAndRebatesListViewState>
    val viewState: CouponsAndRebatesListViewState
}
