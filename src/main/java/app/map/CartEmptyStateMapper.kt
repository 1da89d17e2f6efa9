/*
 * Returns an updated value for the state passed to invoke, choosing the update by id. Id 0 sets
 * the map's cart-empty flag, id 1 copies a product permalink into the brand landing page state,
 * and other ids join strings resolved from a Context.
 */
package app.map

import android.content.Context
import com.caltano.platform.domain.cart.model.ShoppingCart
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewModelState
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageArguments
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageModelState

/**
 * Updates the map view model state with whether the cart is empty;
 * also applies brand landing page arguments and joins resolved content descriptions
 */
@Suppress("UNCHECKED_CAST")
class CartEmptyStateMapper(val data: Any?, val id: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        return when (id) {
            0 -> (state as StoreLocatorMapViewModelState).copy(cartEmpty = (data as ShoppingCart).items.isEmpty())

            1 -> {
                (state as BriveTecPageModelState).copy(
                    productPermalink = (data as BriveTecPageArguments).productPermalink,
                )
            }

            else -> {
                val context = state as Context
                // Null results are dropped before joining, so "A", null, "B" gives "A, B", and an
                // empty list gives an empty string.
                val resolved =
                    (data as List<(Context) -> String?>).mapNotNull { resolver ->
                        resolver(context)
                    }

                resolved.joinToString(", ")
            }
        }
    }
}
