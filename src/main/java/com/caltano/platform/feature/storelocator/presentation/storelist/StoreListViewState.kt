/*
 * Holds what the store list screen renders: the common and screen view state plus the store data.
 * The store data is either an empty-results message or the row list.
 */
package com.caltano.platform.feature.storelocator.presentation.storelist

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyStoreListItemViewState

data class StoreListViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val storesData: StoresData,
    val usersStore: SwiftlyStoreListItemViewState? = null,
) : ScreenViewState<StoreListViewState> {

    /**
     * Exactly one case applies: the message when there are no stores, otherwise the rows in the
     * order the stores were received.
     */
    sealed class StoresData {
        data class EmptyMessage(val message: String) : StoresData()
        data class AvailableStores(val stores: ArrayList<SwiftlyStoreListItemViewState>) : StoresData()
    }
}
