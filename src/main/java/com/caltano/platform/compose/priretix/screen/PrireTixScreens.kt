/*
 * Draws the ways-to-shop choice and the saved delivery addresses purely from the view state they
 * are given, keeping no state of their own. PrireTixScreen shows three options, in store, pick up
 * and delivery, each built by WayToShopOption. Each option is marked from its own view-state flag,
 * and a press only sends the matching PrireTixIntent through onIntent. The marked option therefore
 * changes only when a new view state arrives. DeliverySavedAddressesScreen instead calls the
 * callbacks each address and the view state carry.
 */
package com.caltano.platform.compose.priretix.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.feature.priretix.presentation.PrireTixIntent
import com.caltano.platform.feature.priretix.presentation.PrireTixViewState
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DeliverySavedAddressesViewState
import com.caltano.platform.framework.mvi.Intent
import com.mercatustechnologies.foodmaxx.R

/** Ways to shop: in store or delivery, the one chosen marked, and where a delivery goes. */
@Composable
fun PrireTixScreen(viewState: PrireTixViewState, onIntent: (Intent) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(SwiftlySpacing.screenPadding), verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemSpacing)) {
        SwiftlyText(stringResource(R.string.priretix_title), style = SwiftlyTextStyle(SwiftlyTypography.TitleLargeSemibold))
        // Nothing here forces the three flags to agree, so the view state alone decides how many
        // options appear selected.
        WayToShopOption(stringResource(R.string.priretix_in_store), viewState.inStoreSelected) { onIntent(PrireTixIntent.OnInStorePressed) }
        WayToShopOption(stringResource(R.string.priretix_pick_up), viewState.pickUpSelected) { onIntent(PrireTixIntent.OnPickUpPressed) }
        WayToShopOption(stringResource(R.string.priretix_delivery), viewState.deliverySelected) { onIntent(PrireTixIntent.OnDeliveryPressed) }
        // The summary line is drawn only while the view state has one; when it is null no empty
        // text is left in the column.
        viewState.summary?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium)) }
    }
}

@Composable
private fun WayToShopOption(title: String, selected: Boolean, onClick: () -> Unit) {
    // The whole row is the selectable target, with the radio-button role, so a press on the title
    // or the button sends the same single intent.
    Row(Modifier.fillMaxWidth().selectable(selected, role = Role.RadioButton, onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        // A null onClick makes the RadioButton display-only, so the row stays the only click and
        // accessibility target instead of two nested ones.
        RadioButton(selected = selected, onClick = null)
        SwiftlyText(title, Modifier.padding(start = SwiftlySpacing.small))
    }
}

/** The saved delivery addresses, each to press. */
@Composable
fun DeliverySavedAddressesScreen(viewState: DeliverySavedAddressesViewState) {
    Column(Modifier.fillMaxWidth().padding(SwiftlySpacing.screenPadding), verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.medium)) {
        SwiftlyText(stringResource(R.string.priretix_saved_addresses), style = SwiftlyTextStyle(SwiftlyTypography.TitleLargeSemibold))
        // The optional message shows above the list, so it can appear together with addresses
        // rather than replacing them.
        viewState.message?.let { SwiftlyText(it) }
        // Each row calls the onPressed that came with its own address, so this screen never
        // decides which address was chosen.
        viewState.addresses.forEach { address ->
            Column(Modifier.fillMaxWidth().clickable(onClick = address.onPressed)) {
                SwiftlyText(address.name, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
                SwiftlyText(address.line, style = SwiftlyTextStyle(SwiftlyTypography.SubtitleRegular))
            }
        }
        // The add button is drawn whether or not there are addresses, so an empty list still
        // offers a way to add one.
        TextButton(viewState.onAddPressed) { Text(stringResource(R.string.priretix_new_address)) }
    }
}
