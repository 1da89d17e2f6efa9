/*
 * Works either as a claim state reducer or as an edit-command forwarder, depending on variant.
 * Variant 0 moves the claim into offer selection with the supplied rebate list. Any other variant
 * passes value and the input to RecordingInputConnection.a and returns its result.
 */
package app.cashback.claim

import androidx.compose.foundation.text.input.internal.RecordingInputConnection
import androidx.compose.ui.text.input.EditCommand
import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.ui.cashback.claim.ClaimState
import com.caltano.platform.ui.cashback.claim.FileAClaimModelState

/**
 * Holds several lambda bodies in one class; [variant] selects the one that runs.
 */
class OfferSelectionLambda(val value: Any?, val variant: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (variant) {
            0 -> {
                // Because of erasure, the cast checks only that value is a List, so a list holding
                // other element types fails later, when its elements are read.
                @Suppress("UNCHECKED_CAST")
                val rebates = value as List<Rebate>
                val modelState = it as FileAClaimModelState
                return modelState.copy(
                    claimState = ClaimState.OfferSelection,
                    rebates = rebates
                )
            }
            else -> return RecordingInputConnection.a(value as RecordingInputConnection, it as EditCommand)
        }
    }
}
