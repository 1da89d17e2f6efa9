/*
 * Defines access to the home store. The observe method and invoke both default to homeStoreFlow,
 * so an implementation supplies only the flow and the two suspend calls.
 */
package com.caltano.platform.domain.store.user

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.framework.outcome.Outcome
import kotlinx.coroutines.flow.Flow

/** The shopper's home store: the store their account has selected, with its details. */
interface UserHomeStoreInteractor {
    /** The home store's details, again each time the selection changes; null while none is set. */
    val homeStoreFlow: Flow<StoreDetailV2?>

    fun observeHomeUsersStore(): Flow<StoreDetailV2?> = homeStoreFlow

    operator fun invoke(): Flow<StoreDetailV2?> = homeStoreFlow

    /**
     * The current home store, read once. It is null when none is set or, in
     * DefaultHomeUserStoreInteractor, when its details fail to load.
     */
    suspend fun getUserHomeStore(): StoreDetailV2?

    /** Makes [storeId] the home store and answers its details. */
    suspend fun updateUserHomeStore(storeId: String): Outcome<StoreDetailV2>
}
