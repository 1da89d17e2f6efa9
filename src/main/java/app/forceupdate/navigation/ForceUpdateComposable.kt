/*
 * Renders the force update destination by reading the update type and version from the back stack
 * entry's arguments and building ForceUpdateArguments from them. The view model comes from Koin,
 * bound to the current ViewModelStoreOwner. SwiftlyScreen receives the view model, the arguments
 * and the router, and ForceUpdateScreenContent draws each state with the same view model.
 */
package app.forceupdate.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.feature.core.forceudpate.model.ForceUpdate
import com.caltano.platform.feature.core.forceudpate.model.ForceUpdateType
import com.caltano.platform.feature.forceupdate.presentation.AndroidForceUpdateViewModel
import com.caltano.platform.feature.forceupdate.presentation.ForceUpdateArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.currentKoinScope
import org.koin.viewmodel.defaultExtras

internal class ForceUpdateComposable(
    private val router: BaseNavigationRouter,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Either value may be null here, when there is no bundle or no key; the requireNotNull
        // checks further down reject that case.
        val type = backStackEntry.arguments?.getString("type")
        val version = backStackEntry.arguments?.getString("version_number")

        val owner = LocalViewModelStoreOwner.current
        // If no owner is in the composition, this throws IllegalStateException with the given
        // message before any view model lookup.
        checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        // The view model is fetched before the arguments are checked, so a missing or bad argument
        // fails only after the view model exists.
        val view: AndroidForceUpdateViewModel =
            koinViewModel(
                viewModelStoreOwner = owner,
                extras = defaultExtras(owner),
                scope = currentKoinScope(),
            )

        val typeName = requireNotNull(type)
        // The match is exact and case-sensitive on the enum name; if no entry matches, first
        // throws NoSuchElementException.
        val forceUpdateType = ForceUpdateType.entries.first { it.name == typeName }
        val forceUpdate = ForceUpdate(requireNotNull(version), forceUpdateType)
        val arguments = ForceUpdateArguments(forceUpdate)

        SwiftlyScreen(view, arguments, router) { state ->
            with(ForceUpdateScreenContent(view)) { invoke(state) }
        }
    }
}
