/*
 * Maps the authentication status and shopper account onto a copy of BraleVoModelState. Any status
 * other than Authenticated marks the state logged out, an empty email becomes null, and a null
 * account clears both email and accountId.
 */
package gardezo

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.ui.loyalty.bralevo.BraleVoModelState

internal class BraleVoAuthStateUpdater(
    private val authStatus: AuthenticationStatus,
    private val account: ShopperAccount?,
) : (BraleVoModelState) -> BraleVoModelState {
    override fun invoke(state: BraleVoModelState): BraleVoModelState = with(state) {
        copy(
            isLoggedOut = authStatus !is AuthenticationStatus.Authenticated,
            email = account?.profile?.email?.takeIf { it.isNotEmpty() },
            accountId = account?.accountId,
        )
    }
}
