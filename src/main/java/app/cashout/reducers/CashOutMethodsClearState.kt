package app.cashout.reducers

import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsModelState

// Kind 0 clears the CTA loading and placeholder refresh flags; any other kind ignores its text.
internal class CashOutMethodsClearState(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val state = p1 as CashOutMethodsModelState
            state.copy(
                isCtaLoading = false,
                shouldRefreshPlaceholder = false,
            )
        }

        else -> {
            // The cast only checks the type: a null or non-String value throws, and the text is
            // otherwise unused.
            p1 as String
            Unit
        }
    }
}
