/*
 * Renders the optional button of the delivery saved-addresses state as a full-width bar. The bar
 * has the low surface colour behind it and medium spacing around it. The BoxScope receiver is not
 * used, so no Box alignment is applied.
 */
package app.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.caltano.platform.componentlibrary.compose.LocalComposeSwiftlyColor
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DeliverySavedAddressesViewState

class SavedAddressesButtonContent : @Composable BoxScope.(DeliverySavedAddressesViewState) -> Unit {
    @Composable
    override fun invoke(
        scope: BoxScope,
        state: DeliverySavedAddressesViewState,
    ) {
        // The button is only shown when the view state provides one.
        state.button?.let {
            // Order matters here: background comes before padding, so the colour fills the padded
            // area and the button sits inset within it.
            SwiftlyButton(
                it,
                Modifier
                    .fillMaxWidth()
                    .background(LocalComposeSwiftlyColor.current.layoutSurfaceLow, RectangleShape)
                    .padding(horizontal = SwiftlySpacing.medium, vertical = SwiftlySpacing.medium),
            )
        }
    }
}
