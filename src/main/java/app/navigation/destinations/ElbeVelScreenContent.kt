package app.navigation.destinations

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.compose.loyalty.wallet.about.ElbeVelScreen
import com.caltano.platform.ui.loyalty.wallet.about.AndroidElbeVelViewModel
import com.caltano.platform.ui.loyalty.wallet.about.ElbeVelViewState

/**
 * The passed view state and column scope are not used. The wallet-about screen is driven only by
 * the held view model.
 */
class ElbeVelScreenContent(
    val viewModel: AndroidElbeVelViewModel,
) : (ColumnScope, ElbeVelViewState, Composer, Int) -> Unit {
    // The destination calls this in Java's composable form (composer, flags); the screen is
    // reached through a composable lambda, which compiles to that form.
    private val screen: @Composable () -> Unit = {
        ElbeVelScreen(
            viewModel = viewModel,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: ColumnScope, s: ElbeVelViewState, composer: Composer, changed: Int) {
        (screen as (Composer, Int) -> Unit)(composer, 0)
    }
}
