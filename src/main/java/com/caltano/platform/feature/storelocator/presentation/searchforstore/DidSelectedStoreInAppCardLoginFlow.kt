package com.caltano.platform.feature.storelocator.presentation.searchforstore

/**
 * Data object, so every emission is the same instance and compares equal.
 */
data object DidSelectedStoreInAppCardLoginFlow : SearchForStoreExternalEvent()
