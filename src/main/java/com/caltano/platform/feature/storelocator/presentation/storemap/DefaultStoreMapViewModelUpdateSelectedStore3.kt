/*
 * Applies the selected-store reset reducer to view model state once a shopper account is received.
 */
package com.caltano.platform.feature.storelocator.presentation.storemap

import statelambdas.SelectedStoreResetReducer
import com.caltano.platform.domain.auth.model.ShopperAccount

private fun DefaultStoreMapViewModel.updateSelectedStore3(shopperAccount: ShopperAccount) {
    updateState(SelectedStoreResetReducer(5))
}
