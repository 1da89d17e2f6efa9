/*
 * Shows the store map's generic error toast, reading its title and subtitle from the common error
 * strings through the dependencies' string provider.
 */
package com.caltano.platform.feature.storelocator.presentation.storemap

import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.ToastAlertViewState

/**
 * Generic error toast. Both casts need an AndroidSwiftlyStringProvider, or a ClassCastException is
 * thrown.
 */
private suspend fun DefaultStoreMapViewModel.showGenericErrorToast() {
    val toastViewState =
        ToastAlertViewState.Error(
            title = (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(Strings.common_error),
            message = (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(Strings.common_error_subtitle),
        )
    // Both strings are read before the toast is shown; showToastAlert is a suspend call on the
    // same model.
    showToastAlert(toastViewState)
}
