/*
 * Shows the current-store header, built from the current-store model's store name formatted into
 * the home_current_store string.
 */
package com.caltano.platform.feature.storelocator.compose.userscurrentstore

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.ui.componentCore.SwiftlyStoreLocatorViewState
import com.mercatustechnologies.foodmaxx.R

/** The header with the shopper's store; nothing while none is set. */
@Composable
fun AndroidUsersCurrentStoreView(usersCurrentStore: UsersCurrentStoreViewModel) {
    // collectAsState starts from null, so the header stays hidden until a name is emitted and
    // again whenever null is emitted.
    usersCurrentStore.storeName.collectAsState(null).value?.let { name ->
        UsersCurrentStoreView(SwiftlyStoreLocatorViewState(stringResource(R.string.home_current_store, name)))
    }
}
