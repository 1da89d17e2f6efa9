/*
 * Renders the update-shopper-account screen from the view model's state flow and hands it a fixed
 * set of callbacks, each built from the same view model. The state is collected on every
 * composition, while the callbacks are remembered so recomposition reuses them. They reach the
 * screen content by position, so their order must match its parameters.
 */
package app.identity.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.caltano.platform.feature.identity.compose.updateshopperaccount.UpdateShopperAccountScreenContent
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.AndroidUpdateShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountViewState
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import app.compose.lambdas.ScreenInvokeFunction
import actions.ViewModelAction

class UpdateShopperAccountScreenHost(
    private val viewModel: AndroidUpdateShopperAccountViewModel,
) : @Composable (ColumnScope, UpdateShopperAccountViewState) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope, it: UpdateShopperAccountViewState) {
        // Until the flow first emits, the screen shows this placeholder: no fields, and an
        // inactive button with empty text.
        val viewState = viewModel.viewStateFlow.collectAsState(
            UpdateShopperAccountViewState(
                CommonViewState(),
                CommonScreenViewState(),
                emptyList(),
                SwiftlyButtonViewState(
                    null, SwiftlyButtonContent.Text(""), SwiftlyButtonStyle.Primary,
                    SwiftlyButtonState.Inactive, SwiftlyButtonHeight.Tall, null, false, null,
                ),
                false,
                null,
            ),
        ).value
        // Each callback is remembered keyed on viewModel, so it is rebuilt only when a different
        // view model arrives and is otherwise kept across recompositions.
        val makeCall = remember(viewModel) { ScreenInvokeFunction(viewModel) }
        val callAPI = remember(viewModel) { QueryRememberLambda(viewModel) }
        val makeMessageRequest = remember(viewModel) { DefaultTextChangeLambda(viewModel, 0) }
        val createMessageRequest = remember(viewModel) { PushTokenRemoteDataSourceFactory(viewModel) }
        val driverToken = remember(viewModel) { ViewModelAction(viewModel, 1) }
        // This handler converts a picker timestamp into a UTC year, month and day before sending
        // it to the view model.
        val queryPathParameters = remember(viewModel) { UpdateDateChangedHandler(viewModel) }
        UpdateShopperAccountScreenContent(
            viewState,
            makeCall,
            callAPI,
            makeMessageRequest,
            createMessageRequest,
            driverToken,
            queryPathParameters,
        )
    }
}
