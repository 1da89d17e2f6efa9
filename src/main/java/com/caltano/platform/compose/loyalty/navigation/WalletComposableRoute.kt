/*
 * Composes the wallet destination. It resolves AndroidWalletCompositeViewModel from Koin against
 * the nearest ViewModelStoreOwner and hosts WalletContent inside SwiftlyScreen, which passes the
 * current view state into the content lambda. The view model is kept by that owner, so
 * recompositions reuse the same instance.
 */
package com.caltano.platform.compose.loyalty.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.loyalty.wallet.AndroidWalletCompositeViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletCompositeArguments
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.currentKoinScope

@Composable
internal fun AnimatedContentScope.WalletComposableRoute(
    router: BaseNavigationRouter,
    backStackEntry: NavBackStackEntry
) {
    val viewModelStoreOwner = LocalViewModelStoreOwner.current ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // Uses the owner's default creation extras and resolves from the Koin scope currently provided
    // to the composition.
    val viewModel = koinViewModel<AndroidWalletCompositeViewModel>(
        viewModelStoreOwner = viewModelStoreOwner,
        extras = defaultExtras(viewModelStoreOwner),
        scope = currentKoinScope(),
    )

    val screenArgs = WalletCompositeArguments  // No args are needed for wallet
    // The content lambda runs with a ColumnScope receiver, which is handed to WalletContent as
    // this.
    SwiftlyScreen(
        screenArgs = screenArgs,
        viewModel = viewModel,
        router = router,
        shouldEndPaddingWithTrailingTitleSpace = true,
    ) { viewState ->
        WalletContent(
            scope = this,
            viewModel = viewModel,
            viewState = viewState,
        )
    }
}
