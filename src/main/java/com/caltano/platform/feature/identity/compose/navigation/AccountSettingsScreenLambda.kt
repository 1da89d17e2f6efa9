package com.caltano.platform.feature.identity.compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsArguments
import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsViewModelAndroid
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.androidx.compose.defaultExtras
import org.koin.compose.currentKoinScope
import viewmodel.ViewModelResolver

/**
 * Navigation destination for account settings. It resolves the view model and gives SwiftlyScreen
 * a content slot bound to that instance.
 */
internal class AccountSettingsScreenLambda(
    private val router: BaseNavigationRouter,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(navBackStackEntry: NavBackStackEntry) {
        val composer = currentComposer
        // Resolves the view model through Koin from the current ViewModelStoreOwner
        composer.startReplaceableGroup(-1614864554)
        // Throws IllegalStateException when no ViewModelStoreOwner is in composition, so this must
        // run under a host that provides one.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = defaultExtras(viewModelStoreOwner)
        val scope = currentKoinScope()
        // The result is cast to the concrete Android view model. Any other type resolved here
        // throws ClassCastException.
        val viewModel = ViewModelResolver.resolve(
            viewModelStoreOwner,
            AccountSettingsViewModelAndroid::class,
            extras,
            scope,
            composer,
        ) as AccountSettingsViewModelAndroid

        SwiftlyScreen(
            viewModel = viewModel,
            screenArguments = AccountSettingsArguments,
            router = router,
            content = composableLambda(
                composer,
                1215805496,
                true,
                AccountSettingsScreenContentLambda(viewModel = viewModel),
            ),
        )
    }
}
