/*
 * Marks delete-account work as in progress on the state type chosen by the branch index, which is
 * fixed when the object is built. Branches 0 and 1 return updated copies and leave the input
 * unchanged. Any other branch adds page-indicator items to lazy list content.
 */
package app.presentation.lambdas

import androidx.compose.foundation.lazy.LazyListIntervalContent
import com.caltano.platform.compose.lanrarel.ui.SwiftlyPageIndicatorDefault
import com.caltano.platform.compose.lanrarel.ui.SwiftlyPageIndicatorExtraContent
import com.caltano.platform.compose.lanrarel.ui.SwiftlyPageIndicatorImageLoadFailed
import com.caltano.platform.compose.lanrarel.ui.SwiftlyPageIndicatorImageLoading
import com.caltano.platform.feature.cart.presentation.cart.CartModelState
import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountModelState
import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountRequestStatus
import com.caltano.platform.framework.mvi.LoadState

class CartDeleteAccountLoadingLambda(
    val branch: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (branch) {
        0 -> (value as CartModelState).copy(deleteLoading = true)
        1 -> with(value as DeleteAccountModelState) {
            copy(
                commonState = commonState.copy(loadingState = LoadState.Loading(false)),
                deleteAccountRequestStatus = DeleteAccountRequestStatus.Sending
            )
        }
        else -> (value as LazyListIntervalContent).run {
            item { SwiftlyPageIndicatorDefault() }
            item { SwiftlyPageIndicatorImageLoading() }
            item { SwiftlyPageIndicatorImageLoadFailed() }
            item { SwiftlyPageIndicatorExtraContent() }
        }
    }
}
