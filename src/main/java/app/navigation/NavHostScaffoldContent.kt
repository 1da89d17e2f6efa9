/*
 * Places the tabs NavHost in the scaffold's content slot. It starts at the context state's start
 * destination and is padded by the scaffold's padding, so tab screens sit clear of the scaffold's
 * bars.
 */
package app.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.caltano.platform.framework.compose.navigation.NavigationContextState

class NavHostScaffoldContent(
    private val navHostController: NavHostController,
    private val contextState: NavigationContextState,
    private val graphBuilder: TabsNavigationBuilder,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(scaffoldPadding: PaddingValues) {
        NavHost(
            navController = navHostController,
            startDestination = contextState.startDestination,
            modifier = Modifier.padding(scaffoldPadding)
        ) {
            // The destinations of this host come entirely from the tabs builder.
            graphBuilder.invoke(this)
        }
    }
}
