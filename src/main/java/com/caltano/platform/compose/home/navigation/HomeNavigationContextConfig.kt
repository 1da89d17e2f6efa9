/*
 * Builds the home tab and routes its events. The tab's id, title and icon come from the first tab
 * in the SDK's navigation configuration. addNavigation registers the home page, product details,
 * search, deals, deal details and age-verification help. Every HomeNavigationStartEvent leads to
 * the home page. HomeNavigationRouter maps presses and links to route strings that must match the
 * HomeDestination patterns, and sends what it can't handle to BaseNavigationRouter.
 */
package com.caltano.platform.compose.home.navigation

import android.net.Uri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.navigation.routes.ProductDetailsRouteContent
import com.caltano.platform.app.sdk.AndroidSwiftlySdk
import com.caltano.platform.feature.compose.products.search.searchScreenContent
import com.caltano.platform.feature.deals.compose.ageVerificationCarouselContent
import com.caltano.platform.feature.deals.compose.dealDetailsContent
import com.caltano.platform.feature.presentation.age_verification.AndroidAgeVerificationCarouselViewModel
import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselArguments
import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselExternalEvent
import com.caltano.platform.feature.deals.compose.dealsHomeContent
import com.caltano.platform.feature.deals.presentation.dealdetails.AndroidDealDetailsViewModel
import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailsArguments
import com.caltano.platform.feature.deals.presentation.home.AndroidDealsHomeViewModel
import com.caltano.platform.feature.deals.presentation.home.DealsHomeArguments
import com.caltano.platform.feature.deals.presentation.home.DealsHomeExternalEvent
import com.caltano.platform.flyers.presentation.api.FlyersStartEvent
import com.caltano.platform.framework.config.NavTileType
import com.caltano.platform.feature.products.presentation.search.SearchArguments
import com.caltano.platform.feature.products.presentation.search.SearchExternalEvent
import com.caltano.platform.feature.products.presentation.searchscreen.AndroidSearchScreenViewModel
import com.caltano.platform.framework.compose.navigation.TabConfig
import com.caltano.platform.framework.compose.navigation.TabContext
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.compose.views.SwiftlyListScreen
import com.caltano.platform.framework.mvi.CommonExternalEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.componentlibrary.compose.molecule.swiftlysearchbar.SwiftlySearchBar
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.ui.home.HomePageExternalEvent
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationStartEvent
import org.koin.androidx.compose.koinViewModel

/** The home tab's screens. */
enum class HomeDestination(override val route: String) : NavigationDestination {
    Home("home"),
    /**
     * productId fills the path, so a route such as "products/details/42" matches it.
     */
    ProductDetails("products/details/{productId}"),
    /**
     * query is an optional query parameter: "products/search" matches with a null query, and
     * "products/search?query=milk" gives "milk".
     */
    Search("products/search?query={query}"),
    Deals("deals"),
    DealDetails("deals/details/{dealId}"),
    AgeVerificationHelp("deals/ageVerification"),
}

/** The home tab (the brand's first tab): the home page, where HomeNavigationStartEvent leads, and the product and deal screens it opens. */
class HomeNavigationContextConfig : TabNavigationContextConfig {
    /**
     * The configuration must be set before this class is built: a null one throws
     * IllegalStateException with "No navigation configuration", and an empty tab list makes
     * first() throw NoSuchElementException.
     */
    private val tab = checkNotNull(AndroidSwiftlySdk.navigationConfiguration) { "No navigation configuration" }.tabs.first()
    override val navigationContext = TabContext(tab.id)
    override val tabConfig = TabConfig(navigationContext, tab.title, tab.icon)
    override val route = HomeDestination.Home.route
    override val defaultStartEvent: ExternalEvent = HomeNavigationStartEvent.StartHome

