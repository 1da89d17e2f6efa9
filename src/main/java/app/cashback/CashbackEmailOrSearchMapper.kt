/*
 * Turns an untyped value into either a failed email state or a search bar state, chosen by the
 * mode fixed at construction.
 */
package app.cashback

import com.caltano.platform.ui.cashback.account.email.CashbackEmailModelState
import com.caltano.platform.ui.cashback.account.email.EmailSaveState
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState

class CashbackEmailOrSearchMapper( val mode: Int):(Any?) -> Any?{
    override fun invoke(value: Any?): Any? {
        return when(mode){
            // In mode 0 the value must be a CashbackEmailModelState, or the cast throws
            // ClassCastException.
            0->{
                (value as CashbackEmailModelState).copy(
                    emailSaveState = EmailSaveState.FAILURE,
                )
            }
            else->SwiftlySearchBarViewState.fromQuery(value as String)
        }
    }

}
