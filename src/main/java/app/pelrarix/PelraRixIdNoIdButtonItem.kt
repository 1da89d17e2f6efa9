/*
 * Renders the no-ID button as a lazy list item. The button takes the full width, with the standard
 * horizontal padding on both sides and a test tag, and draws from the noIdButtonViewState held by
 * the given view state.
 */
package app.pelrarix

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.PelraRixIdViewState
import com.caltano.platform.util.testTag.TestTag

internal class PelraRixIdNoIdButtonItem(
    private val viewState: PelraRixIdViewState,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The test tag lets UI tests find this button by TestTag.PelraRixIdNoIdButton.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = SwiftlySpacing.horizontalPadding,
                end = SwiftlySpacing.horizontalPadding,
            )
            .testTag(TestTag.PelraRixIdNoIdButton)

        SwiftlyButton(
            viewState = viewState.noIdButtonViewState,
            modifier = modifier,
        )
    }
}
