package com.caltano.platform.feature.storelocator.presentation.storemap

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyMapViewState

/**
 * commonScreenViewState has a default; every other field must be supplied.
 */
data class StoreMapViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val requestId: Int,
    val storesData: StoresData,
    val mapViewState: SwiftlyMapViewState
) : ScreenViewState<StoreMapViewState> {

    sealed class StoresData {
        /**
         * ArrayList is mutable, and data-class copy() is shallow, so editing it in place changes
         * every state sharing it.
         */
        data class AvailableStores(
            val stores: ArrayList<StoreMapStoreCardViewState.Item>
        ) : StoresData()
    }

}
