/*
 * Wires the flyers feature into navigation. The config says which screen a start event opens. It
 * remembers the last list start event, so that event's store becomes the list's default argument.
 * It builds a nested graph at "flyers" with a list screen and a details screen. The router it
 * creates turns a flyer press from the list into navigation to the details route. Start events
 * reach only the list through getDestination; the details screen is reached only through the
 * router.
 */
package com.caltano.platform.flyers.presentation.navigation

import android.net.Uri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.caltano.platform.compose.flyers.screens.flyerScreenContent
import com.caltano.platform.compose.flyers.screens.flyersListContent
import com.caltano.platform.flyers.presentation.api.FlyersStartEvent
import com.caltano.platform.flyers.presentation.details.AndroidSwiftlyFlyerScreenViewModel
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenArguments
import com.caltano.platform.flyers.presentation.list.AndroidFlyersListViewModel
import com.caltano.platform.flyers.presentation.list.FlyersListArguments
import com.caltano.platform.flyers.presentation.list.FlyersListExternalEvent
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.compose.views.SwiftlyListScreen
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import org.koin.androidx.compose.koinViewModel

/** The weekly ads' navigation context. */
object FlyersContext : NavigationContext

/**
 * List takes storeId as an optional query argument; Details takes two required path segments.
 */
enum class FlyersDestination(override val route: String) : NavigationDestination {
    List("flyers/list?storeId={storeId}"),
    Details("flyers/details/{storeId}/{flyerId}"),
}

/**
 * The weekly ads, shown in place of the tabs: a store's flyers (the store a FlyersStartEvent names),
 * and a flyer's pages.
 */
class FlyersNavigationContextConfig : NavigationContextConfig {
    /** The last start event; its store is the one the list shows. */
    private var startEvent = FlyersStartEvent.StartFlyersList("")

    override val navigationContext: NavigationContext = FlyersContext
    /**
     * Returns whichever StartFlyersList getDestination saw last. At first that is an event with an
     * empty store id, so the start route and the list default follow the latest event.
     */
    override val defaultStartEvent: ExternalEvent get() = startEvent

    /**
     * Only StartFlyersList is handled, and recording it is a side effect of asking. Any call with
     * such an event, including startRoute's call with defaultStartEvent, changes the store the
     * list defaults to. Every other event gives null.
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? =
        (externalEvent as? FlyersStartEvent.StartFlyersList)?.let {
            startEvent = it
            FlyersDestination.List
        }

    override fun addNavigation(navigationGraphBuilder: NavGraphBuilder, router: BaseNavigationRouter, routeAlias: String) {
        // The nested graph's route "flyers" matches startRoute: "flyers/list?storeId={storeId}"
        // cut before the first '/' gives "flyers".
        navigationGraphBuilder.navigation(startDestination = FlyersDestination.List.route, route = "flyers") {
            composable(
                FlyersDestination.List.route,
                // Read while the graph is built, for the context opened with this event.
                arguments = listOf(navArgument("storeId") { type = NavType.StringType; defaultValue = startEvent.storeId }),
            ) { entry ->
                val vm = koinViewModel<AndroidFlyersListViewModel>()
                // The store id comes from the query argument when the list is opened with one,
                // otherwise from the default captured when the graph was built; a missing value
                // becomes "".
                SwiftlyListScreen(vm, FlyersListArguments(entry.arguments?.getString("storeId").orEmpty()), router) { viewState ->
                    flyersListContent(viewState)
                }
            }
            // Details declares no arguments, so both path values are read as plain strings, and a
            // missing one becomes "".
            composable(FlyersDestination.Details.route) { entry ->
                val vm = koinViewModel<AndroidSwiftlyFlyerScreenViewModel>()
                val arguments = SwiftlyFlyerScreenArguments(entry.arguments?.getString("storeId").orEmpty(), entry.arguments?.getString("flyerId").orEmpty())
                SwiftlyListScreen(vm, arguments, router) { viewState -> flyerScreenContent(viewState) }
            }
        }
    }

    override fun createRouter(contextSwitcher: DefaultNavigationContextSwitcher): BaseNavigationRouter = FlyersNavigationRouter(contextSwitcher)
}

/** Opens a flyer from the list; other events go to the context that handles them. */
class FlyersNavigationRouter(contextSwitcher: DefaultNavigationContextSwitcher) : BaseNavigationRouter(contextSwitcher) {
    /**
     * DidPressFlyer is turned into a concrete Details route. Both ids are URI-encoded, so a slash
     * or space stays inside its segment. An empty store id becomes "-", so that segment is never
     * empty: store "" and flyer "a b" give "flyers/details/-/a%20b". Every other event goes to the
     * base router.
     */
    override fun processExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is FlyersListExternalEvent.DidPressFlyer ->
                navController.navigate("flyers/details/${Uri.encode(externalEvent.storeId.ifEmpty { "-" })}/${Uri.encode(externalEvent.flyerId)}")
            else -> super.processExternalEvent(externalEvent)
        }
    }
}
