package app.ui2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardModelState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import kotlinx.serialization.json.JsonBuilder

// Small non-composable lambdas chosen by kind: navigation argument types, a state copy,
// a list size, Json configuration and clipped coupon content.
internal class MiscArgumentLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        // Kinds 0, 1 and 4 configure their argument in place and return Unit. The other kinds
        // return a new value.
        return when (kind) {
            0 -> { (p1 as NavArgumentBuilder).setType(NavType.StringType); Unit }
            1 -> { (p1 as NavArgumentBuilder).setType(NavType.i); Unit }
            // Only the copy has its retries-exceeded flag cleared; the state passed in is not
            // modified here.
            2 -> (p1 as NoLoyaltyCardModelState).copy(
                isRetriesExceeded = false,
            )
            // An empty list gives 0.
            3 -> (p1 as List<*>).count()
            4 -> { val b = p1 as JsonBuilder; b.c = true; b.g = true; Unit }
            else -> SwiftlyHCouponCardViewState.Content.Clipped.fromText(p1 as String)
        }
    }
}
