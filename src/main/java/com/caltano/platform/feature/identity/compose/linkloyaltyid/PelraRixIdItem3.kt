/*
 * Renders the description row of a lazy list: the view state's description as full-width text,
 * padded by the gutter on every edge.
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

internal class PelraRixIdItem3(
    private val viewState: PelraRixIdViewState,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) = with(scope) {
        // Same full-width, all-edge gutter padding as the hint and info rows.
        val pelraRixIdDescriptionModifier = Modifier
            .fillMaxWidth()
            .padding(SwiftlySpacing.gutter)

        // The description gets a five-line cap through maxLines, where the hint row sets no limit
        // at all.
        SwiftlyText(
            modifier = pelraRixIdDescriptionModifier,
            text = viewState.description,
            maxLines = 5,
        )
    }
}
