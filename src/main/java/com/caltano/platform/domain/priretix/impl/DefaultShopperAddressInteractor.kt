/*
 * Loads and saves the shopper's delivery addresses and way to shop at the remote data source,
 * mapping its DTOs to domain models. Every way-to-shop answer, whether refreshed or set, goes
 * through toWayToShop. That step resolves the address id against a fresh fetch of the saved
 * addresses and publishes the result to the wayToShop flow. The flow holds null until one of those
 * calls succeeds.
 */
package com.caltano.platform.domain.priretix.impl

import com.caltano.platform.data.priretix.DefaultShopperAddressRemoteDataSource
import com.caltano.platform.data.priretix.ShopperAddressDto
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class ShopperAddress(val id: String, val name: String, val line1: String, val city: String, val state: String, val postalCode: String) {
    /**
     * Joins line1, city, state and postal code in that order and leaves out the name.
     */
    val singleLine: String get() = "$line1, $city, $state $postalCode"
}

/** How the shopper shops, and where a delivery goes. */
data class WayToShop(val method: FulfillmentMethod, val address: ShopperAddress?, val storeId: String? = null)

/** The shopper's saved delivery addresses and the way to shop they chose; [wayToShop] follows every change. */
class DefaultShopperAddressInteractor(private val remoteDataSource: DefaultShopperAddressRemoteDataSource) {
    /**
     * This is the writable side; callers get only the read-only StateFlow.
     */
    private val current = MutableStateFlow<WayToShop?>(null)
    val wayToShop: StateFlow<WayToShop?> = current

    suspend fun getSavedAddresses(): Outcome<List<ShopperAddress>> = remoteDataSource.getAddresses().mapSuccess { it.addresses.map { a -> a.toDomain() } }

    suspend fun refreshWayToShop(): Outcome<WayToShop> = remoteDataSource.getWayToShop().flatMapSuccess { toWayToShop(it.method, it.addressId, it.storeId) }

    /** Saves an address the shopper typed, for delivery. */
    suspend fun addAddress(name: String, line1: String, city: String, state: String, postalCode: String): Outcome<ShopperAddress> =
        remoteDataSource.addAddress(ShopperAddressDto("", name, line1, city, state, postalCode)).mapSuccess { it.toDomain() }

    /** Delivery needs one of the saved addresses; the other ways need none. */
    suspend fun setWayToShop(method: FulfillmentMethod, address: ShopperAddress?, storeId: String? = null): Outcome<WayToShop> =
        remoteDataSource.setWayToShop(method.name, address?.id, storeId).flatMapSuccess { toWayToShop(it.method, it.addressId, it.storeId) }

    private suspend fun toWayToShop(method: String, addressId: String?, storeId: String?): Outcome<WayToShop> {
        // Costs one more request. If the fetch fails or the id is not among the saved addresses,
        // the way to shop keeps a null address instead of failing.
        val address = if (addressId == null) null else getSavedAddresses().asSuccess()?.firstOrNull { it.id == addressId }
        // A method name that fromName does not recognise falls back to INSTORE. The flow is
        // updated before the Success is returned.
        return Outcome.Success(WayToShop(FulfillmentMethod.fromName(method) ?: FulfillmentMethod.INSTORE, address, storeId).also { current.value = it })
    }

    private fun ShopperAddressDto.toDomain() = ShopperAddress(id, name, line1, city, state, postalCode)
}
