/*
 * Runs the calls on the given dispatcher. For the cart calls it first checks the session: only an
 * Authenticated status reaches the repository, and any other status gets Error.Server(401, null)
 * without a network call. Every successful cart answer posts its item count to the badge channel
 * under CartBadge, so the badge follows the last cart seen.
 */
package com.caltano.platform.domain.cart.impl

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.cart.model.ShoppingCart
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.util.badgenotificationchannel.BadgeNotification
import com.caltano.platform.util.badgenotificationchannel.BadgeNotificationType
import com.caltano.platform.util.badgenotificationchannel.DefaultBadgeNotificationChannel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The cart's item count, as a badge. */
object CartBadge : BadgeNotificationType

/** The cart of the signed-in shopper; a shopper browsing without an account has none. */
class DefaultCartInteractor(
    private val appConfigurationProvider: AppConfigurationProvider,
    private val dispatcher: CoroutineDispatcher,
    private val repository: DefaultCartRepository,
    private val sessionInteractor: DefaultSessionInteractor,
    private val badgeNotificationChannel: DefaultBadgeNotificationChannel,
    private val logger: DefaultSwiftlyLogger,
) : CartInteractor {

    override suspend fun getCart() = signedIn { repository.getCart() }.postBadge()

    /**
     * The log line comes after postBadge, so it covers both the signed-out 401 and repository
     * failures.
     */
    override suspend fun addToCart(productId: String, quantity: Int) =
        signedIn { repository.addItem(productId, quantity) }.postBadge()
            .doOnError { logger.e("Cart: adding $productId failed: $it") }

    override suspend fun setQuantity(productId: String, quantity: Int) = signedIn { repository.setQuantity(productId, quantity) }.postBadge()

    /**
     * Not gated on sign-in, so a barcode lookup works for a shopper without an account.
     */
    override suspend fun getProductByBarcode(barcode: String) = withContext(dispatcher) { repository.getProductByBarcode(barcode) }

    private suspend fun <T> signedIn(call: suspend () -> Outcome<T>): Outcome<T> = withContext(dispatcher) {
        // The 401 lets callers treat a missing sign-in the same way as the server refusing the
        // token.
        if (sessionInteractor.getAuthenticationStatus() is AuthenticationStatus.Authenticated) call() else Outcome.Error(Error.Server(401, null))
    }

    private fun Outcome<ShoppingCart>.postBadge() = doOnSuccess {
        // For example, 3 items post BadgeNotification(3, null), while 0 items post null in place
        // of a badge.
        badgeNotificationChannel.post(CartBadge, BadgeNotification(it.itemCount, null).takeIf { _ -> it.itemCount > 0 })
    }
}
