/*
 * Places the store's contact rows inside a full-width card with small rounded corners, and passes
 * the view state and click callback straight through to StoreContactInformationContent.
 */
package com.caltano.platform.feature.storelocator.compose.storedetails

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsViewState

@Composable
internal fun LazyItemScope.StoreContactInformationCard(
    viewState: StoreDetailsViewState,
    onContactClick: (String) -> Unit,
) {
    // The padding comes after fillMaxWidth in the modifier, so the card's rounded surface spans
    // the item's width less a medium margin on every side.
    Card(
        modifier = Modifier.fillMaxWidth().padding(SwiftlySpacing.medium),
        shape = RoundedCornerShape(SwiftlyRadius.small),
        content = { StoreContactInformationContent(viewState, onContactClick) },
    )
}
