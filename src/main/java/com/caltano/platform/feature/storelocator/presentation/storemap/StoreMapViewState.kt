package com.caltano.platform.feature.storelocator.presentation.storemap

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyMapViewState
import com.caltano.platform.ui.componentCore.SwiftlyStoreMapItemViewState

/**
 * commonScreenViewState has a default; every other field must be supplied.
 */
data class StoreMapViewState(
    val commonViewState: CommonViewState,
    val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val requestId: Int,
    val defaultMapZoom: Int,
    val storesData: StoresData,
    val mapViewState: SwiftlyMapViewState
) : ViewState {

    sealed class StoresData {
        /**
         * ArrayList is mutable, and data-class copy() is shallow, so editing it in place changes
         * every state sharing it.
         */
        data class AvailableStores(
            val stores: ArrayList<SwiftlyStoreMapItemViewState>
        ) : StoresData()

        /** A search is running; [message] says so over the map. */
        data class Searching(val message: InContentAlertViewState) : StoresData()

        /** The search found no store; [onDismiss] hides [message]. */
        data class EmptyMessage(val message: InContentAlertViewState, val onDismiss: () -> Unit) : StoresData()

        /** The stores could not be searched for want of a network. */
        data object NetworkNotAvailable : StoresData()

        /** Nothing to show over the map. */
        data object Normal : StoresData()
    }

}
