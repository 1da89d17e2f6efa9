/*
 * Picks one of three functions by kind. Kind 0 clears snackBarAlert on a CommonState, kind 1
 * builds a coupon-card skeleton from a string, and any other kind builds trailing top-bar text
 * from a string.
 */
package app.mvi.reducers

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent

// [kind] selects which of the bundled functions this instance applies.
class MixedStateMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> (value as CommonState).copy(
                snackBarAlert = null,
            )
            1 -> SwiftlyHCouponCardViewState.Skeleton.fromText(value as String)
            else -> TopBarTrailingContent.Text.fromText(value as String)
        }
    }
}
