/*
 * Marks a delete-account request as finished on the state type chosen by the branch index and
 * returns an updated copy instead of changing the input.
 */
package app.presentation.lambdas

import com.caltano.platform.feature.cart.presentation.cart.CartModelState
import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountModelState
import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountRequestStatus
import com.caltano.platform.framework.mvi.LoadState

class CartDeleteAccountLoadedLambda(
    val branch: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (branch) {
        0 -> (value as CartModelState).copy(deleteLoading = false)
        else -> with(value as DeleteAccountModelState) {
            copy(
                commonState = commonState.copy(loadingState = LoadState.Loaded),
                deleteAccountRequestStatus = DeleteAccountRequestStatus.Sent
            )
        }
    }
}
