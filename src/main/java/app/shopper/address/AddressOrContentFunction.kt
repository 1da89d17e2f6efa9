/*
 * Uses target as the fixed input for one of two mappings picked by kind, and p1 as the per-call
 * value.
 */
package app.shopper.address

import com.caltano.platform.data.priretix.DefaultShopperAddressRemoteDataSource
import com.caltano.platform.domain.federatedcontent.model.SwiftlyFeaturedCardList
import com.caltano.platform.feature.products.presentation.interactivecontent.InteractiveContentModelState
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShopperAddressResponse

public class AddressOrContentFunction(
    public val target: Any,
    public val kind: Int,
) : Function1<Any?, Any?> {

    // kind 0 maps an address response, any other kind puts the featured cards into the content state
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // The result is whatever the data source's mapper returns for this response, with
            // target passed as the data source.
            0 -> DefaultShopperAddressRemoteDataSource.mapShopperAddressResponse(target as DefaultShopperAddressRemoteDataSource, p1 as ShopperAddressResponse)
            else -> {
                // The same captured list is written on every call, and copy keeps every other
                // state field unchanged.
                val list = target as SwiftlyFeaturedCardList
                (p1 as InteractiveContentModelState).copy(featuredCards = list)
            }
        }
    }
}
