/*
 * Draws the content of the flyer product bottom sheet from the view model's state, collecting
 * viewStateFlow so the sheet recomposes on each emission. The column stacks an empty state, a
 * horizontal product card and a button, in that order, and each appears only when its field of the
 * view state is non-null.
 */
package com.caltano.platform.compose.flyers.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.componentlibrary.compose.organism.swiftlyhproductcard.SwiftlyHProductCard
import com.caltano.platform.flyers.presentation.product.FlyerProductViewModel

@Composable
fun FlyerProductBottomSheetContent(
    viewModel: FlyerProductViewModel
) {
    // The current viewModel.viewState is the initial value until the flow emits, so the first
    // frame already has real content.
    val viewState = viewModel.viewStateFlow.collectAsState(viewModel.viewState).value
    Column(
        modifier = Modifier.padding(top = SwiftlySpacing.sheetTopPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The three checks are independent, so any mix may show, and an all-null state leaves only
        // the padded empty column.
        viewState.emptyState?.let { SwiftlyEmptyState(data = it) }
        viewState.productCard?.let { SwiftlyHProductCard(data = it) }
        viewState.button?.let { SwiftlyButton(data = it, modifier = Modifier.padding(all = SwiftlySpacing.buttonPadding)) }
    }
}
