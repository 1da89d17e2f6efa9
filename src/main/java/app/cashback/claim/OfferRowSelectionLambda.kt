package app.cashback.claim

import com.caltano.platform.ui.cashback.claim.DefaultFileAClaimViewModel
import com.caltano.platform.ui.cashback.claim.FileAClaimIntent
import com.caltano.platform.ui.cashback.claim.FileAClaimModelState

/**
 * Clears the selected rebate when the tapped row matches the view model's id,
 * otherwise selects the rebate with the tapped id.
 */
class OfferRowSelectionLambda(
    val value: FileAClaimIntent,
    val viewModel: DefaultFileAClaimViewModel,
    val modelState: FileAClaimModelState
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        val modelState = it as FileAClaimModelState
        // The cast throws unless the intent is OnSelectedOfferRowTapped.
        val alreadySelected = (this.value as FileAClaimIntent.OnSelectedOfferRowTapped).rebateId.equals(this.viewModel.selectedRebateId, false)
        // The rebate is looked up in the rebates captured at construction, not the incoming
        // state's; a null list or no match gives a null rebate.
        return modelState.copy(
            rebate = if (alreadySelected) null else this.modelState.rebates?.firstOrNull { it.id == (value as FileAClaimIntent.OnSelectedOfferRowTapped).rebateId }
        )
    }
}
