package app.cashback.state

import com.caltano.platform.feature.core.cashback.models.CashbackBalanceDetails
import com.caltano.platform.flyers.presentation.coupon.ObmeVoModelState
import com.caltano.platform.ui.cashback.balance.CashbackBalanceModelState

internal class CashbackDetailsOrFlyerCouponsUpdate(val payload: Any, val kind: Int) :
        Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // payload must match kind: CashbackBalanceDetails with a CashbackBalanceModelState for
        // kind 0, otherwise a List with a ObmeVoModelState; a mismatch throws.
        when (kind) {
            0 -> {
                val details = payload as CashbackBalanceDetails
                return (p1 as CashbackBalanceModelState).copy(details = details)
            }
            else -> {
                val coupons = payload as List<*>
                return (p1 as ObmeVoModelState).copy(coupons = coupons)
            }
        }
    }
}
