/*
 * Defines the intents for skipping the store choice, each a payload-free data object with a single
 * instance.
 */
package com.caltano.platform.feature.storelocator.presentation.searchforstore

import com.caltano.platform.framework.mvi.Intent

/** Skipping the store choice: pressed, then confirmed or cancelled in the dialog. */
sealed class SearchForStoreIntent : Intent {
    data object OnSkipPressed : SearchForStoreIntent()

    data object OnSkipConfirmed : SearchForStoreIntent()

    data object OnSkipCancelled : SearchForStoreIntent()
}
