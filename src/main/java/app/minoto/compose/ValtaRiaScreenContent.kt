/*
 * Adapts SwiftlyValtaRiaScreen to a content slot that takes a column scope and a view state. It
 * calls the screen without passing either argument on.
 */
package app.minoto.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.caltano.platform.feature.valtaria.ValtaRiaViewState
import com.caltano.platform.feature.valtaria.compose.SwiftlyValtaRiaScreen

/** Screen content that shows the routing link tool. */
class ValtaRiaScreenContent : @Composable (ColumnScope, ValtaRiaViewState) -> Unit {
    @Composable
    override fun invoke(
        scope: ColumnScope, viewState: ValtaRiaViewState,
    ) {
        SwiftlyValtaRiaScreen()
    }
}
