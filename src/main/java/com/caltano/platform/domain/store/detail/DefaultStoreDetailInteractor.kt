/*
 * Fetches one store's details by id from the store locator data source and picks the title and
 * subtitle text for a store. For example, a blank name gives the address as the title and an empty
 * subtitle, while a named store shows its name over its address.
 */
package com.caltano.platform.domain.store.detail

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.storelocator.data.DefaultStoreLocatorRemoteDataSource
import com.caltano.platform.framework.outcome.Outcome

/** One store's details from the store API, and how a store's name and address are shown. */
class DefaultStoreDetailInteractor(
    private val storeLocatorRemoteDataSource: DefaultStoreLocatorRemoteDataSource,
) {
    /**
     * Adds nothing to the data source's answer, errors included.
     */
    suspend fun getStoreDetailV2(storeId: String): Outcome<StoreDetailV2> =
        storeLocatorRemoteDataSource.getStoreDetail(storeId)

    /** The store's title: its name, or its address when it has no name. */
    fun getStoreNameText(storeName: String, address: String): String =
        storeName.ifBlank { address }

    /** The line under the title: the address, or nothing when the address is already the title. */
    fun getStoreAddressText(storeName: String, address: String): String =
        if (storeName.isBlank()) "" else address
}
