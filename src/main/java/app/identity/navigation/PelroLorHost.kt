package app.identity.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.feature.identity.compose.pelrolor.PelroLorScreen
import com.caltano.platform.feature.identity.presentation.pelrolor.PelroLorViewState

class PelroLorHost(
    private val promptState: PelroLorViewState,
) : @Composable (ColumnScope, PelroLorViewState) -> Unit {
    /**
     * Renders the promptState fixed at construction; the view state passed to invoke is not used.
     */
    @Composable
    override fun invoke(scope: ColumnScope, it: PelroLorViewState) {
        PelroLorScreen(promptState)
    }
}
