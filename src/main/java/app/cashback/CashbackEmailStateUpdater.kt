/*
 * Returns a copy of a given email state whose email address and enabled flag are replaced by
 * values captured at construction.
 */
package app.cashback

import com.caltano.platform.ui.cashback.account.email.CashbackEmailModelState

class CashbackEmailStateUpdater(
    val emailAddress: String?,
    val isEnabled: Boolean,
) : (CashbackEmailModelState) -> CashbackEmailModelState {
    override fun invoke(state: CashbackEmailModelState): CashbackEmailModelState =
        state.copy(emailAddress = emailAddress, isEnabled = isEnabled)
}
