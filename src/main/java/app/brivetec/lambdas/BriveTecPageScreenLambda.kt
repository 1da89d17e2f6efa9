package app.brivetec.lambdas

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.componentlibrary.compose.util.modifiers.setAsVisibilityContainer
import com.caltano.platform.framework.compose.views.SwiftlyListScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.brandlandingpage.presentation.AndroidBriveTecPageScreenViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageArguments
import org.koin.androidx.compose.koinViewModel

class BriveTecPageScreenLambda(
    val router: BaseNavigationRouter,
) {

    /**
     * Screen for the brand landing page route, keyed by the "internalName" argument.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        val args = backStackEntry.arguments
        // A missing bundle or key gives null here, which becomes an empty internalName below
        // instead of failing.
        val briveTecPageId = args?.getString("internalName")
        val viewModel = koinViewModel<AndroidBriveTecPageScreenViewModel>()
        // Remembered so the container modifier and the product list share one visibility state
        // across recompositions.
        val visibilitySpace = remember { mutableStateOf(VisibilitySpace()) }
        SwiftlyListScreen(
            viewModel = viewModel,
            arguments = BriveTecPageArguments(
                internalName = briveTecPageId.orEmpty(),
            ),
            router = router,
            modifier = Modifier.setAsVisibilityContainer(visibilitySpace.value),
            content = {
                DisplayToolBarItem(
                    viewModel = viewModel,
                )
            },
            listContent = {
                DisplayProductList(
                    viewModel = viewModel,
                    visibilitySpace = visibilitySpace,
                )
            },
        )
    }
}
