package app.identity.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.feature.identity.compose.pelrolor.PelroLorScreen
import com.caltano.platform.feature.identity.presentation.pelrolor.PelroLorViewState

class PelroLorHost(
    private val promptState: PelroLorViewState,
) : @Composable (ColumnScope, PelroLorViewState) -> Unit {
    /**
     * Renders the view state the screen shows; the promptState given at construction is only the
     * destination's first collected value.
     */
    @Composable
    override fun invoke(scope: ColumnScope, it: PelroLorViewState) {
        PelroLorScreen(it)
    }
}

/** This content as a composable lambda, for the Java destination that hands it on as the screen's content. */
val PelroLorHost.lambda: @Composable ColumnScope.(PelroLorViewState) -> Unit
    get() = { this@lambda(this, it) }
