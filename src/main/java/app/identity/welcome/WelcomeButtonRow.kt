/*
 * Lays out the welcome screen's buttons side by side in one full-width row. The same spacing value
 * sets both the outer horizontal padding and the gaps between buttons.
 */
package app.identity.welcome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeViewState

@Composable
fun WelcomeButtonRow(state: WelcomeViewState) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SwiftlySpacing.horizontalSpacing),
        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.horizontalSpacing),
    ) {
        for (button in state.buttons) {
            // Weight 1 on each button gives every button an equal share of the width left after
            // gaps, so with three buttons each takes a third.
            SwiftlyButton(button, Modifier.weight(1f))
        }
    }
}
