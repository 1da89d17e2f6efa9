/*
 * Shows the locator view state's text as a single text line.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlystorelocator

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.ui.componentCore.SwiftlyStoreLocatorViewState

/** The store locator header: the line naming the shopper's store. */
@Composable
fun SwiftlyStoreLocator(viewState: SwiftlyStoreLocatorViewState) {
    // Only horizontal padding is added, from SwiftlySpacing.horizontalSpacing; vertical spacing is
    // left to the parent.
    SwiftlyText(viewState.text, Modifier.padding(horizontal = SwiftlySpacing.horizontalSpacing))
}
