package app.defaults2

import com.caltano.platform.ui.loyalty.rebates.DefaultRebatesListViewModel
import com.caltano.platform.ui.loyalty.rebates.RebatesListModelState

/**
 * Shows the post-clipping sheet when it is configured and not hidden for the view model.
 */
class RebatesPostClippingSheetUpdater(
    val viewModel: DefaultRebatesListViewModel,
) : (RebatesListModelState) -> RebatesListModelState {
    /**
     * Both must hold: the view model option can only hide a sheet the rebates configuration
     * enables, never force one.
     */
    override fun invoke(state: RebatesListModelState): RebatesListModelState =
        state.copy(
            showPostClippingSheet = !viewModel.options.hidePostClippingSheet &&
                viewModel.loyaltyConfig.rebatesConfiguration.showPostClippingSheet,
        )
}
