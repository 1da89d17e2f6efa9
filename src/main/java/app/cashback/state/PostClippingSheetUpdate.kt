/*
 * Copies a V2 balance state, with showPostClippingSheet decided by the view model's stored
 * preferences and its rebates configuration.
 */
package app.cashback.state

import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ModelState
import com.caltano.platform.ui.cashback.balance.DefaultCashbackBalanceV2ViewModel

internal class PostClippingSheetUpdate(val viewModel: DefaultCashbackBalanceV2ViewModel) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val state = p1 as CashbackBalanceV2ModelState
        var showSheet = true
        // Either flag alone suppresses the sheet. For example, hidePostClippingSheet false with
        // showPostClippingSheet true keeps it true, and flipping either gives false.
        if (viewModel.preferences.hidePostClippingSheet || !viewModel.rebatesConfiguration.showPostClippingSheet) {
            showSheet = false
        }

        return state.copy(showPostClippingSheet = showSheet)
    }
}
