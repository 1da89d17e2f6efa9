package com.caltano.platform.feature.storelocator.presentation.searchforstore

/**
 * Data object: a single instance with generated equals and readable toString.
 */
data object DidSelectedStoreBeforeAuth : SearchForStoreExternalEvent()
