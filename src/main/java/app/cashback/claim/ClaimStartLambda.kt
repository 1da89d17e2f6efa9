/*
 * Resets a claim model state to NotStarted and copies in the rebate held by the given view model's
 * current model state.
 */
package app.cashback.claim

import com.caltano.platform.ui.cashback.claim.ClaimState
import com.caltano.platform.ui.cashback.claim.DefaultFileAClaimViewModel
import com.caltano.platform.ui.cashback.claim.FileAClaimModelState

class ClaimStartLambda(
    val value: DefaultFileAClaimViewModel
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        // The rebate is read from the view model at call time, not from the incoming state, so the
        // two can differ.
        val modelState = it as FileAClaimModelState
        return modelState.copy(
            claimState = ClaimState.NotStarted,
            rebate = this.value.modelState.rebate
        )
    }
}
