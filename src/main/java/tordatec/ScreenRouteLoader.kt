/*
 * Click handler with three steps in order: it closes a dialog, puts a screen route into the
 * settings with a blank query parameter for each placeholder, and then clears the route input.
 */
package tordatec

import androidx.compose.runtime.MutableState

import com.caltano.platform.feature.valtaria.TordaTecSettingsState
import com.caltano.platform.framework.config.tordatec.ScreenRoute

internal class ScreenRouteLoader(
    private val dialogVisibleState: MutableState<Boolean>,
    private val settingsState: MutableState<TordaTecSettingsState>,
    private val screenRoute: ScreenRoute,
    private val routeInputState: MutableState<String>,
) :
    () -> Unit {
    override fun invoke() {
        dialogVisibleState.value = false

        // Every "{name}" placeholder in the route becomes an empty query parameter.
        settingsState.value = settingsState.value.copy(
            path = screenRoute,
            queryParamByKey = screenRoute.route.split("{").drop(1)
                .map { it.split("}").first() }.filter {
                    // Example: the route "/store/{id}/page/{}/{id}" splits into "id}/page/", "}/"
                    // and "id}", which gives the names "id", "" and "id". The empty name from "{}"
                    // is dropped here, and associateWith merges the repeated id into one key.
                    it.length > 0
                }.associateWith { "" },
        )

        routeInputState.value = ""
    }
}
