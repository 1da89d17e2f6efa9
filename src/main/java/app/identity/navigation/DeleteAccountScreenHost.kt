package app.identity.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.caltano.platform.feature.identity.compose.deleteaccount.DeleteAccountScreenContent
import com.caltano.platform.feature.identity.presentation.deleteaccount.AndroidDeleteAccountViewModel
import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountRequestStatus
import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountViewState
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState

class DeleteAccountScreenHost(
    private val viewModel: AndroidDeleteAccountViewModel,
) : @Composable (ColumnScope, DeleteAccountViewState) -> Unit {
    /**
     * The passed view state is not used; the screen reads the view model's flow instead.
     */
    @Composable
    override fun invoke(scope: ColumnScope, it: DeleteAccountViewState) {
        // This placeholder shows until the flow first emits: NotSent status, empty texts and an
        // active button, so no request appears sent yet.
        val viewState = viewModel.viewStateFlow.collectAsState(
            DeleteAccountViewState(
                CommonViewState(),
                CommonScreenViewState(),
                DeleteAccountRequestStatus.NotSent,
                "",
                "",
                SwiftlyButtonViewState(SwiftlyButtonContent.Text(""), SwiftlyButtonStyle.Primary, SwiftlyButtonState.Active, SwiftlyButtonHeight.Tall),
                null,
            ),
        ).value
        // Renders the collected state, so updates from the view model recompose the screen.
        DeleteAccountScreenContent(viewState)
    }
}

/** This content as a composable lambda, for the Java destination that hands it on as the screen's content. */
val DeleteAccountScreenHost.lambda: @Composable ColumnScope.(DeleteAccountViewState) -> Unit
    get() = { this@lambda(this, it) }
