/*
 * Index 0 marks a navigation argument as an optional string. Every other index turns p1, cast to
 * String, into clipped coupon card content.
 */
package app.compose.screens

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

class CouponLambda(private val caseIndex: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (this.caseIndex) {
            0 -> return (p1 as NavArgumentBuilder)
                .run {
                    type = NavType.StringType
                    nullable = true
                }
            else -> return SwiftlyHCouponCardViewState.Content.Clipped.of(p1 as String)
        }
    }
}
