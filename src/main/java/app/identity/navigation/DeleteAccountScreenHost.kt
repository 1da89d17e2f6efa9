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
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import app.reducers2.EmptyStateListHolder

class DeleteAccountScreenHost(
    private val viewModel: AndroidDeleteAccountViewModel,
) : @Composable (ColumnScope, DeleteAccountViewState) -> Unit {
    /**
     * The passed view state is not used; the screen reads the view model's flow instead.
     */
    @Composable
    override fun invoke(scope: ColumnScope, it: DeleteAccountViewState) {
        // This placeholder shows until the flow first emits: NotSent status, empty texts, an error
        // empty state and active buttons, so no request appears sent yet.
        val viewState = viewModel.viewStateFlow.collectAsState(
            DeleteAccountViewState(
                CommonViewState(),
                CommonScreenViewState(),
                DeleteAccountRequestStatus.NotSent,
                "",
                "",
                "",
                "",
                SwiftlyEmptyStateViewState(null, SemanticIcon.Error, SemanticColor.AdditionalFail, null, ""),
                InContentAlertViewState.Error(null, "", null, null),
                null,
                EmptyStateListHolder(0),
                SwiftlyButtonViewState(null, SwiftlyButtonContent.Text(""), SwiftlyButtonStyle.Primary, SwiftlyButtonState.Active, SwiftlyButtonHeight.Tall, null, false, null),
                SwiftlyButtonViewState(null, SwiftlyButtonContent.Text(""), SwiftlyButtonStyle.Tertiary, SwiftlyButtonState.Active, SwiftlyButtonHeight.Tall, null, false, null),
                SwiftlyButtonViewState(null, SwiftlyButtonContent.Text(""), SwiftlyButtonStyle.Primary, SwiftlyButtonState.Active, SwiftlyButtonHeight.Tall, null, false, null),
            ),
        ).value
        // Renders the collected state, so updates from the view model recompose the screen.
        DeleteAccountScreenContent(viewState)
    }
}
