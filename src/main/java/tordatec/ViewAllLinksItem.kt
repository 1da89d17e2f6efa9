/*
 * Composable lazy-list item that shows one primary button, labelled View All MinoTo, after a large
 * spacer. The button's action is a GenerateLinksAction built from the view model and the shared
 * settings state. The action is held with remember, so recompositions pass the same action object
 * to the button.
 */
package tordatec

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.feature.valtaria.AndroidValtaRiaViewModel
import com.caltano.platform.feature.valtaria.TordaTecSettingsState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState

internal class ViewAllLinksItem(
    private val viewModel: AndroidValtaRiaViewModel,
    private val settingsState: MutableState<TordaTecSettingsState>,
) {

    /**
     * Member extension on LazyItemScope, so it is called inside a lazy list item with an instance
     * of this class in scope.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // The large spacer puts a wider gap before this button than the small one used before the
        // link actions row.
        Spacer(modifier = Modifier.height(SwiftlySpacing.large))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The button is the row's only child, and it is centred vertically in the full-width
            // row.
            SwiftlyButton(
                viewState = SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Text("View All MinoTo"),
                    style = SwiftlyButtonStyle.Primary,
                    state = SwiftlyButtonState.Active,
                    height = SwiftlyButtonHeight.Tall,
                ),
                action = remember(viewModel) {
                    // Keyed on the view model only. A different view model rebuilds the action,
                    // while the settings state captured on the first build stays in use.
                    GenerateLinksAction(
                        viewModel = viewModel,
                        settingsState = settingsState,
                    )
                },
            )
        }
    }
}
