/*
 * Draws a 160dp-wide vertical coupon card for either a skeleton or one of six content states.
 * Content shares a fixed head: an optional flag, the image, the brand, an optional headline, the
 * description and the expiry. A single action line follows, whose text and colour come from the
 * state. The card style decides how that line looks. An Available coupon in BUTTON style gets an
 * outlined button, and every other case shows plain text, with a divider above it in TICKET style.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyFittedImage
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SwiftlyFittedImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

/**
 * A vertical coupon card: flag, image, brand, headline, description and expiry over its action (a
 * button, or a ticket's stub below a line); a skeleton shimmers in their place.
 */
@Composable
fun SwiftlyVCouponCard(modifier: Modifier?, viewState: SwiftlyVCouponCardViewState) {
    val colors = LocalSwiftlyColor.current
    // The secondary text colour is read once and reused for the brand, the expiry and the clipping
    // label.
    val secondary = colors[SemanticColor.LayoutOnSurfaceSecondary]
    // A null modifier falls back to the plain Modifier before the fixed width and padding are
    // applied.
    Card((modifier ?: Modifier).width(160.dp).padding(SwiftlySpacing.extraSmall)) {
        Column(Modifier.padding(SwiftlySpacing.small), verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.extraSmall)) {
            when (viewState) {
                is SwiftlyVCouponCardViewState.Skeleton -> {
                    // The skeleton passes skeletonize = true so the image shimmers as a
                    // placeholder. Three 16dp shimmer bars follow in place of the text.
                    SwiftlyFittedImage(SwiftlyFittedImageViewState("Skeleton", SwiftlyImageSource.Remote(""), skeletonize = true))
                    repeat(3) { Box(Modifier.fillMaxWidth().height(16.dp).backgroundShimmer()) }
                }
                is SwiftlyVCouponCardViewState.Content -> {
                    viewState.flagViewState?.let { flag ->
                        SwiftlyText(
                            flag.text,
                            Modifier.background(colors[SemanticColor.AccentsPrimary]).padding(horizontal = SwiftlySpacing.extraSmall),
                            SwiftlyTextStyle(SwiftlyTypography.CaptionMedium, colors[SemanticColor.AccentsOnPrimary]),
                        )
                    }
                    // The brand title also goes into the image's view state, and skeletonize is
                    // off because this branch holds real content.
                    SwiftlyFittedImage(SwiftlyFittedImageViewState(viewState.brandTitle, viewState.imageSource, skeletonize = false))
                    SwiftlyText(viewState.brandTitle, style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium, secondary))
                    // A missing headline draws nothing, so the brand sits directly above the
                    // description.
                    viewState.headline?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.TitleBold, colors.layoutOnSurface)) }
                    SwiftlyText(viewState.description, style = SwiftlyTextStyle(SwiftlyTypography.SubtitleRegular, colors.layoutOnSurface))
                    SwiftlyText(viewState.expirationDate, style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium, secondary))
                    // Each content state maps to a label and a colour. For example, Clipped gives
                    // clippedText in the success colour, and Failed gives tryAgainText in the fail
                    // colour. No else branch exists, so a new state must be mapped here.
                    val (action, color) = when (viewState) {
                        is SwiftlyVCouponCardViewState.Content.Available -> viewState.clipCouponButtonText to colors[SemanticColor.AccentsPrimary]
                        is SwiftlyVCouponCardViewState.Content.Clipped -> viewState.clippedText to colors[SemanticColor.AdditionalSuccess]
                        is SwiftlyVCouponCardViewState.Content.Expired -> viewState.expiredText to colors[SemanticColor.AdditionalFail]
                        is SwiftlyVCouponCardViewState.Content.Clipping -> viewState.clippingText to secondary
                        is SwiftlyVCouponCardViewState.Content.Failed -> viewState.tryAgainText to colors[SemanticColor.AdditionalFail]
                        is SwiftlyVCouponCardViewState.Content.Redeemed -> viewState.redeemedText to colors[SemanticColor.AdditionalSuccess]
                    }
                    when {
                        // Both conditions are needed. A Clipped coupon in BUTTON style falls to
                        // the else branch and shows its label as plain text, with no divider.
                        viewState is SwiftlyVCouponCardViewState.Content.Available && viewState.style == SwiftlyVCouponCardStyle.BUTTON ->
                            OutlinedButton(onClick = {}, Modifier.fillMaxWidth()) { SwiftlyText(action, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium, color)) }
                        else -> {
                            // In TICKET style the divider is drawn for every state that reaches
                            // this branch, not only Available.
                            if (viewState.style == SwiftlyVCouponCardStyle.TICKET) HorizontalDivider()
                            SwiftlyText(action, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium, color))
                        }
                    }
                }
            }
        }
    }
}
