/*
 * Draws a loyalty challenge in one of two shapes: a fixed-height shimmering placeholder, or a card
 * whose body depends on the content state. Every content state shares the same head: an optional
 * flag, a remote image, the brand, the title and the description. Only the footer differs. Active
 * and complete challenges get a progress bar with status text, and the rest get a button. The card
 * and some buttons report back by passing the challenge id to callbacks held in the view state,
 * and the private Status helper draws the progress footer.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyFittedImage
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SwiftlyFittedImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState.Content
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeStatusStyle

/**
 * A challenge card: its flag, image, brand, title and description, then its progress and status
 * (active, complete) or its button (the others; an error's or a non-activated one's hands its
 * action the id); a press hands the card's action the id; a skeleton shimmers.
 */
@Composable
fun SwiftlyChallengeCard(viewState: SwiftlyChallengeCardViewState, modifier: Modifier = Modifier) {
    val colors = LocalSwiftlyColor.current
    // The skeleton is a box with a fixed 240dp height and the same outer padding as the card, and
    // it takes no clicks. The content card is clickable as a whole and passes its id to onClick.
    when (viewState) {
        is SwiftlyChallengeCardViewState.Skeleton -> Box(modifier.fillMaxWidth().padding(SwiftlySpacing.extraSmall).height(240.dp).backgroundShimmer())
        is Content -> Card(modifier.fillMaxWidth().padding(SwiftlySpacing.extraSmall).clickable { viewState.onClick(viewState.id) }) {
            Column(Modifier.padding(SwiftlySpacing.small), verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.extraSmall)) {
                viewState.flag?.let { flag ->
                    SwiftlyText(
                        flag.text,
                        Modifier.background(colors[SemanticColor.AccentsPrimary]).padding(horizontal = SwiftlySpacing.extraSmall),
                        SwiftlyTextStyle(SwiftlyTypography.CaptionMedium, colors[SemanticColor.AccentsOnPrimary]),
                    )
                }
                // The image loads from the remote URL with skeletonize off, because this branch
                // only runs once content exists.
                SwiftlyFittedImage(SwiftlyFittedImageViewState(viewState.brandName, SwiftlyImageSource.Remote(viewState.imageUrl), skeletonize = false))
                SwiftlyText(viewState.brandName, style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium, colors[SemanticColor.LayoutOnSurfaceSecondary]))
                SwiftlyText(viewState.title, style = SwiftlyTextStyle(SwiftlyTypography.TitleBold, colors.layoutOnSurface))
                SwiftlyText(viewState.description, style = SwiftlyTextStyle(SwiftlyTypography.BodyRegular, colors.layoutOnSurface))
                // Every Content state is listed with no else branch, so a new state means adding
                // its footer here. Active and Complete show progress. Activating, Disabled and
                // Expired show their button with no click handler given here. Error and
                // NonActivated send the button press to onButtonClick with the card id.
                when (viewState) {
                    is Content.Active -> Status(viewState.progressBar, viewState.status)
                    is Content.Complete -> when (val style = viewState.statusStyle) {
                        is SwiftlyChallengeStatusStyle.ProgressBar -> Status(style.progressBar, viewState.status)
                    }
                    is Content.Activating -> SwiftlyButton(viewState.button)
                    is Content.Disabled -> SwiftlyButton(viewState.button)
                    is Content.Expired -> SwiftlyButton(viewState.button)
                    is Content.Error -> SwiftlyButton(viewState.button, onClick = { viewState.onButtonClick(viewState.id) })
                    is Content.NonActivated -> SwiftlyButton(viewState.button, onClick = { viewState.onButtonClick(viewState.id) })
                }
            }
        }
    }
}

/**
 * Draws the progress footer: a full-width bar, the status text, then a divider closing the
 * section. The progress is passed as a lambda, so it is read when the bar is drawn. For example, a
 * progress of 0.4 fills 40% of the width.
 */
@Composable
private fun Status(progressBar: SwiftlyProgressBarViewState, status: String) {
    LinearProgressIndicator(progress = { progressBar.progress }, modifier = Modifier.fillMaxWidth())
    SwiftlyText(status, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium, LocalSwiftlyColor.current.layoutOnSurface))
    HorizontalDivider()
}
