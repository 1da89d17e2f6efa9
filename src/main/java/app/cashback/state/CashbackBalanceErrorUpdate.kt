/*
 * Marks a cashback balance state as failed by copying it with loading stopped and the captured
 * error attached.
 */
package app.cashback.state

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.ui.cashback.balance.CashbackBalanceModelState

internal class CashbackBalanceErrorUpdate(val error: Error) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return (p1 as CashbackBalanceModelState).copy(isLoading = false, error = error)
    }
}
