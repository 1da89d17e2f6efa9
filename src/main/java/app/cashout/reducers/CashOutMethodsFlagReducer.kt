package app.cashout.reducers

import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsModelState

// Kind 0 requests a placeholder refresh; any other kind ignores its flag.
internal class CashOutMethodsFlagReducer(
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Returns Unit for any kind other than 0.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val state = p1 as CashOutMethodsModelState
            state.copy(
                shouldRefreshPlaceholder = true,
            )
        }

        else -> {
            // A null or non-Boolean p1 throws; the value is otherwise unused.
            p1 as Boolean
            Unit
        }
    }
}
