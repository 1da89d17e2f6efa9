/*
 * Kind 0 calls the string callback with "pendingTelemetry", kind 1 copies the email state with
 * saveState set to LOADING, and other kinds forward text to handleSearchText.
 */
package app.adapters

import com.caltano.platform.ui.cashback.account.email.CashbackEmailModelState
import com.caltano.platform.ui.cashback.account.email.EmailSaveState
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState

class StateFunction(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            (p1 as ((String) -> Unit)).invoke("pendingTelemetry")
        }
        1 -> (p1 as CashbackEmailModelState).copy(saveState = EmailSaveState.LOADING)
        else -> SwiftlySearchBarViewState.handleSearchText(p1 as String)
    }
}
