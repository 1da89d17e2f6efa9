package app.navigation.screens

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.domain.flyers.model.SwiftlyFlyer
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState

/**
 * variant selects the body: 0 sets the argument type, 1 and 2 return Unit, 3 maps a string, and
 * higher values return a flyer id.
 */
class FlyerAndProductCardFunction(@JvmField val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (variant) {
            0 -> {
                val builder = input as NavArgumentBuilder
                builder.type = NavType.StringType
                Unit
            }
            // Placement block that places nothing
            1 -> Unit
            // Ignores the given string
            2 -> Unit
            // input must be a String here. Any other type throws ClassCastException.
            3 -> SwiftlyHProductCardViewState.Loaded.Qualified.handleValue(input as String)
            else -> (input as SwiftlyFlyer).id
        }
    }
}
