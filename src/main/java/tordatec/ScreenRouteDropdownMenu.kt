/*
 * Fills a dropdown's column with one DropdownMenuItem per ScreenRoute entry, labelled through
 * RouteNameMenuItem; clicking an item runs a ScreenRouteLoader given the Boolean state, the
 * settings state, that route and the route string state.
 */
package tordatec

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.caltano.platform.feature.valtaria.TordaTecSettingsState
import com.caltano.platform.framework.config.tordatec.ScreenRoute

class ScreenRouteDropdownMenu(
    val routeState: MutableState<Boolean>,
    val state: MutableState<TordaTecSettingsState>,
    val screenRoute: MutableState<String>
) :
    @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        // map serves only as a loop here; its list of results is discarded.
        ScreenRoute.entries.map { route ->
            DropdownMenuItem(
                onClick = ScreenRouteLoader(routeState, state, route, screenRoute)
            ) {
                with(RouteNameMenuItem(route)) { Content() }
            }
        }
    }
}
