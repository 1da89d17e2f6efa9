/*
 * Defines the one event this screen sends outward: a press on a store row, carrying its id.
 */
package com.caltano.platform.feature.storelocator.presentation.storelist

import com.caltano.platform.framework.mvi.ExternalEvent

sealed interface StoreListExternalEvent : ExternalEvent {
    data class DidPressStore(val storeId: String) : StoreListExternalEvent
}
