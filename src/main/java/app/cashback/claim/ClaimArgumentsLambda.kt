/*
 * Copies the offer id, activity type and transaction id from the given claim arguments into a
 * claim model state, keeping its other fields.
 */
package app.cashback.claim

import com.caltano.platform.ui.cashback.claim.FileAClaimArguments
import com.caltano.platform.ui.cashback.claim.FileAClaimModelState

class ClaimArgumentsLambda(
    val value: FileAClaimArguments
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        // Throws ClassCastException when the input is not a FileAClaimModelState.
        val modelState = it as FileAClaimModelState
        return modelState.copy(
            offerId = this.value.offerId,
            activityType = this.value.activityType,
            transactionId = this.value.transactionId
        )
    }
}
