/*
 * Acts as one of two unrelated functions, chosen by variant. Variant 0 takes a Koin Module,
 * registers factories for the component library router and demo view models plus two lazily built
 * handler singletons, and returns Unit. Any other variant takes a DealsListModelState and returns
 * an adjusted copy. Each branch casts its input to the type it needs, so a caller must pass the
 * type that matches the variant or the cast throws ClassCastException.
 */
package app.componentlibrary.koin

import app.componentlibrary.HomeViewModelFactory
import app.sharesheet.ShareSheetLambda
import com.caltano.platform.di.componentLibraryRouterQualifier
import com.caltano.platform.di.navigationContextHandlersQualifier
import com.caltano.platform.di.tordaTecHandlersQualifier
import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeViewModel
import com.caltano.platform.feature.componentlibrary.presentation.koin.ContextHandlerDefinition
import com.caltano.platform.feature.componentlibrary.presentation.koin.TordaTecDefinition
import com.caltano.platform.feature.componentlibrary.presentation.navigation.LanraRelNavigationContextHandler
import com.caltano.platform.feature.componentlibrary.presentation.navigation.LanraRelTordaTecHandler
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoViewModel
import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.ShareSheetDemoViewModel
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListModelState
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.definition.Definition
import org.koin.core.module.Module

class ComponentLibraryModuleFunction(val variant: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (variant) {
        // Registers the component library presentation definitions
        0 -> {
            val module = input as Module
            // The router is bound under componentLibraryRouterQualifier, so it can only be looked
            // up with that qualifier. Because it is a factory, every lookup runs
            // NavigationRouterFactory again and returns a new router.
            module.factory<BaseNavigationRouter>(
                qualifier = componentLibraryRouterQualifier,
                definition = NavigationRouterFactory(),
            )

            module.factory<ComponentLibraryHomeViewModel>(definition = HomeViewModelFactory)

            module.factory<ShareSheetDemoViewModel>(definition = ShareSheetLambda(1))

            // LanraRioFactory returns Any?, so this cast is unchecked. Only variant 0 builds the
            // view model.
            module.factory<LanraRioDemoViewModel>(
                definition = LanraRioFactory(0) as Definition<LanraRioDemoViewModel>,
            )

            // As a single with createdAtStart = false, one shared handler is built the first time
            // it is requested rather than when Koin starts.
            module.single<LanraRelNavigationContextHandler>(
                createdAtStart = false,
                definition = ContextHandlerDefinition(navigationContextHandlersQualifier),
            )

            // Follows the same lazy single pattern as the handler above, but its definition is
            // given tordaTecHandlersQualifier.
            module.single<LanraRelTordaTecHandler>(
                createdAtStart = false,
                definition = TordaTecDefinition(tordaTecHandlersQualifier),
            )

            // This branch ends in Unit so the when expression still has a value for the Any?
            // return type.
            Unit
        }
        // Drops an empty deals collection from the state
        else -> {
            val state = input as DealsListModelState
            // Example: deals = emptyList() becomes null, null stays null, and a non-empty list is
            // kept; the copy keeps every other field.
            state.copy(deals = if (!state.deals.isNullOrEmpty()) state.deals else null)
        }
    }
}
