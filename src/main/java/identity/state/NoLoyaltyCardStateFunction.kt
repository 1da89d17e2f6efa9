/*
 * Uses the case index to choose between marking a NoLoyaltyCardModelState as loading and parsing a
 * String into clipped coupon card content.
 */
package identity.state

import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardModelState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

class NoLoyaltyCardStateFunction(private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1Any: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val noLoyaltyCardModelState: NoLoyaltyCardModelState =
                    p1Any as NoLoyaltyCardModelState
                return noLoyaltyCardModelState.copy(isLoading = true)
            }

            else -> {
                // Any index other than 0 lands here. A non-String argument throws
                // ClassCastException.
                return SwiftlyHCouponCardViewState.Content.Clipped.fromString(p1Any as String)
            }
        }
    }
}
