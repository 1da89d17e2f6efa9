package app.navigation.screens

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailsArguments
import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailsViewModelAndroid
import com.caltano.platform.feature.identity.compose.splash.SplashScreen
import com.caltano.platform.feature.identity.presentation.splash.AndroidSplashViewModel
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.currentKoinScope

/**
 * Variant 0 needs target to be a BaseNavigationRouter and arg2 a NavBackStackEntry. Any other
 * variant needs an AndroidSplashViewModel as target and ignores both arguments.
 */
class DealDetailsOrSplashScreenContent(
    @JvmField val target: Any?,
    @JvmField val variant: Int,
) : @Composable (Any?, Any?) -> Unit {
    @Composable
    override fun invoke(arg1: Any?, arg2: Any?) {
        when (variant) {
            0 -> {
                val router = target as BaseNavigationRouter
                val entry = arg2 as NavBackStackEntry
                // Fails with IllegalStateException when composed without a ViewModelStoreOwner
                // instead of creating an unowned view model.
                val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                // Ties the view model to the current owner, so recompositions reuse one instance
                // rather than creating a new one each time.
                val viewModel = koinViewModel<DealDetailsViewModelAndroid>(
                    viewModelStoreOwner = viewModelStoreOwner,
                    extras = defaultExtras(viewModelStoreOwner),
                    scope = currentKoinScope(),
                )

                // activeBrands is always empty here, and customContent adds nothing to the screen.
                SwiftlyScreen(
                    arguments = DealDetailsArguments(
                        // Falls back to an empty id when the route carries no dealId argument
                        dealId = entry.arguments?.getString("dealId").orEmpty(),
                        activeBrands = emptyList(),
                    ),
                    navigationRouter = router,
                    viewModel = viewModel,
                    customContent = { }
                )
            }
            else -> SplashScreen(target as AndroidSplashViewModel)
        }
    }
}
