/*
 * Composes the ElbeVel destination. It resolves AndroidElbeVelViewModel from Koin against the
 * nearest ViewModelStoreOwner. It then gives SwiftlyScreen that view model, the ElbeVelArguments
 * object and the router, with ElbeVelContent as the body. As an AnimatedContentScope extension, it
 * can only be called inside animated content such as a navigation destination.
 */
package com.caltano.platform.compose.loyalty.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.loyalty.wallet.about.AndroidElbeVelViewModel
import com.caltano.platform.ui.loyalty.wallet.about.ElbeVelArguments
import org.koin.viewmodel.defaultExtras
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.currentKoinScope

@Composable
internal fun AnimatedContentScope.ElbeVelRoute(
    router: BaseNavigationRouter,
    backStackEntry: NavBackStackEntry
) {
    // Fails fast rather than building a view model with no owner to scope it to.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val viewModel = koinViewModel<AndroidElbeVelViewModel>(
        viewModelStoreOwner = viewModelStoreOwner,
        extras = defaultExtras(viewModelStoreOwner),
        scope = currentKoinScope(),
    )

    val screenArgs = ElbeVelArguments
    SwiftlyScreen(
        navigationArguments = screenArgs,
        viewModel = viewModel,
        navigationRouter = router,
    ) {
        ElbeVelContent(viewModel)
    }
}
