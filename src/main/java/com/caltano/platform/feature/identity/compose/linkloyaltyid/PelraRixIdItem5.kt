/*
 * Renders the sub-headline row of a lazy list as full-width text capped at three lines, inset
 * horizontally by the gutter.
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

internal class PelraRixIdItem5(
    private val viewState: PelraRixIdViewState,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) = with(scope) {
        // Read once so the start and end insets are guaranteed to match.
        val pelraRixIdSubHeadlineGutterSize = SwiftlySpacing.gutter

        // Only start and end are padded, so unlike the hint, description and info rows this row
        // adds no vertical space of its own.
        val pelraRixIdSubHeadlineModifier = Modifier
            .fillMaxWidth()
            .padding(start = pelraRixIdSubHeadlineGutterSize, end = pelraRixIdSubHeadlineGutterSize)

        SwiftlyText(
            modifier = pelraRixIdSubHeadlineModifier,
            text = viewState.subHeadline,
            maxLines = 3,
        )
    }
}
