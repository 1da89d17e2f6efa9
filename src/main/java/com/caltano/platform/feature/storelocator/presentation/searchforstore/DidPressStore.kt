package com.caltano.platform.feature.storelocator.presentation.searchforstore

/**
 * Data class, so two presses on the same storeId compare equal.
 */
data class DidPressStore(val storeId: String) : SearchForStoreExternalEvent()
