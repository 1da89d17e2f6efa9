/*
 * Implements a string callback for two uses picked by caseIndex, ignoring the string in both: case
 * 0 sends the redeemed-coupons intent to the captured wallet view model, and any other index
 * invokes the captured toggle tiles' expand handler.
 */
package actions

import com.caltano.platform.ui.componentCore.SwiftlyToggleTilesViewState
import com.caltano.platform.ui.loyalty.wallet.DefaultWalletViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletIntent

class RedeemedCouponsOrToggleFunction(
    private val captured: Any?,
    private val caseIndex: Int,
) : (String) -> Any? {
    override fun invoke(p1: String): Any? = when (caseIndex) {
        0 -> run {
            val viewModel = captured as DefaultWalletViewModel
            viewModel.onIntent(WalletIntent.OnRedeemedCouponsClicked)
            Unit
        }
        else -> run {
            val vs = captured as SwiftlyToggleTilesViewState
            vs.onClickExpand.invoke()
            Unit
        }
    }
}
