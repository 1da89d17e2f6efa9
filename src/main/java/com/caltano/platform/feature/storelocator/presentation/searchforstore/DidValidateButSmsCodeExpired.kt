package com.caltano.platform.feature.storelocator.presentation.searchforstore

/**
 * Data object with no fields; all occurrences are the same value.
 */
data object DidValidateButSmsCodeExpired : SearchForStoreExternalEvent()
