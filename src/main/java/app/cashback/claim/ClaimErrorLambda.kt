/*
 * Marks a claim as failed by returning a copy of the model state whose claim state is Error, with
 * every other field unchanged.
 */
package app.cashback.claim

import com.caltano.platform.ui.cashback.claim.ClaimState
import com.caltano.platform.ui.cashback.claim.FileAClaimModelState

class ClaimErrorLambda : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        val modelState = it as FileAClaimModelState
        return modelState.copy(
            claimState = ClaimState.Error
        )
    }
}
