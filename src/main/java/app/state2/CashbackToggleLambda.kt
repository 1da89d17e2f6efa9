package app.state2

import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusModelState
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState

/**
 * Variant 0 clears the balance details, variant 1 ignores a string and
 * any other variant builds a loaded toggle state from a boolean.
 */
class CashbackToggleLambda(val variant: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (variant) {
            // Details are reset to null whatever they held before.
            0 -> (value as CashbackBalanceStatusModelState).copy(cashbackBalanceDetails = null)
            1 -> {
                // The cast only type-checks; a non-String throws and the string itself is unused.
                value as String
                Unit
            }
            else -> SwiftlyToggleViewState.Loaded.create(value as Boolean?)
        }
}
