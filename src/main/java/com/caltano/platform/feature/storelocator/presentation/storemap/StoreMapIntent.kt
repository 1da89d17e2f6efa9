/*
 * Declares every intent the store map screen can send as subclasses of the sealed StoreMapIntent,
 * so a when over them can be exhaustive; only the press, pin, set-my-store and stores-received
 * intents carry data.
 */
package com.caltano.platform.feature.storelocator.presentation.storemap

import com.caltano.platform.domain.store.model.StoreSummary
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.util.coordinates.SwiftlyLatLong

sealed class StoreMapIntent : Intent {

    data class OnStorePressed(val storeId: String) : StoreMapIntent()

    /**
     * Selecting and unselecting a pin each name the store whose pin changed.
     */
    data class OnMapPinSelected(val storeId: String) : StoreMapIntent()

    data class OnMapPinUnselected(val storeId: String) : StoreMapIntent()

    /**
     * The coordinates are nullable, so a list of stores may arrive with no point attached.
     */
    data class OnStoresReceived(val coordinates: SwiftlyLatLong?, val stores: List<StoreSummary>) : StoreMapIntent()

    /** The shopper chose [storeId] as their store. */
    data class OnSetMyStore(val storeId: String) : StoreMapIntent()

    data object OnSearchPressed : StoreMapIntent()

    data object OnSearchStarted : StoreMapIntent()

    data object OnSearchRetryPressed : StoreMapIntent()

    data object OnNetworkNotAvailable : StoreMapIntent()

    data object OnDismissEmptyMessage : StoreMapIntent()

    data object OnGotoUsersLocationPressed : StoreMapIntent()

    data object OnNoPermissionsDialogSystemSettingsPressed : StoreMapIntent()

    data object OnNoPermissionsDialogNotNowPressed : StoreMapIntent()

}
