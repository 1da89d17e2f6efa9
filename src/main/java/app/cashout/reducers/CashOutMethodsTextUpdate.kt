package app.cashout.reducers

import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsModelState

// Writes both texts into the state, using an empty string where a text is missing.
internal class CashOutMethodsTextUpdate(
    private val primaryText: String?,
    private val secondaryText: String?,
) : (CashOutMethodsModelState) -> CashOutMethodsModelState {
    /**
     * title and description both take primaryText, and instructionsText and detailsText both take
     * secondaryText.
     */
    override fun invoke(state: CashOutMethodsModelState): CashOutMethodsModelState = state.copy(
        title = primaryText ?: "",
        description = primaryText ?: "",
        instructionsText = secondaryText ?: "",
        detailsText = secondaryText ?: "",
    )
}
