/*
 * Applies the selected-store error reducer to view model state when an Error is received.
 */
package com.caltano.platform.feature.storelocator.presentation.storemap

import errorlambdas.SelectedStoreErrorReducer
import com.caltano.platform.framework.errors.Error

private fun DefaultStoreMapViewModel.updateSelectedStore4(error: Error) {
    updateState(SelectedStoreErrorReducer(4))
}
