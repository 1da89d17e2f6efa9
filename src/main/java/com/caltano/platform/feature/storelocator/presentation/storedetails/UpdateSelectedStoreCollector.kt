/*
 * Asks the shopper account interactor to make the given store the selected one. On success it
 * applies a store-selected reducer and then logs a set-default event; on error it applies an error
 * reducer.
 */
package com.caltano.platform.feature.storelocator.presentation.storedetails

import com.caltano.platform.domain.auth.DefaultShopperAccountInteractor
import com.caltano.platform.framework.log.StoreDirectorySetDefault
import stateerrors.StoreErrorReducer
import storeselection.StoreSelectedReducer

internal class UpdateSelectedStoreCollector(
    private val viewModel: DefaultStoreDetailsViewModel,
    private val storeId: String
) {

    /**
     * The cast throws ClassCastException if the interactor is any other implementation.
     */
    suspend fun run() =
        (
            viewModel.shopperAccountInteractor as DefaultShopperAccountInteractor
            ).updateSelectedStore(storeId)
            .doOnSuccess {
                viewModel.updateState(StoreSelectedReducer(2))
                viewModel.viewModelDependencies.eventLogger.logEvent(
                    StoreDirectorySetDefault(null)
                )
            }
            .doOnError {
                viewModel.updateState(StoreErrorReducer(1))
            }
}
