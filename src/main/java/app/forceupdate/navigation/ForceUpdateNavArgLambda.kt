/*
 * Holds two single-purpose function objects. One configures a navigation argument as a string that
 * defaults to the force update's type name. The other copies cart model state with a new shopping
 * cart.
 */
package app.forceupdate.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.domain.cart.model.ShoppingCart
import com.caltano.platform.feature.cart.presentation.cart.CartModelState
import com.caltano.platform.feature.core.forceudpate.model.ForceUpdate

internal class ForceUpdateNavArgLambda(
    private val forceUpdate: ForceUpdate,
) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        // The default is the enum's name, the same form that ForceUpdateComposable matches against
        // ForceUpdateType entry names.
        builder.defaultValue = forceUpdate.type.name
    }
}

internal class ShoppingCartStateUpdate(
    private val cart: ShoppingCart,
) : (CartModelState) -> CartModelState {
    override fun invoke(state: CartModelState): CartModelState {
        // Only shoppingCart changes; every other field of the state is carried over by copy.
        return state.copy(shoppingCart = cart)
    }
}
