/*
 * Sets up the force-update context, which shows one update screen and opens the store for an
 * update. getDestination remembers the update carried by any ForceUpdateStartEvent other than the
 * default one. addNavigation builds its graph from that remembered update, so getDestination must
 * see a real event before addNavigation or no graph is added. The router it creates turns
 * ForceUpdateOpenStore into a store link and passes every other event to BaseNavigationRouter.
 */
package com.caltano.platform.compose.forceupdate.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import app.forceupdate.navigation.ForceUpdateComposable
import app.forceupdate.navigation.ForceUpdateNavArgLambda
import com.caltano.platform.feature.core.forceudpate.model.ForceUpdate
import com.caltano.platform.feature.core.forceudpate.model.ForceUpdateType
import com.caltano.platform.feature.forceupdate.presentation.ForceUpdateOpenStore
import com.caltano.platform.feature.forceupdate.presentation.ForceUpdateStartEvent
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher

object ForceUpdateNavigationContext : NavigationContext

enum class ForceUpdateDestination(override val route: String) : NavigationDestination { ForceUpdate("forceUpdate/forceUpdate") }

/** The update screen, in place of the app; the update it shows is the one it was opened with. */
class ForceUpdateNavigationContextConfig : NavigationContextConfig {
    override val navigationContext: NavigationContext = ForceUpdateNavigationContext
    /**
     * The default event has an empty version and a Required type; the identity check in
     * getDestination keeps this instance from being stored.
     */
    override val defaultStartEvent: ExternalEvent = ForceUpdateStartEvent(ForceUpdate("", ForceUpdateType.Required))
    /**
     * Shared by getDestination and addNavigation; it stays null until a real start event arrives,
     * and each later one replaces it.
     */
    private var forceUpdate: ForceUpdate? = null

    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? =
        (externalEvent as? ForceUpdateStartEvent)?.let {
            // The start route is looked up with the default event; the update is the one opened with.
            if (it !== defaultStartEvent) forceUpdate = it.forceUpdate
            ForceUpdateDestination.ForceUpdate
        }

    override fun addNavigation(navigationGraphBuilder: NavGraphBuilder, router: BaseNavigationRouter, routeAlias: String) {
        // With nothing remembered the method returns without adding any route.
        val update = forceUpdate ?: return
        navigationGraphBuilder.navigation(startDestination = ForceUpdateDestination.ForceUpdate.route, route = "forceUpdate") {
            // The route has no placeholders, so the update's type and version reach the screen
            // only as the arguments' default values.
            composable(
                ForceUpdateDestination.ForceUpdate.route,
                arguments = listOf(
                    navArgument("type", ForceUpdateNavArgLambda(update)),
                    navArgument("version_number") { defaultValue = update.version },
                ),
            ) { ForceUpdateComposable(router)(this, it) }
        }
    }

    override fun createRouter(contextSwitcher: DefaultNavigationContextSwitcher) = object : BaseNavigationRouter(contextSwitcher) {
        override fun processExternalEvent(externalEvent: ExternalEvent) {
            if (externalEvent is ForceUpdateOpenStore) {
                try {
                    navController.context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${externalEvent.packageName}")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                } catch (e: ActivityNotFoundException) {
                    // No installed app can open the store link.
                }
            } else {
                // Every other event goes to the base router unchanged.
                super.processExternalEvent(externalEvent)
            }
        }
    }
}
