/*
 * Renders one navigation context's screen as a Scaffold with a bottom bar above a nested nav host,
 * as the content lambda for a NavBackStackEntry. Each composition creates a controller, stores it
 * in the shared contextState and marks the context visible until the effect is disposed.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.framework.compose.navigation.NavigationContextState
import com.caltano.platform.framework.compose.navigation.forgettableNavController
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.util.badgenotificationchannel.DefaultBadgeNotificationChannel

class NavHostScaffold(
    private val contextState: NavigationContextState,
    private val badgeChannel: DefaultBadgeNotificationChannel,
    private val items: ArrayList<*>,
    private val contextSwitcher: DefaultNavigationContextSwitcher,
    private val tabsBuilder: TabsNavigationBuilder,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        val navController = forgettableNavController()
        // The controller is published on contextState so any code reading
        // contextState.navHostController gets the one that drives this host.
        contextState.navHostController = navController
        DisposableEffect(Unit) {
            contextState.visible.value = true
            onDispose {
                // On dispose, visibility is cleared only when the controller's current destination
                // route equals this context's route; otherwise the flag stays true.
                if (contextState.navHostController.currentBackStackEntry?.destination?.route == contextState.route) {
                    contextState.visible.value = false
                }
            }
        }
        Scaffold(
            bottomBar = {
                BottomNavigationContent(
                    badgeChannel,
                    items,
                    contextState,
                    contextSwitcher
                ).invoke(currentComposer, 0)
            }
        ) {
            // The inner host gets the same controller as contextState, builds its graph with
            // tabsBuilder and is then invoked with the entry.
            NavHostScaffoldContent(
                navHostController = navController,
                contextState = contextState,
                graphBuilder = tabsBuilder
            )(it)
        }
    }
}
