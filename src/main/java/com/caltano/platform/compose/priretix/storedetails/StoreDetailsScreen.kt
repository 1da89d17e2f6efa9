/*
 * Shows one store of the ways-to-shop flow from a StoreDetailsViewStateV2: its name, address and
 * an optional message, each only when present. The view state's own onPickUpPressed is attached to
 * a Pick up here button.
 */
package com.caltano.platform.compose.priretix.storedetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsViewStateV2
import com.mercatustechnologies.foodmaxx.R

/** A store of the ways-to-shop flow: its name and address, and Pick up here. */
@Composable
fun StoreDetailsScreen(viewState: StoreDetailsViewStateV2) {
    Column(Modifier.fillMaxWidth().padding(SwiftlySpacing.screenPadding), verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.medium)) {
        viewState.name?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.TitleLargeSemibold)) }
        viewState.address?.let { SwiftlyText(it) }
        viewState.message?.let { SwiftlyText(it) }
        // The button depends on the name alone, so a view state with only a message or an address
        // shows no Pick up here.
        if (viewState.name != null) TextButton(viewState.onPickUpPressed) { Text(stringResource(R.string.priretix_pick_up_here)) }
    }
}
