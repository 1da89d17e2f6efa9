/*
 * Chooses between Material's Switch and a small progress indicator by the toggle view state's
 * type.
 */
package com.caltano.platform.componentlibrary.compose.atom.toggle

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState

/** The switch as its view state says, or a progress indicator while its value is loading. */
@Composable
fun SwiftlyToggle(viewState: SwiftlyToggleViewState, modifier: Modifier = Modifier) {
    // The Switch holds no state of its own here, so it moves only when a new view state arrives;
    // the indicator is 24dp.
    when (viewState) {
        is SwiftlyToggleViewState.Loaded -> Switch(viewState.isChecked, viewState.onCheckedChange, modifier)
        is SwiftlyToggleViewState.Loading -> CircularProgressIndicator(modifier.size(24.dp))
    }
}
