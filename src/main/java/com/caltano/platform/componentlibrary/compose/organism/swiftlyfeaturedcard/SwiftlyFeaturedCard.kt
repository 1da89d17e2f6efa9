/*
 * Draws a horizontal featured card with its image left or right of the text, as imageAlignment
 * chooses. One image lambda is built once and called at either end of the row, so both layouts
 * share the same image setup. While skeletonize is set, the card ignores presses and swaps the
 * title and description for shimmer bars. Otherwise a press passes the card id to onClick.
 * previewFeaturedCards lists fixtures for both sides, with and without an icon, plus the skeleton.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyfeaturedcard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyFittedImage
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.ui.componentCore.FakeFeaturedCardViewState
import com.caltano.platform.ui.componentCore.ImageHorizontalAlignment
import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyFittedImageViewState

/** The featured card fixtures, in the order the component library shows them. */
val previewFeaturedCards: List<SwiftlyFeaturedCardViewState> = listOf(
    FakeFeaturedCardViewState.imageOnTheLeft, FakeFeaturedCardViewState.imageOnTheRight, FakeFeaturedCardViewState.imageOnTheLeftWithIcon,
    FakeFeaturedCardViewState.imageOnTheRightWithIcon, FakeFeaturedCardViewState.skeleton,
)

/** A featured card: its image on its side, the title and description, its icon; a press hands the card's id to its action. */
@Composable
fun SwiftlyFeaturedCard(viewState: SwiftlyFeaturedCardViewState, modifier: Modifier = Modifier) {
    val color = LocalSwiftlyColor.current.layoutOnSurface
    // The click is turned off rather than removed while the card is a skeleton, so both modes keep
    // the same modifier chain.
    Card(modifier.fillMaxWidth().padding(SwiftlySpacing.extraSmall).clickable(enabled = !viewState.skeletonize) { viewState.onClick(viewState.id) }) {
        Row(Modifier.padding(SwiftlySpacing.small), horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small), verticalAlignment = Alignment.CenterVertically) {
            // The image box is fixed at 96dp wide and receives skeletonize, so the image shimmers
            // together with the text bars.
            val image = @Composable { Box(Modifier.width(96.dp)) { SwiftlyFittedImage(SwiftlyFittedImageViewState(viewState.id, viewState.image, viewState.skeletonize)) } }
            // Left draws the image before the text, and Right draws it after the icon. Any other
            // alignment value draws no image.
            if (viewState.imageAlignment == ImageHorizontalAlignment.Left) image()
            // weight(1f) gives the text column all the width left over after the image and the
            // icon.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.extraSmall)) {
                if (viewState.skeletonize) {
                    // Two 16dp shimmer bars stand in for the title and the description.
                    repeat(2) { Box(Modifier.fillMaxWidth().height(16.dp).backgroundShimmer()) }
                } else {
                    SwiftlyText(viewState.title, style = SwiftlyTextStyle(SwiftlyTypography.TitleBold, color))
                    SwiftlyText(viewState.description, style = SwiftlyTextStyle(SwiftlyTypography.BodyRegular, color))
                }
            }
            // The icon uses its name as its content description and the same surface colour as the
            // text.
            viewState.icon?.let { Icon(painter(it), contentDescription = it.name, tint = color) }
            if (viewState.imageAlignment == ImageHorizontalAlignment.Right) image()
        }
    }
}
