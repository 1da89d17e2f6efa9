package app.cashout.reducers

import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsModelState

// Kind 0 sets the CTA loading flag; any other kind ignores its text.
internal class CashOutMethodsLoadingReducer(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val state = p1 as CashOutMethodsModelState
            // Only isCtaLoading changes; CashOutMethodsClearState with kind 0 sets it back to
            // false.
            state.copy(isCtaLoading = true)
        }

        else -> {
            p1 as String
            Unit
        }
    }
}
