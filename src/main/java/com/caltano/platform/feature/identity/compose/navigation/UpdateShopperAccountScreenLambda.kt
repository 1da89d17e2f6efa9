package com.caltano.platform.feature.identity.compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.AndroidUpdateShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.androidx.compose.defaultExtras
import org.koin.compose.currentKoinScope
import viewmodel.ViewModelResolver

/**
 * Navigation destination for updating the shopper account. It resolves the view model through Koin
 * and wraps it in SwiftlyScreen.
 */
internal class UpdateShopperAccountScreenLambda(
    private val router: BaseNavigationRouter,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(navBackStackEntry: NavBackStackEntry) {
        val composer = currentComposer
        // Resolves the view model through Koin from the current ViewModelStoreOwner
        composer.startReplaceableGroup(-1614864554)
        // Fails fast if composed outside any ViewModelStoreOwner, because resolution needs a store
        // to hold the view model.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = defaultExtras(viewModelStoreOwner)
        val scope = currentKoinScope()
        // The cast pins the concrete Android type. If another type is resolved, this throws
        // ClassCastException.
        val viewModel = ViewModelResolver.resolve(
            viewModelStoreOwner,
            AndroidUpdateShopperAccountViewModel::class,
            extras,
            scope,
            composer,
        ) as AndroidUpdateShopperAccountViewModel

        SwiftlyScreen(
            viewModel = viewModel,
            screenArguments = UpdateShopperAccountArguments,
            router = router,
            content = composableLambda(
                composer,
                442402586,
                true,
                UpdateShopperAccountScreenContentLambda(viewModel = viewModel),
            ),
        )
    }
}
