/*
 * Shows the store name as a single ellipsized line tagged StoreDetailsName, or nothing when the
 * view state has no name.
 */
package com.caltano.platform.feature.storelocator.compose.storedetails

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
internal fun LazyItemScope.StoreNameItem(viewState: StoreDetailsViewState) {
    // A null nameViewState skips the let block, so this item emits no text.
    viewState.nameViewState?.let {
        SwiftlyText(
            text = it,
            modifier =
                Modifier.padding(horizontal = SwiftlySpacing.medium)
                    .padding(top = SwiftlySpacing.medium)
                    .testTag(TestTag.StoreDetailsName),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
