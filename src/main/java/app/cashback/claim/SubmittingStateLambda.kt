package app.cashback.claim

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.ui.cashback.claim.ClaimState
import com.caltano.platform.ui.cashback.claim.FileAClaimModelState

/**
 * Holds several lambda bodies in one class; [variant] selects the one that runs.
 */
class SubmittingStateLambda(val variant: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (variant) {
            0 -> {
                val modelState = it as FileAClaimModelState
                // Entering Submitting clears any alert in the same copy.
                return modelState.copy(
                    commonState = modelState.commonState.copy(alert = null),
                    claimState = ClaimState.Submitting
                )
            }
            else -> {
                val builder = it as NavArgumentBuilder
                // The builder is changed in place; Unit is returned because this body produces no
                // value.
                builder.type = NavType.StringType
                return Unit
            }
        }
    }
}
