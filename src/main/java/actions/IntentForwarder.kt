/*
 * Routes a single-argument callback to one of two MVI view models chosen by an integer code. It
 * casts the stored target and the argument to the types that code expects, and always returns
 * Unit.
 */
package actions

import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.AndroidFirebaseMagicLinkLoginViewModel
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginIntent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.ui.loyalty.wallet.DefaultWalletViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletIntent

class IntentForwarder(
    private val target: MviViewModel,
    private val operation: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // 0: wallet "redeemed rewards" click, otherwise an email change on the magic link login
        when (operation) {
            // The argument is ignored here; any non-zero operation instead needs a String value,
            // or the cast fails.
            0 -> (target as DefaultWalletViewModel).onIntent(WalletIntent.OnRedeemedRewardsClicked)
            else -> (target as AndroidFirebaseMagicLinkLoginViewModel).onIntent(
                FirebaseMagicLinkLoginIntent.OnEmailChanged(value as String),
            )
        }
        // Unit is returned explicitly because the function type declares Any? as its result.
        return Unit
    }
}
