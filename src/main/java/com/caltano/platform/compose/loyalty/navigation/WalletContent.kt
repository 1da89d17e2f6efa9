/*
 * Picks which wallet screen to compose from the view state's V2 flag, giving either screen the
 * same composite view model.
 */
package com.caltano.platform.compose.loyalty.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.loyalty.wallet.WalletScreen
import com.caltano.platform.compose.loyalty.wallet.WalletV2Screen
import com.caltano.platform.ui.loyalty.wallet.AndroidWalletCompositeViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletCompositeViewState

// Nothing is shown until the view state knows which wallet version to use.
@Composable
internal fun WalletContent(
    scope: ColumnScope,
    viewModel: AndroidWalletCompositeViewModel,
    viewState: WalletCompositeViewState,
) {
    // The elvis return leaves this composition empty; once viewState carries true or false,
    // recomposition takes one of the branches below.
    val isWalletV2Enabled = viewState.isWalletV2Enabled ?: return
    if (isWalletV2Enabled) {
        WalletV2Screen(viewModel = viewModel)
    } else {
        WalletScreen(viewModel = viewModel)
    }
}
