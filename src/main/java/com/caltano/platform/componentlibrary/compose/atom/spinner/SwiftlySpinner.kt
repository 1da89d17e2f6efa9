/*
 * Draws a full-area loading overlay from the theme colours provided by SwiftlyTheme.
 */
package com.caltano.platform.componentlibrary.compose.atom.spinner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SwiftlySpinnerViewState

/** A spinner over a dimmed screen. */
@Composable
fun SwiftlySpinner(viewState: SwiftlySpinnerViewState, modifier: Modifier = Modifier) {
    val colors = LocalSwiftlyColor.current
    // fillMaxSize after the caller's modifier makes the box take all the space its parent allows,
    // and the lightbox colour is drawn behind the centred indicator.
    Box(modifier.fillMaxSize().background(colors[SemanticColor.LayoutLightbox]), contentAlignment = Alignment.Center) {
        // The indicator uses the accent primary colour rather than Material's default.
        CircularProgressIndicator(color = colors.accentsPrimary)
    }
}
