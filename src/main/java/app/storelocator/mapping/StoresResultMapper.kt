/*
 * Pairs each list of stores with the coordinates fixed at construction to form a
 * GetStoresResultV2. Every list mapped by one instance gets the same coordinates, and an empty
 * list still yields a result.
 */
package app.storelocator.mapping

import com.caltano.platform.domain.storelocator.model.GetStoresResultV2
import com.caltano.platform.domain.storelocator.model.Store
import com.caltano.platform.util.coordinates.SwiftlyLatLong

class StoresResultMapper(
    val coordinates: SwiftlyLatLong,
) : (List<Store>) -> GetStoresResultV2 {
    override fun invoke(stores: List<Store>): GetStoresResultV2 = GetStoresResultV2(
        coordinates = coordinates,
        stores = stores,
    )
}
