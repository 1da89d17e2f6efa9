package com.caltano.platform.domain.loyalty.wallet

import com.caltano.platform.data.loyalty.wallet.WalletRemoteDataSource
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.loyalty.models.wallet.WalletInfo
import com.caltano.platform.framework.outcome.Outcome

/** The signed-in shopper's loyalty card; a shopper without an account has none. */
class DefaultWalletInteractor(
    private val remoteDataSource: WalletRemoteDataSource,
    private val sessionInteractor: DefaultSessionInteractor,
) {
    fun isSignedIn(): Boolean = sessionInteractor.getAuthenticationStatus() is AuthenticationStatus.Authenticated

    suspend fun getWalletInfo(): Outcome<WalletInfo> = remoteDataSource.getWalletInfo()
}
