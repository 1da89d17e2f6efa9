/*
 * Chooses by classifier among four branches: turning a two-component animation vector back into an
 * IntSize, deriving an account name from a shopper account and its authentication status, and two
 * branches that only cast their input and return Unit.
 */
package animation

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntSize
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.model.ShopperAccountWithAuthInfo

public class AuthAccountNameFunction(@JvmField public val classifier: Int) : (Any?) -> Any? {
    public override fun invoke(input: Any?): Any? {
        when (classifier) {
            0 -> {
                val vector = input as AnimationVector2D
                // Each component is rounded to the nearest integer and then clamped to at least
                // zero, so v1 = -0.4 and v2 = 12.6 give IntSize(0, 13).
                var raw_v1 = Math.round(vector.v1)
                if (raw_v1 < 0) {
                    raw_v1 = 0
                }
                var raw_v2 = Math.round(vector.v2)
                if (raw_v2 < 0) {
                    raw_v2 = 0
                }
                return IntSize(raw_v1, raw_v2)
            }
            1 -> {
                val it = input as ShopperAccountWithAuthInfo
                val shopperAccount = it.component1()
                val authenticationStatus = it.component2()
                var first: String?
                if (shopperAccount != null) {
                    first = shopperAccount.id
                } else {
                    first = null
                }
                // A missing account and a null id both end up as the empty string.
                if (first == null) {
                    first = ""
                }
                // Only Authenticating and Authenticated return the id unchanged. Any other status
                // adds the prefix "anon_", so an absent account under such a status yields just
                // "anon_".
                if (authenticationStatus is AuthenticationStatus.Authenticating || authenticationStatus is AuthenticationStatus.Authenticated) {
                    return first
                } else {
                    return "anon".plus("_").plus(first)
                }
            }
            2 -> {
                val token = input as String
                return Unit
            }
            else -> {
                val slotId = input as Int
                return Unit
            }
        }
    }
}
