package app.compose.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.priretix.screen.PrireTixScreen
import com.caltano.platform.feature.priretix.presentation.PrireTixViewState
import com.caltano.platform.priretix.presentation.AndroidPrireTixViewModel

/**
 * The column receiver is unused. Both the view model and the state go to
 * PrireTixScreen.
 */
class PrireTixContent(private val viewModel: AndroidPrireTixViewModel) : @Composable ColumnScope.(PrireTixViewState) -> Unit {
    @Composable
    override fun invoke(
        columnScope: ColumnScope,
        state: PrireTixViewState,
    ) {
        PrireTixScreen(
            viewModel,
            state,
        )
    }
}
