/*
 * Adapts the no-loyalty-card screen into a composable function object over a column scope and a
 * view state. The lambda extension rewraps it as a ColumnScope receiver lambda. Inside the
 * caller's column, the body fills the free height and the continue button sits below it.
 */
package com.caltano.platform.feature.identity.compose.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.identity.NoLoyaltyCardContent
import app.identity.NoLoyaltyCardContinueButton
import com.caltano.platform.feature.identity.presentation.noloyaltycard.AndroidNoLoyaltyCardViewModel
import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardViewState

/** The no-loyalty-card screen's body, then its continue button under it. */
class NoLoyaltyCardScreenContent(private val viewModel: AndroidNoLoyaltyCardViewModel) :
    @Composable (ColumnScope, NoLoyaltyCardViewState) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope, viewState: NoLoyaltyCardViewState) {
        with(scope) {
            // weight(1f) in the caller's column gives the body all the height left over, which
            // pushes the button to the bottom; the body gets empty padding.
            androidx.compose.foundation.layout.Box(Modifier.weight(1f)) { NoLoyaltyCardContent(viewState)(PaddingValues()) }
        }
        // Drawn outside the weighted box, so the button keeps its own height.
        NoLoyaltyCardContinueButton(viewState)()
    }
}

/** This content as a composable lambda, for the Java route that hands it on as the screen's content. */
val NoLoyaltyCardScreenContent.lambda: @Composable ColumnScope.(NoLoyaltyCardViewState) -> Unit
    get() = { this@lambda(this, it) }
