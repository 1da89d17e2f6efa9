/*
 * Draws the three cashback screens: the balance with its history, the ways to cash out, and a
 * claim for missing cashback. Each screen reads its view model's state flow, redraws when a new
 * state arrives and only shows what the state holds. Choices and buttons carry their own callbacks
 * in that state. Both choice lists share SelectableRow, so selection is drawn from isSelected and
 * sent back through onSelected, never kept here.
 */
package com.caltano.platform.compose.cashback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlert
import com.caltano.platform.compose.loyalty.coupons.BackTopBar
import com.caltano.platform.compose.loyalty.rewards.LoyaltyHistoryRow
import com.caltano.platform.ui.cashback.balance.AndroidCashbackBalanceViewModel
import com.caltano.platform.ui.cashback.cashoutmethods.AndroidCashOutMethodsViewModel
import com.caltano.platform.ui.cashback.claim.AndroidFileAClaimViewModel

/** The cashback balance, the least that can be cashed out, Cash out, and the history. */
@Composable
fun CashbackBalanceScreen(viewModel: AndroidCashbackBalanceViewModel) {
    // collectAsState subscribes to the state flow, and reading value makes the screen recompose
    // whenever a new state is emitted.
    val viewState = viewModel.viewModel.viewState.collectAsState().value
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        BackTopBar(viewState.title, viewModel.viewModel)
        Column(Modifier.padding(SwiftlySpacing.medium)) {
            viewState.balanceText?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.DisplayBold)) }
            viewState.minimumText?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium)) }
            // Cash out appears only when the state holds a button for it, while the claim button
            // is always shown.
            viewState.cashOutButton?.let { SwiftlyButton(it, Modifier.fillMaxWidth().padding(top = SwiftlySpacing.small)) }
            SwiftlyButton(viewState.fileAClaimButton)
        }
        // The error text goes in the alert's title slot with an empty message.
        viewState.errorMessage?.let { InContentAlert(it, "") }
        SwiftlyText(viewState.historyTitle, Modifier.padding(SwiftlySpacing.medium), SwiftlyTextStyle(SwiftlyTypography.TitleBold))
        // The empty text sits under the history title; the history rows follow it and add nothing
        // when the list is empty.
        viewState.emptyText?.let { SwiftlyText(it, Modifier.padding(horizontal = SwiftlySpacing.medium)) }
        viewState.history.forEach { LoyaltyHistoryRow(it) }
    }
}

/** The ways to cash out, one to choose, and Cash out; the result or the refusal shows under them. */
@Composable
fun CashOutMethodsScreen(viewModel: AndroidCashOutMethodsViewModel) {
    val viewState = viewModel.viewModel.viewState.collectAsState().value
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        BackTopBar(viewState.title, viewModel.viewModel)
        viewState.balanceText?.let { SwiftlyText(it, Modifier.padding(SwiftlySpacing.medium), SwiftlyTextStyle(SwiftlyTypography.TitleBold)) }
        // One row per cash-out method; tapping one calls that method's own onSelected, and the
        // next state marks which is chosen.
        viewState.methods.forEach { SelectableRow(it.name, it.description, it.isSelected, it.onSelected) }
        SwiftlyButton(viewState.cashOutButton, Modifier.fillMaxWidth().padding(SwiftlySpacing.medium))
        viewState.resultText?.let { SwiftlyText(it, Modifier.padding(SwiftlySpacing.medium), SwiftlyTextStyle(SwiftlyTypography.TitleBold)) }
        // The alert shows only when there is a title; a null message becomes an empty string.
        if (viewState.errorTitle != null) InContentAlert(viewState.errorTitle, viewState.errorMessage.orEmpty())
    }
}

/** A claim for missing cashback: the activated offers, one to choose, and Submit; the result or the refusal shows under them. */
@Composable
fun FileAClaimScreen(viewModel: AndroidFileAClaimViewModel) {
    val viewState = viewModel.viewModel.viewState.collectAsState().value
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        BackTopBar(viewState.title, viewModel.viewModel)
        SwiftlyText(viewState.instructions, Modifier.padding(SwiftlySpacing.medium))
        // Offers use the same row as cash-out methods, with title and subtitle in place of name
        // and description.
        viewState.offers.forEach { SelectableRow(it.title, it.subtitle, it.isSelected, it.onSelected) }
        SwiftlyButton(viewState.submitButton, Modifier.fillMaxWidth().padding(SwiftlySpacing.medium))
        viewState.resultText?.let { SwiftlyText(it, Modifier.padding(SwiftlySpacing.medium), SwiftlyTextStyle(SwiftlyTypography.TitleBold)) }
        if (viewState.errorTitle != null) InContentAlert(viewState.errorTitle, viewState.errorMessage.orEmpty())
    }
}

/** A row to choose among others: a radio button, a title and a subtitle. */
@Composable
private fun SelectableRow(title: String, subtitle: String, isSelected: Boolean, onSelected: () -> Unit) {
    // selectable comes before padding, so the whole row, padding included, is one tap target
    // marked as a choice for accessibility.
    Row(
        Modifier.fillMaxWidth().selectable(isSelected, onClick = onSelected).padding(horizontal = SwiftlySpacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onClick is null so the radio button takes no taps of its own; the row handles them and
        // the button only mirrors isSelected.
        RadioButton(isSelected, onClick = null)
        Column(Modifier.padding(SwiftlySpacing.small)) {
            SwiftlyText(title, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
            SwiftlyText(subtitle, style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium))
        }
    }
}
