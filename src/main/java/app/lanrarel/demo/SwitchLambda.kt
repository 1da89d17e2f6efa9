/*
 * A one-argument function chosen by kind: 1 tests a string for non-emptiness, 2 parses an expired
 * coupon state, 3 wraps an Int in a TextDecoration, and any other kind above zero maps a cart
 * response.
 */
package app.lanrarel.demo

import androidx.compose.ui.text.style.TextDecoration
import com.caltano.platform.data.cart.impl.DefaultCartRemoteDataSource
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShoppingCartResponse
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

// One callback class shared by several call sites; kind selects the behaviour.
internal class SwitchLambda(val kind: Int) : (Any?) -> Any? {
    constructor(source: DefaultCartRemoteDataSource) : this(4)

    override fun invoke(p1: Any?) = when (kind) {
        0 -> {
            // Kind 0 only checks that the argument is a Boolean and returns Unit.
            p1 as Boolean
            Unit
        }
        1 -> (p1 as String).isNotEmpty()
        2 -> SwiftlyHCouponCardViewState.Content.Expired.fromString(p1 as String)
        3 -> TextDecoration(p1 as Int)
        else -> DefaultCartRemoteDataSource.mapCartResponse(p1 as ShoppingCartResponse)
    }
}
