/*
 * Draws the cart from a CartViewState the caller passes in. It shows a title, an optional message
 * and one row per line, where minus and plus call the line's own quantity callback with -1 or +1.
 * It then shows the total and, when the state allows, a Checkout button. Quantity changes go
 * through each line's callback, while Checkout goes as CartIntent.OnCheckoutPressed to
 * viewModel.viewModel. The screen keeps no state of its own; everything it shows comes from
 * viewState.
 */
package com.caltano.platform.compose.cart.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.caltano.platform.cart.presentation.cart.AndroidCartViewModel
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.feature.cart.presentation.cart.CartIntent
import com.caltano.platform.feature.cart.presentation.cart.CartViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.mercatustechnologies.foodmaxx.R

/** The cart: each line with its quantity and price, the total and Checkout. */
@Composable
fun CartScreen(viewState: CartViewState, viewModel: AndroidCartViewModel) {
    // The column spaces every child by itemSpacing, so optional parts that are null take no room
    // and leave no gap.
    Column(Modifier.fillMaxWidth().padding(SwiftlySpacing.screenPadding), verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemSpacing)) {
        SwiftlyText(stringResource(R.string.cart_title), style = SwiftlyTextStyle(SwiftlyTypography.TitleLargeSemibold))
        // The message shows only when the state has one, above the lines.
        viewState.message?.let { SwiftlyText(it) }
        viewState.lines.forEach { line ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // Weight 1f gives the name and quantity all width the buttons and line total
                // leave, so those stay at the row's end however long the name is.
                Column(Modifier.weight(1f)) {
                    SwiftlyText(line.name, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
                    SwiftlyText(line.quantityText, style = SwiftlyTextStyle(SwiftlyTypography.SubtitleRegular))
                }
                // The line's name is the format argument, so screen readers hear which line a
                // button changes, for example "fewer" plus "Milk".
                val fewer = stringResource(R.string.cart_fewer, line.name)
                val more = stringResource(R.string.cart_more, line.name)
                // Each tap sends a change of one, not a new quantity; the line's callback turns it
                // into the new amount.
                TextButton(onClick = { line.onQuantityChange(-1) }, Modifier.semantics { contentDescription = fewer }) { Text("−") }
                TextButton(onClick = { line.onQuantityChange(1) }, Modifier.semantics { contentDescription = more }) { Text("+") }
                SwiftlyText(line.lineTotalText)
            }
        }
        // The total shows only when the state has one; an empty cart can leave it null.
        viewState.totalText?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.TitleBold)) }
        // Checkout appears only when the state allows it, so the intent can't be sent from a cart
        // the state rules out.
        if (viewState.showCheckout) {
            SwiftlyButton(SwiftlyButtonViewState(SwiftlyButtonContent.Text(stringResource(R.string.cart_checkout)),
                onClick = { viewModel.viewModel.onIntent(CartIntent.OnCheckoutPressed) }), Modifier.fillMaxWidth())
        }
    }
}
