/*
 * Turns a one-argument string callback into the wallet's added-rewards click intent, ignoring the
 * id it receives.
 */
package actions

import com.caltano.platform.ui.loyalty.wallet.DefaultWalletViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletIntent

class AddedRewardsClickHandler(
    private val viewModel: DefaultWalletViewModel,
) : (String) -> Unit {
    override fun invoke(id: String) {
        viewModel.onIntent(WalletIntent.OnAddedRewardsClicked)
    }
}
