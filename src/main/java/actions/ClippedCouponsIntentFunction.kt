/*
 * Wraps the wallet view model as a string callback that ignores its argument and sends the
 * clipped-coupons intent.
 */
package actions

import com.caltano.platform.ui.loyalty.wallet.DefaultWalletViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletIntent

class ClippedCouponsIntentFunction(
    private val viewModel: DefaultWalletViewModel,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.onIntent(WalletIntent.OnClippedCouponsClicked)
    }
}
