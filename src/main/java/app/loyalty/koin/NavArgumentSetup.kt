package app.loyalty.koin

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState

// kind 0 configures a nav argument; any other kind maps a string to an interstitial placement
class NavArgumentSetup(private val kind: Int) : (Any?) -> Any? {
    /**
     * Kind 0 expects a NavArgumentBuilder and returns Unit. Other kinds expect a String and return
     * the created placement.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            input as NavArgumentBuilder
            input.type = NavType.StringType
            Unit
        }
        else -> SwiftlyAdPlacementViewState.Interstitial.create(input as String)
    }
}
