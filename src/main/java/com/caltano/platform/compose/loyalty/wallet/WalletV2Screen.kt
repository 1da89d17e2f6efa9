/*
 * Reuses WalletFrame with the two sections swapped and no title text. State collection, scrolling
 * and the barcode sheet behave exactly as in WalletScreen.
 */
package com.caltano.platform.compose.loyalty.wallet

import androidx.compose.runtime.Composable
import com.caltano.platform.ui.loyalty.wallet.AndroidWalletCompositeViewModel

/** The second wallet layout: the coupons first, then the card. */
@Composable
fun WalletV2Screen(viewModel: AndroidWalletCompositeViewModel) = WalletFrame(viewModel) { walletState, couponsState ->
    WalletCouponCarousel(couponsState, viewModel.composite.couponsViewModel::onIntent)
    WalletCardSection(walletState)
}
