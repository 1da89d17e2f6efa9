/*
 * Chooses among three drawings of the fitted image view state: a shimmering placeholder, a bundled
 * semantic image, or a coloured box for a remote source. All three are full width and tappable.
 */
package com.caltano.platform.componentlibrary.compose.atom.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SwiftlyFittedImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

/**
 * The image across the full width. The build has no image loader, so a remote image is a plain
 * box (described by its address) in the image's place; a skeleton shimmers.
 */
@Composable
fun SwiftlyFittedImage(viewState: SwiftlyFittedImageViewState, modifier: Modifier = Modifier) {
    // clickable is applied before the branch, so even the skeleton placeholder calls tapped.
    val fitted = modifier.fillMaxWidth().clickable(onClick = viewState.tapped)
    when {
        // skeletonize wins over the source, so a skeleton never draws the image itself.
        viewState.skeletonize -> Box(fitted.aspectRatio(REMOTE_ASPECT_RATIO).backgroundShimmer())
        // FillWidth scales the image to the width and keeps its aspect, so its height follows the
        // drawable.
        viewState.imageSource is SwiftlyImageSource.Semantic ->
            Image(painter(viewState.imageSource.semanticImage), viewState.shortName, fitted, contentScale = ContentScale.FillWidth)
        // The box gets a 16:9 shape, e.g. 360dp wide gives 202.5dp tall, since an empty box has no
        // height of its own.
        viewState.imageSource is SwiftlyImageSource.Remote -> Box(
            fitted.aspectRatio(REMOTE_ASPECT_RATIO)
                .background(LocalSwiftlyColor.current[SemanticColor.AccentsNeutral])
                .semantics { contentDescription = viewState.imageSource.url },
        )
    }
}

private const val REMOTE_ASPECT_RATIO = 16f / 9f
