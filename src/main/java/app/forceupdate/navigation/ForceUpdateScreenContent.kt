/*
 * Draws the force update screen inside a column and wires its skip and confirm actions to the
 * given view model.
 */
package app.forceupdate.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.caltano.platform.compose.forceupdate.navigation.ForceUpdateScreen
import com.caltano.platform.feature.forceupdate.presentation.AndroidForceUpdateViewModel
import com.caltano.platform.feature.forceupdate.presentation.ForceUpdateViewState

internal class ForceUpdateScreenContent(
    private val viewModel: AndroidForceUpdateViewModel,
) {
    @Composable
    operator fun ColumnScope.invoke(state: ForceUpdateViewState) {
        // Both actions are keyed on the view model, so recompositions reuse the same objects. New
        // ones are built only when a different view model instance arrives.
        val skipAction = remember(viewModel) { ForceUpdateSkipAction(viewModel) }
        val confirmAction = remember(viewModel) { ForceUpdateConfirmAction(viewModel) }

        ForceUpdateScreen(state, skipAction, confirmAction)
    }
}
