/*
 * Names the wallet graph's screens by fixed route strings, all under the wallet/ prefix.
 */
package com.caltano.platform.compose.loyalty.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination

/** The wallet graph's screens. */
sealed class WalletDestination(override val route: String) : NavigationDestination {
    object Wallet : WalletDestination("wallet/wallet")

    /**
     * The router navigates here for WalletStartEvent.AboutRewards.
     */
    object ElbeVel : WalletDestination("wallet/elbeVel")

    object ShowBottomNavigationExternalUrl : WalletDestination("wallet/ShowUrl")

    object StaticImageView : WalletDestination("wallet/walletStaticImage")
}
