/*
 * Draws only the continue button of the no-loyalty-card screen. It reads the same view state type
 * as NoLoyaltyCardContent but is a separate composable, so it is not part of that scrolling
 * column.
 */
package app.identity

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardViewState
import com.caltano.platform.util.testTag.TestTag

class NoLoyaltyCardContinueButton(
    val viewState: NoLoyaltyCardViewState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val spacing = SwiftlySpacing.medium

        with(viewState) {
            // This modifier has no fillMaxWidth, so the width is left to SwiftlyButton and its
            // parent. Only medium horizontal padding is added.
            SwiftlyButton(
                viewState = continueButton,
                modifier = Modifier
                    .padding(horizontal = spacing)
                    .testTag(TestTag.NoLoyaltyCardContinueButton),
            )
        }
    }
}
