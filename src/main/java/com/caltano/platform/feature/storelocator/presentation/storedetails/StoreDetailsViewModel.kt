/*
 * Declares the store details model as a state flow plus one intent entry point. Its default
 * handlers map top-bar and skip-dialog actions to intents. The file also declares an Android
 * wrapper that keeps the model in the view model store.
 */
package com.caltano.platform.feature.storelocator.presentation.storedetails

import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import kotlinx.coroutines.flow.StateFlow

/**
 * The store details screen: one store's address, hours, departments and contacts, with buttons to
 * set it as the shopper's store, get directions and open its weekly ads. The handlers below are
 * what the top bar and the skip dialog call.
 */
interface StoreDetailsViewModel {
    val viewState: StateFlow<StoreDetailsViewState>

    fun onIntent(intent: Intent)

    /**
     * Each handler only forwards a fixed intent; the result depends entirely on onIntent.
     */
    fun onBackButtonClick() = onIntent(StoreDetailsIntent.OnBackPress)

    fun onActionSkipPressed() = onIntent(StoreDetailsIntent.OnSkipPressed)

    fun onActionSkipDismissed() = onIntent(StoreDetailsIntent.OnSkipCancelled)

    /**
     * Confirm and dismiss answer the dialog that onActionSkipPressed opens.
     */
    fun onActionSkipConfirmed() = onIntent(StoreDetailsIntent.OnSkipConfirmed)
}

/** Keeps the store details model in the Android view model store of its screen. */
@Suppress("UNCHECKED_CAST")
class AndroidStoreDetailsViewModel(model: StoreDetailsViewModel) : MviViewModelWrapper<StoreDetailsIntent, StoreDetailsViewState>(
    // Every StoreDetailsViewModel is a screen model (DefaultStoreDetailsViewModel).
    model as BaseSwiftlyMviModel<*, *, StoreDetailsIntent, StoreDetailsViewState, *>
)
