/*
 * Inputs to the store list model: a new batch of stores to show, or a press on a row identified by
 * its store id.
 */
package com.caltano.platform.feature.storelocator.presentation.storelist

import com.caltano.platform.domain.store.model.StoreSummary
import com.caltano.platform.framework.mvi.Intent

sealed class StoreListIntent : Intent {
    data class OnStoresReceived(val stores: List<StoreSummary>) : StoreListIntent()

    data class OnStorePressed(val storeId: String) : StoreListIntent()
}
