/*
 * Renders the store locator component straight from the given view state, adding no layout or
 * callbacks of its own.
 */
package com.caltano.platform.feature.storelocator.compose.userscurrentstore

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorelocator.SwiftlyStoreLocator
import com.caltano.platform.ui.componentCore.SwiftlyStoreLocatorViewState

@Composable
fun UsersCurrentStoreView(viewState: SwiftlyStoreLocatorViewState) {
    SwiftlyStoreLocator(viewState = viewState)
}
