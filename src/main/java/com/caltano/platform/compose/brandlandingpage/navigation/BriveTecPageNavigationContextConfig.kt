/*
 * Sets up the brand landing page as its own navigation context. A BriveTecPageStartEvent, whether
 * raised directly or built from a brand-page link by the TordaTec handler, is accepted by
 * getDestination, which remembers it. The remembered event then supplies both the default start
 * event and the default internalName argument when the nested graph is built. The screen gets its
 * view model from Koin and renders through SwiftlyListScreen, with briveTecPageContent filling the
 * list from the view state.
 */
package com.caltano.platform.compose.brandlandingpage.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.compose.views.SwiftlyListScreen
import com.caltano.platform.framework.config.tordatec.TordaTec
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.framework.ui.navigation.tordatec.getPathArgument
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.ui.brandlandingpage.presentation.AndroidBriveTecPageScreenViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageArguments
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageViewState
import kotlin.reflect.KClass
import org.koin.androidx.compose.koinViewModel

/** The brand landing pages' navigation context. */
object BriveTecPageContext : NavigationContext

/** Opens the brand page named [internalName]. */
data class BriveTecPageStartEvent(val internalName: String) : ExternalEvent

object BriveTecPageScreenDestination : NavigationDestination {
    /**
     * The braces mark internalName as a path argument filled from the navigation route.
     */
    override val route = "blp/screen/{internalName}"
}

/** A brand landing page, shown in place of the tabs: the page that a BriveTecPageStartEvent names. */
class BriveTecPageNavigationContextConfig(private val routerFactory: () -> BaseNavigationRouter) : NavigationContextConfig {
    /** The last start event; its page is the one the screen shows. */
    private var startEvent = BriveTecPageStartEvent("")

    override val navigationContext: NavigationContext = BriveTecPageContext
    /**
     * This is a getter, so it always returns the most recently accepted event rather than the one
     * held at construction.
     */
    override val defaultStartEvent: ExternalEvent get() = startEvent

    /**
     * Any other event type yields null and leaves the stored event unchanged.
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? =
        (externalEvent as? BriveTecPageStartEvent)?.let {
            // Recording the event is a side effect of the lookup, so getDestination has to run
            // before addNavigation for the argument default to name this page.
            startEvent = it
            BriveTecPageScreenDestination
        }

    override fun addNavigation(navigationGraphBuilder: NavGraphBuilder, router: BaseNavigationRouter, routeAlias: String) {
        // The nested graph is registered under the route blp and starts at the screen destination.
        navigationGraphBuilder.navigation(startDestination = BriveTecPageScreenDestination.route, route = "blp") {
            composable(
                BriveTecPageScreenDestination.route,
                // Read while the graph is built, for the context opened with this event.
                arguments = listOf(navArgument("internalName") { type = NavType.StringType; defaultValue = startEvent.internalName }),
            ) { entry ->
                val viewModel = koinViewModel<AndroidBriveTecPageScreenViewModel>()
                // Missing arguments give an empty internalName rather than null.
                SwiftlyListScreen(viewModel, BriveTecPageArguments(entry.arguments?.getString("internalName").orEmpty()), router) { viewState ->
                    briveTecPageContent(viewState)
                }
            }
        }
    }

    /**
     * Each call builds a fresh router from the factory given at construction.
     */
    override fun createRouter(contextSwitcher: DefaultNavigationContextSwitcher) = routerFactory()
}

/** The page's title, then each product list under its title. */
fun LazyListScope.briveTecPageContent(viewState: BriveTecPageViewState) {
    // Items are added in order: the title, the optional error text, then each section's title
    // followed by its products.
    item { SwiftlyText(viewState.title, Modifier.padding(SwiftlySpacing.medium), SwiftlyTextStyle(SwiftlyTypography.TitleLargeSemibold)) }
    // The error text is one extra item, and the sections are still listed after it.
    viewState.errorText?.let { text -> item { SwiftlyText(text, Modifier.padding(SwiftlySpacing.medium)) } }
    viewState.sections.forEach { section ->
        item { SwiftlyText(section.title, Modifier.padding(SwiftlySpacing.medium), SwiftlyTextStyle(SwiftlyTypography.BodyMedium)) }
        // Keys must be unique across the whole list, so the section title is prefixed to the
        // product id, and the same product can appear under two differently titled sections. Two
        // sections with the same title listing the same product would give duplicate keys, which
        // LazyColumn rejects.
        items(section.products, key = { section.title + it.id }) { product ->
            Column(Modifier.fillMaxWidth().padding(SwiftlySpacing.medium)) {
                SwiftlyText(product.title, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
                // A null subtitle draws nothing, leaving only the title line.
                product.subtitle?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium)) }
            }
        }
    }
}

/**
 * A distinct router type for this context, which the TordaTec handler names as its
 * navigationRouterType.
 */
class BriveTecPageNavigationRouter(contextSwitcher: DefaultNavigationContextSwitcher) : BaseNavigationRouter(contextSwitcher)

/** Links to a brand page: "blp/<internalName>". */
class BriveTecPageTordaTecHandler(override val navigationRouterProvider: () -> BaseNavigationRouter) : TordaTecHandler<BriveTecPageNavigationRouter> {
    override val navigationRouterType: KClass<BriveTecPageNavigationRouter> = BriveTecPageNavigationRouter::class
    override val navigationContext: NavigationContext = BriveTecPageContext

    /**
     * Only the BrandPage route yields an event, carrying the internalName path argument taken from
     * the uri. Any other route returns null.
     */
    override fun getExternalEvent(tordaTec: TordaTec, uri: String): ExternalEvent? =
        if (tordaTec.route == TordaTec.Route.BrandPage) BriveTecPageStartEvent(getPathArgument(tordaTec, uri, "internalName")) else null

    /**
     * Accepts exactly the event type that getDestination turns into a destination.
     */
    override fun canHandle(externalEvent: ExternalEvent) = externalEvent is BriveTecPageStartEvent
}
