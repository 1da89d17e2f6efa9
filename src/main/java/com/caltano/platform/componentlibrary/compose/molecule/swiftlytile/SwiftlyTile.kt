/*
 * Renders a tile as a shimmer block while skeletonized, or otherwise as a centred column with an
 * optional icon above the title. The frame is a 1 dp rounded border, drawn only when
 * enableDefaultDecoration is set.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlytile

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyTileViewState

/** The tile's icon over its title, in a rounded frame when its view state asks for the decoration. */
@Composable
fun SwiftlyTile(viewState: SwiftlyTileViewState, modifier: Modifier = Modifier) {
    // The skeleton returns early with a 96 dp full-width shimmer, skipping the icon and title.
    if (viewState.skeletonize) {
        Box(modifier.fillMaxWidth().height(96.dp).backgroundShimmer())
        return
    }
    val shape = RoundedCornerShape(SwiftlyRadius.medium)
    // The border is applied before the padding, so it encloses the padded content. Without the
    // decoration, the caller's modifier passes through unchanged.
    val framed = if (viewState.enableDefaultDecoration) modifier.border(1.dp, LocalSwiftlyColor.current[SemanticColor.AccentsNeutral], shape) else modifier
    // Only a Semantic image source is drawn, at 48 dp; any other source shows no icon and leaves
    // the title on its own.
    Column(framed.fillMaxWidth().padding(SwiftlySpacing.medium), horizontalAlignment = Alignment.CenterHorizontally) {
        (viewState.icon as? SwiftlyImageSource.Semantic)?.let { Image(painter(it.semanticImage), null, Modifier.size(48.dp)) }
        SwiftlyText(viewState.title)
    }
}
