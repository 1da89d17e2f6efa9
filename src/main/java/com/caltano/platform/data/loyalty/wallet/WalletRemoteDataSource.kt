/*
 * Fetches the shopper's loyalty card through LoyaltyApiClient and turns the decoded WalletDto into
 * the domain WalletInfo, leaving an error Outcome as it is.
 */
package com.caltano.platform.data.loyalty.wallet

import com.caltano.platform.data.loyalty.LoyaltyApiClient
import com.caltano.platform.data.loyalty.WalletDto
import com.caltano.platform.domain.loyalty.models.wallet.WalletInfo
import com.caltano.platform.framework.outcome.Outcome
import io.ktor.http.HttpMethod

/** The shopper's loyalty card from the loyalty API (`GET loyalty/wallet`). */
class WalletRemoteDataSource(private val client: LoyaltyApiClient) {
    /**
     * Only cardNumber, firstName and pointsBalance are carried into WalletInfo.
     */
    suspend fun getWalletInfo(): Outcome<WalletInfo> =
        client.call(HttpMethod.Get, "wallet", WalletDto.serializer())
            .mapSuccess { WalletInfo(it.cardNumber, it.firstName, it.pointsBalance) }
}
