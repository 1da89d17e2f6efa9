package app.mapper

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.domain.auth.SettingsInteractor
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentError

import app.di.factories.ActionEmitter2

// Holds several single-argument function bodies; functionId selects which one runs.
class ShoppingListDbCallbacks(val functionId: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // functionId 5 and above only check for SwiftlyWebViewComponentError and return Unit.
        return when (functionId) {
            0 -> {
                val db = arg as SwiftlyShoppingListDb
                val actionQueries = db.actionQueries
                // Deletes every Action row, then notifies listeners registered under the same
                // identifier.
                actionQueries.driver.execute(-1695002821, "DELETE FROM Action", 0)
                actionQueries.notifyQueries(-1695002821, ActionEmitter2())
                Unit
            }
            1 -> {
                val builder = arg as NavArgumentBuilder
                builder.type = NavType.StringType
                Unit
            }
            2 -> {
                // Type check only. The String is discarded.
                arg as String
                Unit
            }
            // Wraps the flag unchanged. A non-Boolean argument throws ClassCastException.
            3 -> SettingsInteractor.SettingsResult.ShouldShowScreenResult(arg as Boolean)
            4 -> SwiftlyHCouponCardViewState.Content.Failed(arg as String)
            else -> {
                arg as SwiftlyWebViewComponentError
                Unit
            }
        }
    }
}
