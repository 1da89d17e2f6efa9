/*
 * Renders the hint row of a lazy list as full-width text from the view state. The class itself is
 * the row content, an invokable LazyItemScope extension, so an instance goes wherever item content
 * is expected.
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

internal class PelraRixIdItem1(
    private val viewState: PelraRixIdViewState,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) = with(scope) {
        // Padding with one value applies the gutter to all four edges.
        val pelraRixIdHintModifier = Modifier
            .fillMaxWidth()
            .padding(SwiftlySpacing.gutter)

        SwiftlyText(
            modifier = pelraRixIdHintModifier,
            text = viewState.hint,
        )
    }
}
