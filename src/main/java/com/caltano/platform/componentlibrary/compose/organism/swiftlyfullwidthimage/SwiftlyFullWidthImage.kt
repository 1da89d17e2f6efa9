/*
 * Draws a bundled image resource across the available width, keeping its aspect ratio, or draws
 * nothing when the image is null.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyfullwidthimage

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.resources.images.value

/** An image across the full width, scaled to it; nothing without one. */
@Composable
fun SwiftlyFullWidthImage(data: SemanticImage?, modifier: Modifier = Modifier) {
    data ?: return
    // The image is decorative, with no content description. FillWidth scales it to the width and
    // lets the height follow.
    Image(painterResource(data.value.resId), contentDescription = null, modifier = modifier, contentScale = ContentScale.FillWidth)
}
