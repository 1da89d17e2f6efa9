/*
 * Draws the loyalty challenges screen from a ChallengesViewState inside SwiftlyScreen.
 * ChallengesListScreen binds the list arguments and hands off to ChallengesScreen.
 * ChallengesScreen renders whatever state the wrapper holds, in this order: back top bar, optional
 * alert, optional empty text, then one card per challenge. Actions leave the screen only through
 * lambdas and buttons carried in the state, plus the back intent sent to viewModel.model.
 */
package com.caltano.platform.compose.loyalty.challenges

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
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
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengesListCompositeViewModel
import com.caltano.platform.ui.loyalty.challenges.ChallengesIntent
import com.caltano.platform.ui.loyalty.challenges.ChallengesListArguments
import com.caltano.platform.ui.loyalty.challenges.ChallengesViewState

/** The challenges: each with its reward, progress and status, Join while it can be joined; a press opens its details. */
@Composable
fun ChallengesListScreen(viewModel: AndroidChallengesListCompositeViewModel, router: BaseNavigationRouter) =
    ChallengesScreen(viewModel, ChallengesListArguments, router)

/** The challenges list or one challenge's details, as [viewModel] holds them. */
@Composable
fun ChallengesScreen(viewModel: MviViewModelWrapper<ChallengesIntent, ChallengesViewState>, arguments: Arguments, router: BaseNavigationRouter) =
    SwiftlyScreen(viewModel, arguments, router, showBackButton = true) { viewState ->
        val colors = LocalSwiftlyColor.current
        Column(Modifier.fillMaxSize()) {
            BackTopBar(viewState.title, viewModel.model)
            // The alert appears only when errorTitle is set. A missing errorMessage becomes an
            // empty string and does not hide the alert.
            if (viewState.errorTitle != null) InContentAlert(viewState.errorTitle, viewState.errorMessage.orEmpty())
            // The empty text and the list are not exclusive: when emptyText is set, both are still
            // drawn.
            viewState.emptyText?.let { SwiftlyText(it, Modifier.padding(SwiftlySpacing.medium)) }
            LazyColumn(Modifier.fillMaxSize()) {
                // Keys tie each card to its challenge id, so ids must be unique, because a
                // LazyColumn rejects duplicate keys. In the card's modifier chain, the first
                // padding comes before background and clickable and so acts as an outer margin.
                // The last padding is inside the rounded, tappable surface. Reordering the chain
                // would move the tap area and the gap.
                items(viewState.challenges, key = { it.id }) { challenge ->
                    Column(
                        Modifier.fillMaxWidth()
                            .padding(horizontal = SwiftlySpacing.medium, vertical = SwiftlySpacing.extraSmall)
                            .background(colors[SemanticColor.LayoutSurfaceMid], RoundedCornerShape(8.dp))
                            .clickable(onClick = challenge.onPressed)
                            .padding(SwiftlySpacing.small),
                        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.extraSmall),
                    ) {
                        SwiftlyText(challenge.title, style = SwiftlyTextStyle(SwiftlyTypography.TitleBold))
                        SwiftlyText(challenge.description, style = SwiftlyTextStyle(SwiftlyTypography.SubtitleRegular))
                        SwiftlyText(challenge.rewardText, style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium))
                        // progress is given as a lambda, so the indicator reads challenge.progress
                        // when it draws. The value is on a 0 to 1 scale, so for example 0.4 fills
                        // two fifths of the bar.
                        LinearProgressIndicator(progress = { challenge.progress }, modifier = Modifier.fillMaxWidth())
                        // Progress and status share one line joined by a middle dot. For example,
                        // "3 of 5" and "Active" give "3 of 5 · Active".
                        SwiftlyText(challenge.progressText + " · " + challenge.statusText, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
                        // Join appears only while the state carries a joinButton; a null button
                        // draws nothing.
                        challenge.joinButton?.let { SwiftlyButton(it) }
                    }
                }
            }
        }
    }
