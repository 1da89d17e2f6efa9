package app.compose.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.priretix.map.StoreLocatorMapScreen
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewState
import com.caltano.platform.priretix.presentation.map.AndroidStoreLocatorMapViewModel

/**
 * Both parameters are ignored. The map screen gets only the held view model, so the passed view
 * state does not change what this draws.
 */
class StoreLocatorMapContent(private val viewModel: AndroidStoreLocatorMapViewModel) : @Composable (ColumnScope, StoreLocatorMapViewState) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope, viewState: StoreLocatorMapViewState) {
        StoreLocatorMapScreen(viewModel)
    }
}
