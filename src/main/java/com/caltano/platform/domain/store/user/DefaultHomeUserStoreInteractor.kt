/*
 * Turns the shopper account's selected store id into a flow of that store's details, and changes
 * the selection only once the new store's details have loaded. Account changes that keep the same
 * store id do not reload the store. A failed load is logged and becomes null. An update fetches
 * the details first and saves the store's id on the account only if that fetch succeeds.
 */
package com.caltano.platform.domain.store.user

import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.store.detail.DefaultStoreDetailInteractor
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/** [UserHomeStoreInteractor] on the account's selected store id and the store API's details. */
class DefaultHomeUserStoreInteractor(
    private val dispatcher: CoroutineDispatcher,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val logger: DefaultSwiftlyLogger,
    private val storeDetailInteractor: DefaultStoreDetailInteractor,
) : UserHomeStoreInteractor {

    /** The selected store's details; a store whose details can't be had counts as none. */
    val selectedStore: Flow<StoreDetailV2?> =
        shopperAccountInteractor.shopperAccount
            .map { it.selectedStoreId }
            .distinctUntilChanged()
            .map { storeId -> storeId?.let { loadStore(it) } }
            .flowOn(dispatcher)

    /**
     * This is the same cold flow, so each collector runs the chain and its loads on its own.
     */
    override val homeStoreFlow: Flow<StoreDetailV2?> = selectedStore

    /**
     * Waits for the account flow's first value and loads that store once.
     */
    override suspend fun getUserHomeStore(): StoreDetailV2? = selectedStore.first()

    override suspend fun updateUserHomeStore(storeId: String): Outcome<StoreDetailV2> = withContext(dispatcher) {
        // The id saved on the account is store.id from the answer, not the storeId argument.
        storeDetailInteractor.getStoreDetailV2(storeId)
            .flatMapSuccess { store -> shopperAccountInteractor.updateSelectedStore(store.id).mapSuccess { store } }
    }

    /**
     * Turning errors into null keeps the flow going, and it shows no store.
     */
    private suspend fun loadStore(storeId: String): StoreDetailV2? =
        storeDetailInteractor.getStoreDetailV2(storeId)
            .doOnError { logger.e("home store $storeId not loaded: $it") }
            .asSuccess()
}
