package app.brivetec.lambdas

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState

/**
 * Branch 0 sets a nav argument type, 1 emits "pendingTelemetry" through the passed function,
 * others parse a search bar state.
 */
class NavArgumentOrSearchBarLambda(
    val branch: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when(branch) {
        0 -> p1.let { it as NavArgumentBuilder }.let {
            it.type = NavType.StringType
        }
        1 -> {
            val emit = p1 as (String) -> Any?
            emit("pendingTelemetry")
            Unit
        }
        else -> SwiftlySearchBarViewState.fromString(p1 as String)
    }
}
