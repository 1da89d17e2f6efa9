/*
 * Answers the shopper's loyalty card from the wallet data source. The card number and given name
 * from the shopper's account replace the wallet's values whenever the account call succeeds and
 * has them.
 */
package com.caltano.platform.domain.loyalty.wallet

import com.caltano.platform.data.loyalty.wallet.WalletRemoteDataSource
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.models.wallet.WalletInfo
import com.caltano.platform.framework.outcome.Outcome

/**
 * The signed-in shopper's loyalty card; a shopper without an account has none. The card the
 * shopper linked to their account, and the name they gave it, come before the program's own.
 */
class DefaultWalletInteractor(
    private val remoteDataSource: WalletRemoteDataSource,
    private val sessionInteractor: DefaultSessionInteractor,
    private val shopperAccountInteractor: ShopperAccountInteractor,
) {
    /**
     * Only an Authenticated status counts as signed in; every other status counts as signed out.
     */
    fun isSignedIn(): Boolean = sessionInteractor.getAuthenticationStatus() is AuthenticationStatus.Authenticated

    suspend fun getWalletInfo(): Outcome<WalletInfo> = remoteDataSource.getWalletInfo().mapSuccess { info ->
        val account = shopperAccountInteractor.getShopperAccount().asSuccess()
        // Each field is chosen on its own. An account with a loyaltyId but no givenName changes
        // the card number and keeps the wallet's first name.
        info.copy(cardNumber = account?.loyaltyId ?: info.cardNumber, firstName = account?.givenName ?: info.firstName)
    }
}
