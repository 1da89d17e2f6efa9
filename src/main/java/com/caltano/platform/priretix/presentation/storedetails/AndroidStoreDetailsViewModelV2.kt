/*
 * Adapts the shared store-details V2 model for Android through an MviViewModelWrapper typed by its
 * V2 intents and view state, and keeps the model itself as viewModel.
 */
package com.caltano.platform.priretix.presentation.storedetails

import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsIntentV2
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsViewStateV2
import com.caltano.platform.framework.mvi.MviViewModelWrapper

class AndroidStoreDetailsViewModelV2(val viewModel: DefaultStoreDetailsViewModelV2) :
    MviViewModelWrapper<StoreDetailsIntentV2, StoreDetailsViewStateV2>(viewModel)
