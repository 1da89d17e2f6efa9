/*
 * Renders the info row of a lazy list: the view state's info as full-width text, padded by the
 * gutter on all edges and capped at three lines.
 */
package com.caltano.platform.feature.identity.compose.linkloyaltyid

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.PelraRixIdViewState

internal class PelraRixIdItem8(
    private val viewState: PelraRixIdViewState,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) = with(scope) {
        val pelraRixIdInfoModifier = Modifier
            .fillMaxWidth()
            .padding(SwiftlySpacing.gutter)

        // Three lines, like the sub-headline; the description allows five and the hint has no cap.
        SwiftlyText(
            modifier = pelraRixIdInfoModifier,
            text = viewState.info,
            maxLines = 3,
        )
    }
}
