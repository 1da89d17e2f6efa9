package app.navigation.destinations

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.loyalty.wallet.about.ElbeVelScreen
import com.caltano.platform.ui.loyalty.wallet.about.AndroidElbeVelViewModel
import com.caltano.platform.ui.loyalty.wallet.about.ElbeVelViewState

/**
 * The passed view state and column scope are not used. The wallet-about screen is driven only by
 * the held view model.
 */
class ElbeVelScreenContent(
    val viewModel: AndroidElbeVelViewModel,
) : @Composable (ColumnScope, ElbeVelViewState) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope, s: ElbeVelViewState) {
        ElbeVelScreen(
            viewModel = viewModel,
        )
    }
}
