/*
 * Builds the composable lambdas used by two screens. SavedAddressesRoute gets its view model from
 * Koin inside composition and hands it, with the router, to SwiftlyListScreen, using an empty top
 * bar and SavedAddressesListContent as the list body. ScreenCallback renders the
 * complete-shopper-account form from the view model's viewStateFlow, collected as Compose state,
 * rather than from the state value passed to the lambda. Until the flow emits, a placeholder state
 * is shown whose three buttons have empty labels, with the Primary one Inactive. Each input
 * handler wraps the same view model instance.
 */
package app.compose.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.identity.handlers.ViewModelStringHandler
import app.identity.navigation.CheckBoxChangedHandler
import app.identity.navigation.DateChangedHandler
import app.identity.navigation.PasswordChangedHandler
import app.identity.navigation.SortAndRefineButtons
import app.di.definitions2.ScanPressedHandler
import app.di.definitions2.SignUpPressedHandler
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DeliverySavedAddressesArguments
import com.caltano.platform.feature.identity.compose.accountonboarding.CompleteShopperAccountScreenContent
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.AndroidCompleteShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountViewState
import com.caltano.platform.framework.compose.views.SwiftlyListScreen
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.priretix.presentation.savedaddresses.AndroidDeliverySavedAddressesViewModel
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import org.koin.androidx.compose.koinViewModel

/**
 * Navigation destination showing the delivery saved addresses list.
 */
fun SavedAddressesRoute(
    router: BaseNavigationRouter
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val viewModel = koinViewModel<AndroidDeliverySavedAddressesViewModel>()
    SwiftlyListScreen(
        viewModel,
        DeliverySavedAddressesArguments,
        router,
        topBar = {},
        content = SavedAddressesListContent
    )
}

/**
 * Screen content of the complete shopper account flow, bound to [viewModel].
 */
fun ScreenCallback(
    viewModel: AndroidCompleteShopperAccountViewModel
): @Composable ColumnScope.(CompleteShopperAccountViewState) -> Unit = {
    val viewState = viewModel.viewStateFlow.collectAsState(
        initial = CompleteShopperAccountViewState(
            CommonViewState(),
            CommonScreenViewState(),
            null,
            emptyList(),
            SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(""),
                style = SwiftlyButtonStyle.Tertiary,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Tall
            ),
            SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(""),
                style = SwiftlyButtonStyle.Tertiary,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Tall
            ),
            SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(""),
                style = SwiftlyButtonStyle.Primary,
                state = SwiftlyButtonState.Inactive,
                height = SwiftlyButtonHeight.Tall
            ),
            false,
            null
        )
    )
    CompleteShopperAccountScreenContent(
        viewState = viewState.value,
        cancelDialogHandler = remember(viewModel) {
            // Every handler is wrapped in remember keyed on viewModel, so recompositions reuse one
            // instance and a new one is built only when a different view model object is passed
            // in. This one, given the extra argument 0, serves as the cancel-dialog handler.
            SortAndRefineButtons(viewModel, 0)
        },
        passwordInputHandler = remember(viewModel) {
            // Kept stable across recompositions, so the password field receives the same handler
            // object each time instead of a fresh one per frame.
            PasswordChangedHandler(viewModel)
        },
        checkBoxChangedHandler = remember(viewModel) {
            // Same keying on viewModel; the handlers that follow are built with the same remember
            // pattern and, for three of them, an extra argument of 1.
            CheckBoxChangedHandler(viewModel)
        },
        countryCodeHandler = remember(viewModel) { ViewModelStringHandler(viewModel, 1) },
        signUpPressedHandler = remember(viewModel) { SignUpPressedHandler(viewModel, 1) },
        scanPressedHandler = remember(viewModel) { ScanPressedHandler(viewModel, 1) },
        dateChangedHandler = remember(viewModel) { DateChangedHandler(viewModel) }
    )
}
