package com.caltano.platform.feature.storelocator.presentation.searchforstore

/**
 * Singleton data object; carries no payload, only the fact of the event.
 */
data object DidValidateButLoyaltyIdRequired : SearchForStoreExternalEvent()