    /**
     * Every HomeNavigationStartEvent, whatever its case, leads to the home page; other events give
     * null.
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? =
        if (externalEvent is HomeNavigationStartEvent) HomeDestination.Home else null

    override fun addNavigation(navigationGraphBuilder: NavGraphBuilder, router: BaseNavigationRouter, routeAlias: String) {
        navigationGraphBuilder.composable(HomeDestination.Home.route) { entry -> HomeNavigationComposable(router)(this, entry) }
        navigationGraphBuilder.composable(HomeDestination.ProductDetails.route) { entry -> ProductDetailsRouteContent(router, 1)(this, entry) }
        navigationGraphBuilder.composable(
            HomeDestination.Search.route,
            arguments = listOf(navArgument("query") { type = NavType.StringType; nullable = true }),
        ) { entry ->
            val vm = koinViewModel<AndroidSearchScreenViewModel>()
            // The search bar is drawn from each new state's searchBar, and list intents go
            // straight to the view model's onIntent.
            SwiftlyListScreen(
                vm,
                SearchArguments(entry.arguments?.getString("query")),
                router,
                topBar = { viewState -> SwiftlySearchBar(viewState.searchBar) },
            ) { viewState -> searchScreenContent(viewState, vm.viewModel::onIntent) }
        }
        navigationGraphBuilder.composable(HomeDestination.Deals.route) {
            val vm = koinViewModel<AndroidDealsHomeViewModel>()
            SwiftlyListScreen(vm, DealsHomeArguments, router) { viewState -> dealsHomeContent(viewState, vm.viewModel::onIntent) }
        }
        navigationGraphBuilder.composable(HomeDestination.AgeVerificationHelp.route) {
            val vm = koinViewModel<AndroidAgeVerificationCarouselViewModel>()
            // fromDeals is true because this route is reached from the deals screen.
            SwiftlyListScreen(vm, AgeVerificationCarouselArguments(fromDeals = true), router) { viewState ->
                ageVerificationCarouselContent(viewState, vm.viewModel::onIntent)
            }
        }
        navigationGraphBuilder.composable(HomeDestination.DealDetails.route) { entry ->
            val vm = koinViewModel<AndroidDealDetailsViewModel>()
            // A missing dealId becomes an empty string rather than a null argument.
            SwiftlyListScreen(vm, DealDetailsArguments(entry.arguments?.getString("dealId").orEmpty()), router) { viewState ->
                dealDetailsContent(viewState)
            }
        }
    }

    /**
     * The router made here is HomeNavigationRouter, which handles this tab's events.
     */
    override fun createRouter(contextSwitcher: DefaultNavigationContextSwitcher): BaseNavigationRouter = HomeNavigationRouter(contextSwitcher)
}

/**
 * Moves between the home tab's screens: the search, a product's details, a category's products, the deals;
 * links it has no screen for go to the context that handles them.
 */
class HomeNavigationRouter(contextSwitcher: DefaultNavigationContextSwitcher) : BaseNavigationRouter(contextSwitcher) {
    /**
     * Matching is by event: cases without arguments compare the object itself, and cases with data
     * check the type first. Anything unmatched goes to BaseNavigationRouter.
     */
    override fun processExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            // This opens search with no query, as the query argument is nullable.
            HomePageExternalEvent.DidPressSearch -> navController.navigate("products/search")
            is HomePageExternalEvent.DidPressLink -> openLink(Uri.parse(externalEvent.link))
            is HomePageExternalEvent.DidPressNavTile -> when (externalEvent.tile) {
                // Only the Deals and WeeklyAd tiles do something here; other tiles are ignored.
                NavTileType.Deals -> navController.navigate("deals")
                // The weekly ad opens the flyer list with an empty store id, and the base router
                // handles the move.
                NavTileType.WeeklyAd -> super.processExternalEvent(FlyersStartEvent.StartFlyersList(""))
                else -> Unit
            }
            // These routes match the Deals and AgeVerificationHelp patterns; DidFinish below pops
            // this help screen back to the deals.
            DealsHomeExternalEvent.DidPressAgeVerificationHelp -> navController.navigate("deals/ageVerification")
            AgeVerificationCarouselExternalEvent.DidFinish -> navController.popBackStack()
            is DealsHomeExternalEvent.DidPressDeal -> navController.navigate("deals/details/${Uri.encode(externalEvent.dealId)}")
            is SearchExternalEvent.DidPressProduct -> navController.navigate("products/details/${Uri.encode(externalEvent.productId)}")
            is CommonExternalEvent.DidPressBack -> navController.popBackStack()
            else -> super.processExternalEvent(externalEvent)
        }
    }

    /**
     * The link's host picks the screen and its last path segment gives the id. For example, host
     * "products" with a path ending "42" opens "products/details/42", while host "categories"
     * searches with the id as query. Uri.encode escapes a slash in the id so it stays one path
     * segment. An unknown host does nothing.
     */
    private fun openLink(link: Uri) {
        // A link with no path gives an empty id, so the route's segment or query is empty.
        val id = link.lastPathSegment.orEmpty()
        when (link.host) {
            "products" -> navController.navigate("products/details/${Uri.encode(id)}")
            "categories" -> navController.navigate("products/search?query=${Uri.encode(id)}")
            "deals" -> navController.navigate("deals")
            "flyers" -> super.processExternalEvent(FlyersStartEvent.StartFlyersList(link.getQueryParameter("storeId").orEmpty()))
        }
    }
}
