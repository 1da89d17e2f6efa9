/*
 * Passes a store id straight on to the view model's selected-store update.
 */
package com.caltano.platform.feature.storelocator.presentation.storemap

private suspend fun DefaultStoreMapViewModel.setStore2(storeId: String): Unit =
    updateSelectedStore(storeId)
