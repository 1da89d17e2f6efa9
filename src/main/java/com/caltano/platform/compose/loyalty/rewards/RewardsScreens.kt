/*
 * Draws the rewards list, a loyalty history and a reward's details from the view states of their
 * models. Each screen collects its model's state flow and recomposes whenever it emits. Presses
 * are not decided here: they run the callbacks and buttons the state carries, so the model decides
 * what a press does. Every screen puts BackTopBar on top with the model it drives, then optional
 * pieces that show only when their state field is set.
 */
package com.caltano.platform.compose.loyalty.rewards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlert
import com.caltano.platform.compose.loyalty.coupons.BackTopBar
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardListCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.history.LoyaltyHistoryRowViewState
import com.caltano.platform.ui.loyalty.rewards.history.LoyaltyHistoryViewState

/** A rewards list under its title: each reward's points price, and Add or when it was added or used. */
@Composable
fun RewardListScreen(viewModel: AndroidRewardListCompositeViewModel) {
    // Reading .value here subscribes the composition, so every new state redraws the screen.
    val viewState = viewModel.viewModel.viewState.collectAsState().value
    val colors = LocalSwiftlyColor.current
    Column(Modifier.fillMaxSize()) {
        BackTopBar(viewState.title, viewModel.viewModel)
        // The alert shows only when there is a title; a missing message becomes an empty string.
        if (viewState.errorTitle != null) InContentAlert(viewState.errorTitle, viewState.errorMessage.orEmpty())
        viewState.emptyText?.let { SwiftlyText(it, Modifier.padding(SwiftlySpacing.medium)) }
        LazyColumn(Modifier.fillMaxSize()) {
            // Rows are keyed by reward id, so ids must be unique in the list: the lazy list throws
            // on a repeated key. The outer padding, placed before the background, spaces the cards
            // apart, and the inner padding after clickable keeps the whole card pressable.
            items(viewState.rewards, key = { it.id }) { reward ->
                Column(
                    Modifier.fillMaxWidth()
                        .padding(horizontal = SwiftlySpacing.medium, vertical = SwiftlySpacing.extraSmall)
                        .background(colors[SemanticColor.RewardsCardRewardsCardStackedLow], RoundedCornerShape(8.dp))
                        .clickable(onClick = reward.onPressed)
                        .padding(SwiftlySpacing.small),
                    verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.extraSmall),
                ) {
                    SwiftlyText(reward.title, style = SwiftlyTextStyle(SwiftlyTypography.TitleBold))
                    SwiftlyText(reward.description, style = SwiftlyTextStyle(SwiftlyTypography.SubtitleRegular))
                    SwiftlyText(reward.pointsText, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
                    // Add and the state text are independent, so either, both or neither may show.
                    reward.addButton?.let { SwiftlyButton(it) }
                    reward.stateText?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium)) }
                }
            }
        }
    }
}

/** A history (rewards, points, or one points transaction): its summary, then one row per entry; a row with an action opens it. */
@Composable
fun LoyaltyHistoryScreen(model: BaseSwiftlyMviModel<*, *, *, LoyaltyHistoryViewState, *>) {
    // The model is typed only by its view state, so any MVI model whose state is
    // LoyaltyHistoryViewState can drive this screen.
    val viewState = model.viewState.collectAsState().value
    Column(Modifier.fillMaxSize()) {
        BackTopBar(viewState.title, model)
        viewState.summary?.let { SwiftlyText(it, Modifier.padding(SwiftlySpacing.medium), SwiftlyTextStyle(SwiftlyTypography.TitleLargeSemibold)) }
        // The error text goes in as the alert title, with an empty message.
        viewState.errorMessage?.let { InContentAlert(it, "") }
        viewState.emptyText?.let { SwiftlyText(it, Modifier.padding(SwiftlySpacing.medium)) }
        LazyColumn(Modifier.fillMaxSize()) {
            // No key is given, so rows are tracked by their position.
            items(viewState.rows) { LoyaltyHistoryRow(it) }
        }
    }
}

/** One row of a history: what and when, the amount at the end; a row with an action opens it. */
@Composable
internal fun LoyaltyHistoryRow(row: LoyaltyHistoryRowViewState) {
    // Only a row with onPressed gets clickable, so a row without it takes no presses and shows no
    // ripple.
    Row(
        Modifier.fillMaxWidth()
            .then(if (row.onPressed != null) Modifier.clickable(onClick = row.onPressed) else Modifier)
            .padding(horizontal = SwiftlySpacing.medium, vertical = SwiftlySpacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted column takes the width left over, which pushes the trailing amount to the
        // end.
        Column(Modifier.weight(1f)) {
            SwiftlyText(row.title, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
            SwiftlyText(row.subtitle, style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium))
        }
        // An empty trailing string draws nothing.
        if (row.trailing.isNotEmpty()) SwiftlyText(row.trailing, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
    }
}

/** A reward in full, with Add or Redeem now while they apply; a refusal shows under it. */
@Composable
fun RewardDetailsScreen(rewardDetailsCompositeViewModel: AndroidRewardDetailsCompositeViewModel) {
    // The composite's inner model supplies the state and is the model passed to BackTopBar.
    val model = rewardDetailsCompositeViewModel.viewModel
    val viewState = model.viewState.collectAsState().value
    Column(Modifier.fillMaxSize()) {
        BackTopBar(viewState.title, model)
        Column(Modifier.padding(SwiftlySpacing.medium), verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.small)) {
            viewState.rewardTitle?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.DisplayBold)) }
            viewState.description?.let { SwiftlyText(it) }
            viewState.pointsText?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.TitleBold)) }
            viewState.stateText?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium)) }
            // The button spans the full width; a null actionButton drops it.
            viewState.actionButton?.let { SwiftlyButton(it, Modifier.fillMaxWidth()) }
        }
        // The refusal sits below the details and shows only when it has a title.
        if (viewState.errorTitle != null) InContentAlert(viewState.errorTitle, viewState.errorMessage.orEmpty())
    }
}
