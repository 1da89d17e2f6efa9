/*
 * Registers the delete-account graph, routed "deleteaccount", with a single landing screen that is
 * also its start route.
 */
package com.caltano.platform.feature.identity.compose.navigation

import androidx.navigation.NavGraphBuilder
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import app.identity.navigation.DeleteAccountScreenDestination

internal fun NavGraphBuilder.addDeleteAccountNavigation(navigationRouter: BaseNavigationRouter) {
    // Navigating to "deleteaccount" therefore opens "deleteaccount/delete-account-landing". The
    // account settings config adds this graph to its builder.
    navigation("deleteaccount/delete-account-landing", "deleteaccount") {
        composable("deleteaccount/delete-account-landing") {
            DeleteAccountScreenDestination(navigationRouter).invoke(this, it, currentComposer, 0)
        }
    }
}
