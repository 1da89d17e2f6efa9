/*
 * Updates a store-details state's cart flag from a captured cart, or reacts to a banner ad by
 * calling a captured supplier. Kind selects which, and captured must match that kind's type.
 */
package app.state.updaters

import com.appnexus.opensdk.BannerAdView
import com.caltano.platform.domain.cart.model.ShoppingCart
import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2.StoreDetailsModelStateV2
import app.lambdas4.SealedDescriptorSupplier

/** Shared function object; [kind] selects which lambda body runs. */
class CartAndBannerLambda(
    val captured: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // An empty cart gives hasCartItems false, and a cart with 3 items gives true.
                val cart = captured as ShoppingCart
                (p1 as StoreDetailsModelStateV2).copy(
                    hasCartItems = !cart.items.isEmpty(),
                )
            }
            else -> {
                val supplier = captured as SealedDescriptorSupplier
                p1 as BannerAdView
                supplier.invoke()
                Unit
            }
        }
    }
}
