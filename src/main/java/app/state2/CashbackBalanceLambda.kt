package app.state2

import com.caltano.platform.feature.core.cashback.models.CashbackBalanceDetails
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusModelState

/**
 * Variant 0 puts the captured balance details into the cashback balance state;
 * any other variant hands external events to the captured navigation router.
 */
class CashbackBalanceLambda(val captured: Any?, val variant: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (variant) {
            0 -> {
                // Null details are accepted and clear the stored balance.
                val details = captured as CashbackBalanceDetails?
                (value as CashbackBalanceStatusModelState).copy(cashbackBalanceDetails = details)
            }
            else -> {
                // captured must be a router here and balance details for variant 0; a mismatch
                // throws ClassCastException when invoked.
                val router = captured as BaseNavigationRouter
                val event = value as ExternalEvent
                router.handleExternalEvent(event)
                Unit
            }
        }
}
