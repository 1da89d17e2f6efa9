package com.caltano.platform.feature.identity.compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import callbacks.NotificationSettingsCallback
import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSettingsArguments
import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSettingsViewModelAndroid
import com.caltano.platform.framework.compose.views.SwiftlyListScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.androidx.compose.defaultExtras
import org.koin.compose.currentKoinScope
import viewmodel.ViewModelResolver

/**
 * Navigation destination for notification settings, shown as a list screen. No content slot is
 * passed; input changes go through a callback instead.
 */
internal class NotificationSettingsScreenLambda(
    private val router: BaseNavigationRouter,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(navBackStackEntry: NavBackStackEntry) {
        val composer = currentComposer
        // Resolves the view model through Koin from the current ViewModelStoreOwner
        composer.startReplaceableGroup(-1614864554)
        // Throws IllegalStateException when composed with no ViewModelStoreOwner available.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = defaultExtras(viewModelStoreOwner)
        val scope = currentKoinScope()
        val viewModel = ViewModelResolver.resolve(
            viewModelStoreOwner,
            NotificationSettingsViewModelAndroid::class,
            extras,
            scope,
            composer,
        ) as NotificationSettingsViewModelAndroid
        SwiftlyListScreen(
            viewModel = viewModel,
            screenArguments = NotificationSettingsArguments,
            router = router,
            onInputChange = remember { NotificationSettingsCallback(1) },
        )
    }
}
