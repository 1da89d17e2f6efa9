/*
 * Adds a product subpage's product list to a lazy list as one item. The list comes from the
 * passed-in view state rather than from a collected flow.
 */
package com.caltano.platform.compose.brandlandingpage

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalList
import com.caltano.platform.ui.brandlandingpage.presentation.productsubpage.BriveTecProductSubpageViewState

fun LazyListScope.briveTecProductSubpageContent(
    state: BriveTecProductSubpageViewState,
) {
    item {
        // When products is null the item is empty, so the top spacing appears only above a list.
        state.products?.let {
            Spacer(modifier = Modifier.height(SwiftlySpacing.listTopSpacing))
            SwiftlyVerticalList(verticalListViewState = it)
        }
    }
}
