/*
 * Shows the page position text between optional previous and next arrow buttons. Each arrow
 * appears only when its icon is set, and then calls its matching click handler.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlypageindicator

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState

/** The page's position between its previous and next arrows; an arrow without an icon is left out. */
@Composable
fun SwiftlyPageIndicator(viewState: SwiftlyPageIndicatorViewState, modifier: Modifier = Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // With no previousIcon there is no button to trigger onPreviousClick; the same holds for
        // the next arrow.
        viewState.previousIcon?.let { Arrow(it, viewState.onPreviousClick) }
        SwiftlyText(viewState.position)
        viewState.nextIcon?.let { Arrow(it, viewState.onNextClick) }
    }
}

/**
 * Draws one arrow as an icon button, using the icon's name as its content description.
 */
@Composable
private fun Arrow(icon: SemanticIcon, onClick: () -> Unit) {
    IconButton(onClick) { Icon(painter(icon), contentDescription = icon.name) }
}
